/*
 * Wires MDAccountActivity's annotated fields and click handlers to the views of the inflated
 * layout, and clears them again on unbind. The constructor looks up each view by id with
 * ButterKnife's required-view helpers, which throw when a view is missing or has the wrong type
 * and use the description strings in that error. Clickable views are kept in their own fields, so
 * unbind can remove their listeners after it nulls the activity's fields.
 */
package com.lanvalix.md.setting.account.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class MDAccountActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses this to reject a second call.
     */
    private MDAccountActivity target;

    /**
     * These are kept only so unbind can detach the listeners; the logout view has no matching
     * activity field.
     */
    private View passwordSetView;
    private View deleteView;
    private View deleteScrollView;
    private View logOutView;

    public MDAccountActivity_ViewBinding(final MDAccountActivity target, View source) {
        this.target = target;

        View view;
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        target.account_view = Utils.findRequiredView(source, R.id.id_account_view_rlv, "field 'account_view'");
        target.user_avatar_iv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'user_avatar_iv'", MicoImageView.class);
        target.user_displayName_tv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'user_displayName_tv'", TextView.class);
        target.accountPhoneTv = Utils.findRequiredViewAsType(source, R.id.id_account_phone_tv, "field 'accountPhoneTv'", TextView.class);
        target.account_email_tv = Utils.findRequiredViewAsType(source, R.id.id_account_email_tv, "field 'account_email_tv'", TextView.class);
        // One lookup serves both the field, through castView, and the click listener.
        view = Utils.findRequiredView(source, R.id.id_account_email_setpassword_tv, "field 'account_email_setpassword_tv' and method 'onPasswordSet'");
        target.account_email_setpassword_tv = Utils.castView(view, R.id.id_account_email_setpassword_tv, "field 'account_email_setpassword_tv'", TextView.class);
        passwordSetView = view;
        // The debouncing listener ignores further clicks on bound views until the main thread has
        // handled the first, so a quick double tap calls onPasswordSet once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPasswordSet();
            }
        });
        // Bound as a field only, with no click handler.
        target.account_social_email_tv = Utils.findRequiredViewAsType(source, R.id.id_account_social_email_tv, "field 'account_social_email_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_account_delete_tv, "field 'account_delete_tv' and method 'onDeleteAccount'");
        target.account_delete_tv = Utils.castView(view, R.id.id_account_delete_tv, "field 'account_delete_tv'", TextView.class);
        deleteView = view;
        // Both delete views pass the clicked view to onDeleteAccount, matching the two ids in the
        // activity's OnClick annotation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteAccount(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_account_delete_scroll_tv, "field 'account_delete_scroll_tv' and method 'onDeleteAccount'");
        target.account_delete_scroll_tv = Utils.castView(view, R.id.id_account_delete_scroll_tv, "field 'account_delete_scroll_tv'", TextView.class);
        deleteScrollView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteAccount(p0);
            }
        });
        target.accountInfoView = Utils.findRequiredViewAsType(source, R.id.id_account_info_view, "field 'accountInfoView'", LinearLayout.class);
        target.accountDescTv = Utils.findRequiredViewAsType(source, R.id.id_account_desc_tv, "field 'accountDescTv'", TextView.class);
        // Bound only for its click; no activity field holds this view.
        view = Utils.findRequiredView(source, R.id.id_account_logout_email_tv, "method 'onLogOut'");
        logOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogOut();
            }
        });
    }

    @Override
    public void unbind() {
        MDAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a later unbind call hits the exception above.
        this.target = null;

        // onAccountTypeInfo checks for this null progressbar to skip events that arrive after
        // unbinding.
        target.progressbar = null;
        target.account_view = null;
        target.user_avatar_iv = null;
        target.user_displayName_tv = null;
        target.accountPhoneTv = null;
        target.account_email_tv = null;
        target.account_email_setpassword_tv = null;
        target.account_social_email_tv = null;
        target.account_delete_tv = null;
        target.account_delete_scroll_tv = null;
        target.accountInfoView = null;
        target.accountDescTv = null;

        // Removing the listeners stops the views from holding the anonymous classes that reference
        // the activity.
        passwordSetView.setOnClickListener(null);
        passwordSetView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        deleteScrollView.setOnClickListener(null);
        deleteScrollView = null;
        logOutView.setOnClickListener(null);
        logOutView = null;
    }
}
