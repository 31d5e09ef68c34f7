/*
 * Dialog fragment base whose full-screen mode can be turned off. When fullScreen is true, which is
 * the default, onCreateView asks the dialog window for no title and the full-screen flag before
 * inflating. The rest matches BindingDialogFragment: locale wrapping keyed by getTagName,
 * ButterKnife binding before initViews, and a leak watch after onDestroy.
 */
package com.lanvalix.md.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.lanvalix.sys.LanguageUtils;
import com.lanvalix.sys.utils.LeakCanaryUtils;

public abstract class FlaggedDialogFragment extends BaseDialogFragment {

    private boolean fullScreen = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageUtils.setLocale(getContext(), getTagName());
    }

    public void setFullScreen(boolean fullScreen) {
        // The flag is read only in onCreateView, so it must be set before the view is created to
        // have any effect.
        this.fullScreen = fullScreen;
    }

    @Override
    public void onAttach(Context context) {
        context = LanguageUtils.wrapContext(context, getTagName());
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (fullScreen) {
            // With fullScreen true, getDialog must be non-null, so the fragment has to be shown as
            // a dialog rather than embedded.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LeakCanaryUtils.watch(this);
    }
}
