/*
 * Connects a UserVerificationActivity to its layout. The constructor looks up six views by
 * resource id into fields of the activity, and wires two clickable views to the activity's
 * userVerificationClickListener. unbind later undoes all of this. The instance keeps the activity
 * and the two clickable views so that unbind can detach their listeners, and unbind can succeed
 * only once after construction.
 */
package com.lanvalix.md.user.edit.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

public class UserVerificationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the check at the start of unbind depends on this to reject a second
     * call.
     */
    private UserVerificationActivity target;

    /**
     * Kept only so that unbind can remove the click listener set on this view.
     */
    private View fbClickView;
    private View phoneClickView;

    public UserVerificationActivity_ViewBinding(final UserVerificationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id, and the quoted text names
        // the field in that error.
        target.userVerificationFBBgFl = Utils.findRequiredView(source, R.id.id_user_verification_fb_fl, "field 'userVerificationFBBgFl'");
        target.userVerificationFBIconIv = Utils.findRequiredViewAsType(source, R.id.id_user_verification_fb_iv, "field 'userVerificationFBIconIv'", ImageView.class);
        target.userVerificationFBVerifiedTv = Utils.findRequiredViewAsType(source, R.id.id_user_verification_fb_verified_tv, "field 'userVerificationFBVerifiedTv'", TextView.class);
        target.userVerificationPhoneBgFl = Utils.findRequiredView(source, R.id.id_user_verification_phone_fl, "field 'userVerificationPhoneBgFl'");
        target.userVerificationPhoneIconIv = Utils.findRequiredViewAsType(source, R.id.id_user_verification_phone_iv, "field 'userVerificationPhoneIconIv'", ImageView.class);
        target.userVerificationPhoneVerifiedTv = Utils.findRequiredViewAsType(source, R.id.id_user_verification_phone_verified_tv, "field 'userVerificationPhoneVerifiedTv'", TextView.class);
        // This click area and the phone area below call the same activity method, so which one was
        // tapped is known only from the view passed as the argument.
        view = Utils.findRequiredView(source, R.id.id_user_verification_fb_view, "method 'userVerificationClickListener'");
        fbClickView = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userVerificationClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_user_verification_phone_view, "method 'userVerificationClickListener'");
        phoneClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userVerificationClickListener(v);
            }
        });
    }

    @Override
    public void unbind() {
        UserVerificationActivity target = this.target;
        // A second unbind fails here rather than writing to the fields of a cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userVerificationFBBgFl = null;
        target.userVerificationFBIconIv = null;
        target.userVerificationFBVerifiedTv = null;
        target.userVerificationPhoneBgFl = null;
        target.userVerificationPhoneIconIv = null;
        target.userVerificationPhoneVerifiedTv = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so these
        // views no longer keep it reachable.
        fbClickView.setOnClickListener(null);
        fbClickView = null;
        phoneClickView.setOnClickListener(null);
        phoneClickView = null;
    }
}
