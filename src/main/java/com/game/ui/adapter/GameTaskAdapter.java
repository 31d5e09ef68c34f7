package com.game.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.common.util.CheckUtils;

import com.game.model.task.GameTask;
import com.game.model.task.GameTaskId;
import com.game.ui.viewHolder.GameTaskViewHolder;
import com.lanvalix.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Daily tasks. Tasks whose reward claim is in flight are kept as selected ids: their rows show
 * the progress bar instead of the reward icon until deselect is called for them.
 */
public class GameTaskAdapter extends RecyclerView.Adapter<GameTaskViewHolder> {

    private final LayoutInflater inflater;
    private final View.OnClickListener clickListener;
    private final List<GameTask> tasks = new ArrayList<>();
    private final HashSet<GameTaskId> selectedIds = new HashSet<>();

    public GameTaskAdapter(Context context, View.OnClickListener clickListener) {
        this.inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
    }

    /**
     * Replaces the list. Tasks the server marks as unknown are left out; a null list empties it.
     */
    public void setData(List<GameTask> gameTasks) {
        tasks.clear();
        if (CheckUtils.isNotEmpty(gameTasks)) {
            for (GameTask task : gameTasks) {
                if (CheckUtils.isNotNull(task) && GameTaskId.isShowTask(task.gameTaskId)) {
                    tasks.add(task);
                }
            }
        }
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return tasks.isEmpty();
    }

    public boolean isSelected(GameTaskId gameTaskId) {
        return selectedIds.contains(gameTaskId);
    }

    public void select(GameTaskId gameTaskId) {
        selectedIds.add(gameTaskId);
        notifyDataSetChanged();
    }

    public void deselect(GameTaskId gameTaskId) {
        selectedIds.remove(gameTaskId);
        notifyDataSetChanged();
    }

    @Override
    public GameTaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameTaskViewHolder(inflater.inflate(R.layout.item_game_task, parent, false), clickListener);
    }

    @Override
    public void onBindViewHolder(GameTaskViewHolder holder, int position) {
        GameTask task = tasks.get(position);
        holder.bindTask(task, isSelected(task.gameTaskId));
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }
}
