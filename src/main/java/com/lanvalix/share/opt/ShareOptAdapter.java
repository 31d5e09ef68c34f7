/*
 * Shows share options as rows, each with a title and icon taken from a ShareOpt item fetched
 * through the base adapter's getItem and cast to ShareOpt. Every holder gets the same click
 * listener, attached to its icon. Binding stores the row's ShareOpt as a tag on that icon, so the
 * shared listener can tell which option was tapped.
 */
package com.lanvalix.share.opt;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.md.base.ui.BaseViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;
import com.lanvalix.image.loader.ImageViewHelper;

import widget.ui.view.utils.TextViewUtils;

public class ShareOptAdapter extends MDBaseRecyclerAdapter {

    private LayoutInflater inflater3;
    private View.OnClickListener clickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindShareViewHolder((ShareViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup arg0, int arg1) {
        // The second argument is the view type, passed on under the name position; it does not
        // change the row that is created.
        return createShareViewHolder(arg0, arg1);
    }

    public ShareOptAdapter(Context activity, View.OnClickListener clickListener) {
        super(activity);
        inflater3 = LayoutInflater.from(activity);
        this.clickListener = clickListener;
    }

    public ShareViewHolder createShareViewHolder(ViewGroup parent, int position) {
        View item = inflater3.inflate(R.layout.item_share, parent, false);
        return new ShareViewHolder(item, clickListener);
    }

    public void bindShareViewHolder(ShareViewHolder holder, int position) {
        ShareOpt shareOpt = (ShareOpt) getItem(position);
        TextViewUtils.setText(holder.sharePlatTV, shareOpt.titleRes);
        ImageViewHelper.setImageRes(holder.sharePlatIV, shareOpt.imgRes);

        // The tag is rewritten on every bind, so a recycled icon carries the option it currently
        // shows.
        holder.sharePlatIV.setTag(R.id.info_tag, shareOpt);
    }

    class ShareViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        public TextView sharePlatTV;
        @BindView(R.id.iv_icon)
        public ImageView sharePlatIV;

        public ShareViewHolder(View itemView, View.OnClickListener clickListener) {
            super(itemView);

            // Only the icon is clickable; taps on the title are not routed to the listener.
            sharePlatIV.setOnClickListener(clickListener);
        }
    }
}
