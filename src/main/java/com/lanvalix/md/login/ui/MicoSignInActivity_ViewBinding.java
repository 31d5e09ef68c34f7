/*
 * Binds the sign-in activity's views. The constructor looks up each required view by id in source,
 * casts it into the matching field of target, keeps its own reference, and attaches listeners.
 * Clicks on all eight views go to either layoutFocus or loginWithFacebook through
 * DebouncingOnClickListener, and the two input fields also forward focus changes to
 * onFocusChanges. unbind reverses this once: it sets target's fields to null, detaches every
 * listener it set, and throws if called again.
 */
package com.lanvalix.md.login.ui;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

import widget.ui.textview.MicoTextView;

public class MicoSignInActivity_ViewBinding  implements Unbinder {
	/**
	 * Set in the constructor and set to null by unbind, so a null value marks the binding as
	 * already cleared.
	 */
	private MicoSignInActivity target;
	
	/**
	 * These references are kept apart from target's fields, so unbind can still detach listeners
	 * after it has set those fields to null.
	 */
	private View emailLayoutView;
	private View passwordLayoutView;
	private View emailView;
	private View passwordView;
	private View doneView;
	private View forgetPasswordView;
	private View facebookView;
	private View googleView;
	
	public MicoSignInActivity_ViewBinding(final MicoSignInActivity target, View source) {
		this.target = target;
        View view;
        
        // findRequiredView throws if the id is absent from source, and the description string
        // names the field and methods in that error. castView likewise fails if the view is not of
        // the stated class.
        view = Utils.findRequiredView(source, R.id.id_sign_in_email_tl, "field 'id_sign_in_email_tl' and method 'layoutFocus'");
        target.id_sign_in_email_tl = Utils.castView(view, R.id.id_sign_in_email_tl, "field 'id_sign_in_email_tl'", TextInputLayout.class);
        this.emailLayoutView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still pending, so a quick double tap reaches layoutFocus once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.layoutFocus(clicked);
            }
        });
        
        view = Utils.findRequiredView(source, R.id.id_sign_in_password_tl, "field 'id_sign_in_password_tl' and method 'layoutFocus'");
        target.id_sign_in_password_tl = Utils.castView(view, R.id.id_sign_in_password_tl, "field 'id_sign_in_password_tl'", TextInputLayout.class);
        this.passwordLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.layoutFocus(clicked);
            }
        });
        
        // Each input field gets a click listener and a focus listener. The focus listener is a
        // plain one, so every focus change reaches onFocusChanges without debouncing.
        view = Utils.findRequiredView(source, R.id.id_sign_in_email_act, "field 'id_sign_in_email_act', method 'layoutFocus', and method 'onFocusChanges'");
        target.id_sign_in_email_act = Utils.castView(view, R.id.id_sign_in_email_act, "field 'id_sign_in_email_act'", AutoCompleteTextView.class);
        this.emailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.layoutFocus(clicked);
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focused, boolean hasFocus) {
                target.onFocusChanges(focused, hasFocus);
            }
        });
        
        view = Utils.findRequiredView(source, R.id.id_sign_in_password_et, "field 'id_sign_in_password_et', method 'layoutFocus', and method 'onFocusChanges'");
        target.id_sign_in_password_et = Utils.castView(view, R.id.id_sign_in_password_et, "field 'id_sign_in_password_et'", EditText.class);
        this.passwordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.layoutFocus(clicked);
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focused, boolean hasFocus) {
                target.onFocusChanges(focused, hasFocus);
            }
        });
        
        // The done, forgot-password, Facebook and Google views all call loginWithFacebook, which
        // tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.id_sign_in_done, "field 'id_sign_in_done' and method 'loginWithFacebook'");
        target.id_sign_in_done = Utils.castView(view, R.id.id_sign_in_done, "field 'id_sign_in_done'", MicoTextView.class);
        this.doneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.loginWithFacebook(clicked);
            }
        });
        
        view = Utils.findRequiredView(source, R.id.id_forget_password, "field 'id_forget_password' and method 'loginWithFacebook'");
        target.id_forget_password = Utils.castView(view, R.id.id_forget_password, "field 'id_forget_password'", TextView.class);
        this.forgetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.loginWithFacebook(clicked);
            }
        });
        
        view = Utils.findRequiredView(source, R.id.id_sign_in_via_facebook, "field 'id_sign_in_via_facebook' and method 'loginWithFacebook'");
        target.id_sign_in_via_facebook = Utils.castView(view, R.id.id_sign_in_via_facebook, "field 'id_sign_in_via_facebook'", LinearLayout.class);
        this.facebookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.loginWithFacebook(clicked);
            }
        });
        
        view = Utils.findRequiredView(source, R.id.id_sign_in_via_google, "field 'id_sign_in_via_google' and method 'loginWithFacebook'");
        target.id_sign_in_via_google = Utils.castView(view, R.id.id_sign_in_via_google, "field 'id_sign_in_via_google'", LinearLayout.class);
        this.googleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.loginWithFacebook(clicked);
            }
        });
	}
	
	/**
	 * Reading target and then setting it to null means a second call finds null and throws
	 * IllegalStateException instead of touching the views again.
	 */
	@Override
	public void unbind() {
		MicoSignInActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		
		// Setting these fields to null is why the activity checks id_sign_in_done for null before
		// using it.
		target.id_sign_in_email_tl = null;
		target.id_sign_in_password_tl = null;
		target.id_sign_in_email_act = null;
		target.id_sign_in_password_et = null;
		target.id_sign_in_done = null;
		target.id_forget_password = null;
		target.id_sign_in_via_facebook = null;
		target.id_sign_in_via_google = null;
		
		// Each listener is removed before its reference is dropped, so the views no longer call
		// back into the activity. The two input views also lose their focus listeners.
		this.emailLayoutView.setOnClickListener(null);
		this.emailLayoutView = null;
		this.passwordLayoutView.setOnClickListener(null);
		this.passwordLayoutView = null;
        this.emailView.setOnClickListener(null);
        this.emailView.setOnFocusChangeListener(null);
		this.emailView = null;
        this.passwordView.setOnClickListener(null);
        this.passwordView.setOnFocusChangeListener(null);
		this.passwordView = null;
		this.doneView.setOnClickListener(null);
		this.doneView = null;
		this.forgetPasswordView.setOnClickListener(null);
		this.forgetPasswordView = null;
		this.facebookView.setOnClickListener(null);
		this.facebookView = null;
		this.googleView.setOnClickListener(null);
		this.googleView = null;
		
	}
}
