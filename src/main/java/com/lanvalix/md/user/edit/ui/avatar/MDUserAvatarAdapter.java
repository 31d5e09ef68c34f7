/*
 * Binds a list of avatar slots to rows inflated from one layout. Each row is drawn by
 * MDUserAvatarViewHolder.bind, and any error that bind throws is caught and logged. Data changes
 * arrive either as single-item updates through updateItem or setItem, or as bulk updates through
 * updateItems. In each case the base class stores the data first, and then the adapter checks
 * whether a one-time drag hint toast should appear.
 */
package com.lanvalix.md.user.edit.ui.avatar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.R;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.model.pref.user.TipPointPref;

import java.util.List;

public class MDUserAvatarAdapter extends MDBaseRecyclerAdapter {

    private LayoutInflater inflater;

    public MDUserAvatarAdapter(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((MDUserAvatarViewHolder) viewHolder, i);
    }

    @Override
    public void updateItem(Object item) {
        setItem((UserAvatarItem) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAvatarViewHolder(parent, viewType);
    }

    public MDUserAvatarViewHolder createAvatarViewHolder(ViewGroup parent, int viewType) {
        return new MDUserAvatarViewHolder(inflater.inflate(R.layout.md_user_edit_item_avatar, parent, false));
    }

    public void setItem(UserAvatarItem item) {
        // Calls the base updateItem explicitly, because calling this class's own updateItem here
        // would loop back into setItem without end.
        super.updateItem(item);
        showDragTipIfNeeded();
    }

    @Override
    public void updateItems(List items, boolean changed) {
        super.updateItems(items, changed);
        showDragTipIfNeeded();
    }

    private void showDragTipIfNeeded() {
        // The preference is read only when two uploads exist, since && stops early. Right after
        // the toast is shown, saveTipsFirst records the key for later isTipsFirst checks.
        if (hasMultipleUploadedAvatars() && TipPointPref.isTipsFirst("TAG_AVATAR_DRAG_TIP")) {
            ToastUtil.showStringResToast(R.string.string_avatar_drag_tips);
            TipPointPref.saveTipsFirst("TAG_AVATAR_DRAG_TIP");
        }
    }

    private boolean hasMultipleUploadedAvatars() {
        // Counts items with a non-blank imageUrl, ignoring their state, and stops at the second
        // one. A blank first slot ends the check at once: [a, blank, b] gives true, [blank, a, b]
        // gives false, and an empty list gives false.
        List items = getItems();
        int uploadedCount = 0;
        for (int i = 0; i < items.size(); i++) {
            UserAvatarItem avatarItem = (UserAvatarItem) items.get(i);
            if (CheckUtils.isBlank(avatarItem.imageUrl)) {
                if (i == 0) {
                    // First avatar is empty
                    return false;
                }
                continue;
            }
            uploadedCount++;
            if (uploadedCount >= 2) {
                return true;
            }
        }
        return false;
    }

    public void bindViewHolder(MDUserAvatarViewHolder viewHolder, int position) {
        UserAvatarItem item = (UserAvatarItem) getItem(position);
        if(CheckUtils.allNotNull(item)) {
            // A throw from bind is only logged, so onBindViewHolder returns normally for this row.
            try {
                viewHolder.bind(item, position);
            }catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
    }
}
