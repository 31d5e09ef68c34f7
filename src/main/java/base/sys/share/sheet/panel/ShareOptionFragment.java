/*
 * Shows the share items as a four-column grid and reports the tapped platform to a listener. The
 * live flag comes from the arguments and switches on a tips title and a help icon. The item list
 * and the listener are set directly by the parent dialog before the view is built, and the adapter
 * reads both when it binds and when an item is tapped.
 */
package base.sys.share.sheet.panel;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.sys.share.model.ShareItem;
import base.sys.share.model.SharePlatform;
import base.sys.web.UrlUtils2;
import base.sys.web.WebLinkHandler;

import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

import java.util.List;

import lib.basement.R;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class ShareOptionFragment extends Fragment {
    private List<ShareItem> shares;
    private ShareOptionListener listener;
    private boolean isLive;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Resets to false first, so a missing Bundle gives the non-live layout.
        isLive = false;
        Bundle argument = getArguments();
        if (CheckUtils.isNotNull(argument)) {
            isLive = argument.getBoolean("isLive");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_option, container, false);
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {

        // Live mode only: it sets the tips text and shows the help icon, which opens a
        // language-specific help page in a web view.
        if (isLive) {
            TextView title = view.findViewById(R.id.id_title_tv);
            View helpView = view.findViewById(R.id.id_help_iv);
            TextViewUtils.setText(title, R.string.string_liveroom_share_tips);
            helpView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebLinkHandler.openWebViewLink(getActivity(), UrlUtils2.buildLanguageUrl("/mobile/help/item/431"));
                }
            });
            ViewVisibleUtils.setVisibleGone(helpView, true);
        }

        RecyclerView rv = view.findViewById(R.id.recyclerView);
        // Four columns, so for example six items fill one full row and two cells of a second row.
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rv.setAdapter(new ShareOptionAdapter(getActivity(), shares));
    }

    public void setShares(List<ShareItem> shares) {
        this.shares = shares;
    }

    public void setListener(ShareOptionListener listener) {
        this.listener = listener;
    }

    private class ShareOptionAdapter extends MDBaseRecyclerAdapter {

        public ShareOptionAdapter(Context context, List<ShareItem> shares) {
            super(context, shares);
        }

        public ShareOptionViewHolder createShareOptionViewHolder(ViewGroup parent, int viewTypeRes) {
            return new ShareOptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_option,
                    parent, false));
        }

        public void bindShareOption(ShareOptionViewHolder viewHolder, int position) {
            // The item's sortOrder value is used as the icon drawable resource, and its
            // description as the label text.
            ShareItem item = (ShareItem) getItem(position);
            final SharePlatform platform = item.platform;
            viewHolder.icon.setImageResource(item.sortOrder);
            viewHolder.label.setText(item.description);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at tap time, so a listener set after binding
                    // still gets the tap, and a null one makes the tap do nothing.
                    if (listener != null) {
                        listener.onPlatformSelected(platform);
                    }
                }
            });
        }

        class ShareOptionViewHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            TextView label;

            public ShareOptionViewHolder(View itemView) {
                super(itemView);

                icon = itemView.findViewById(R.id.icon);
                label = itemView.findViewById(R.id.text);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
            // Both adapter hooks just delegate, so every row uses the single option view holder
            // whatever the view type.
            bindShareOption((ShareOptionAdapter.ShareOptionViewHolder) vh, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createShareOptionViewHolder(parent, viewType);
        }
    }

    /**
     * Receives the platform of the tapped item. WeakActivityPlatformListener is one implementation
     * of it.
     */
    public interface ShareOptionListener {
        void onPlatformSelected(SharePlatform platform);
    }
}
