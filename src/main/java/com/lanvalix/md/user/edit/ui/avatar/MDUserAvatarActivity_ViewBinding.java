/*
 * Finds the four required views by id in the source view and assigns them to the activity's
 * fields, after the base binding has run. unbind nulls those fields, then unbinds the base.
 */
package com.lanvalix.md.user.edit.ui.avatar;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.md.user.edit.view.MDUserInfoEditBaseActivity_ViewBinding;

public class MDUserAvatarActivity_ViewBinding extends MDUserInfoEditBaseActivity_ViewBinding {
    private MDUserAvatarActivity target;

    public MDUserAvatarActivity_ViewBinding(MDUserAvatarActivity target, View source) {
        super(target, source);

        this.target = target;

        // The string names the field in the error raised when a required view is missing or has
        // the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.id_post_feed_check_cb = Utils.findRequiredViewAsType(source, R.id.id_post_feed_check_cb, "field 'id_post_feed_check_cb'", AppCompatCheckBox.class);
        target.noFaceTipView = Utils.findRequiredView(source, R.id.id_avatar_no_face_view, "field 'noFaceTipView'");
        target.shareInMomentView = Utils.findRequiredView(source, R.id.id_share_in_moments_lv,"field 'shareInMomentView'");
    }

    @Override
    public void unbind() {
        MDUserAvatarActivity target = this.target;
        // The first unbind clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.id_post_feed_check_cb = null;
        target.noFaceTipView = null;
        target.shareInMomentView = null;

        super.unbind();
    }
}
