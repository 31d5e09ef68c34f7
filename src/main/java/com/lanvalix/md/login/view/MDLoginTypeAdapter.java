/*
 * Recycler adapter showing one icon per LoginParams entry for choosing a login method. Each bound
 * row stores its type value under tag_type and gets the one listener passed to the constructor, so
 * that listener tells rows apart by reading the tag rather than by position. Rows are created from
 * item_login_type and bound from the item at their position.
 */
package com.lanvalix.md.login.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.ui.BaseViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;
import com.lanvalix.md.login.support.LoginParams;

public class MDLoginTypeAdapter extends MDBaseRecyclerAdapter<MDLoginTypeAdapter.ViewHolder,
        LoginParams> {

    protected MDLoginTypeAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        bindTypeViewHolder(viewHolder, i);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createTypeViewHolder(viewGroup, viewType);
    }

    public ViewHolder createTypeViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = inflateView(R.layout.item_login_type, viewGroup);
        return new ViewHolder(itemView);
    }

    public void bindTypeViewHolder(ViewHolder viewHolder, int i) {
        LoginParams params = getItem(i);
        viewHolder.bind(params);
    }

    private View.OnClickListener clickListener;

    protected class ViewHolder extends BaseViewHolder {

        @BindView(R.id.id_login_type_iv)
        ImageView loginTypeView;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(LoginParams params) {
            // Set on every bind because a recycled row may now hold different params.
            itemView.setTag(R.id.tag_type, params.type.value());
            itemView.setOnClickListener(clickListener);

            // The icon comes from params.index, passed as an image resource.
            ImageViewHelper.setImageRes(loginTypeView, params.index);
        }
    }
}
