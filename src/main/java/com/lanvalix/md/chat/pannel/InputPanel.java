/*
 * A grid of app-panel shortcuts held in a nested adapter. Each cell shows the item's icon and
 * name. A tap notifies the item listener and then logs an analytics event when the item type has a
 * mapped event name. The adapter's items and itemListener fields are package-visible and read
 * without checks, so they must be assigned before the adapter is attached.
 */
package com.lanvalix.md.chat.pannel;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.sys.log.event.PanelClickEvents;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;

public class InputPanel {

    static class AppPanelPlusAdapter extends RecyclerView.Adapter {

        /**
         * Read directly by getItemCount and bindHolder, so a null list fails as soon as the list
         * asks for its size.
         */
        List<AppPanelItem> items;
        AppPanelItem.PanelItemListener itemListener;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((ViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every position uses the same cell layout; viewType is ignored.
            return createHolder(parent, viewType);
        }

        public ViewHolder createHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_chatting_app,
                parent, false);
            return new ViewHolder(view);
        }

        public void bindHolder(ViewHolder holder, int position) {
            // The item is captured as final so the click handler reports the item bound at this
            // moment.
            final AppPanelItem item = this.items.get(position);
            holder.bindItem(item);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before tracking, so an item type with no event name in the
                    // map is still handled, just not logged.
                    itemListener.onPanelItemClick(item);

                    if(PanelClickEvents.panelClickNames.containsKey(item.getType())) {
                        PanelClickEvents.trackEvent(PanelClickEvents.panelClickNames.get(item.getType()));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.footer_chatting_app_item)
            ImageView footer_chatting_app_item;
            @BindView(R.id.footer_chatting_app_item_desc)
            TextView  footer_chatting_app_item_desc;
            @BindView(R.id.footer_chatting_app_item_tips)
            ImageView footer_chatting_app_item_tips;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindItem(AppPanelItem item) {
                ImageViewHelper.setImageRes(footer_chatting_app_item, item.getResId());
                TextViewUtils.setText(footer_chatting_app_item_desc, item.getName());
                // The tips badge is always hidden, whatever the item holds.
                footer_chatting_app_item_tips.setVisibility(View.GONE);
            }
        }
    }
}
