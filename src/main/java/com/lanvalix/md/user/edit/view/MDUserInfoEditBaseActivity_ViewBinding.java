/*
 * Looks up the save container and save icon shared by the profile edit screens. Subclass bindings
 * call the two-argument constructor first and call unbind through super last, as the CallSuper
 * mark requires.
 */
package com.lanvalix.md.user.edit.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the save button of the profile edit screens; the screens' own bindings extend this one.
 */
public class MDUserInfoEditBaseActivity_ViewBinding implements Unbinder {
    private MDUserInfoEditBaseActivity target;

    @UiThread
    public MDUserInfoEditBaseActivity_ViewBinding(MDUserInfoEditBaseActivity target) {
        // With no source view given, the lookups search the activity window's decor view, so the
        // content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MDUserInfoEditBaseActivity_ViewBinding(MDUserInfoEditBaseActivity target, View source) {
        this.target = target;

        target.profile_save_rl = Utils.findRequiredView(source, R.id.id_profile_save_rl, "field 'profile_save_rl'");
        target.profile_save_iv = Utils.findRequiredViewAsType(source, R.id.id_profile_save_iv, "field 'profile_save_iv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MDUserInfoEditBaseActivity target = this.target;
        // A subclass clears its own target first, so a repeated unbind on a subclass binding fails
        // in the subclass check before it reaches this one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profile_save_rl = null;
        target.profile_save_iv = null;
    }
}
