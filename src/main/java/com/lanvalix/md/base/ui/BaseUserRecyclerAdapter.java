/*
 * Keeps a set of user ids next to the rows of the parent adapter, so callers can ask whether a
 * given uid is in the list. updateItems collects the uid of each item's basic user info before
 * handing the list to the parent, and clears the set first when the list is fully replaced. The
 * typed getters and the insert and update overloads cast between Object and VH and delegate to the
 * parent.
 */
package com.lanvalix.md.base.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import base.common.util.CheckUtils;

import com.lanvalix.data.model.MDBaseUser;
import com.lanvalix.model.vo.user.UserInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 设置userDisplayer（ArrayList）
 * userId(uid)缓存数据（HashSet）
 */
public abstract class BaseUserRecyclerAdapter<T extends RecyclerView.ViewHolder, VH extends MDBaseUser>
        extends MDBaseRecyclerAdapter {

    /**
     * 列表用户id缓存, cache用户列表ID
     */
    protected HashSet<Long> userIds = new HashSet<Long>();

    public BaseUserRecyclerAdapter(Context context) {
        super(context);
    }

    /**
     * 列表是否包含指定用户id
     */
    public boolean containsUserId(long uid) {
        return userIds.contains(uid);
    }

    /**
     * 更新用户列表数据并缓存uid
     * @param dataList  更新设置的data
     * @param isPart    false表示clear列表重新设置一次
     */
    @Override
    public void updateItems(List dataList, boolean isPart) {
        // A partial update keeps the earlier uids so ids from earlier pages still match; a full
        // replace starts from an empty set.
        if (!isPart) {
            userIds.clear();
        }

        // Unchecked: every element is assumed to be an MDBaseUser, and any other type throws
        // ClassCastException in the loop below.
        List<MDBaseUser> users = dataList;
        for (MDBaseUser user : users) {
            UserInfo userInfo = user.getUserInfoBasic();
            // Users without basic info add no id, so containsUserId is false for them.
            if (!CheckUtils.isNull(userInfo)) {
                userIds.add(userInfo.getUid());
            }
        }

        // The set is filled before the parent notifies the view, so it already holds the new ids
        // when rows redraw.
        super.updateItems(dataList, isPart);
    }

    @Override
    public Object getItem(int i) {
        return getUserItem(i);
    }
    public VH getUserItem(int i) {
        return (VH) super.getItem(i);
    }

    @Override
    public ArrayList<VH> getItems() {
        return super.getItems();
    }

    public void insertItem(int position, VH data) {
        super.insertItem(position, data);
    }

    @Override
    public void insertItem(int position, Object data) {
        // The cast picks the VH overload, which forwards to the parent's duplicate-checked insert.
        insertItem(position, (VH) data);
    }

    public void updateItem(VH size) {
        super.updateItem(size);
    }

    @Override
    public void updateItem(Object item) {
        updateItem((VH) item);
    }
}
