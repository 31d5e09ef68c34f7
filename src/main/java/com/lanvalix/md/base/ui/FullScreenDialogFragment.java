/*
 * Dialog fragment base that always opens full screen. onCreateView requests a no-title window with
 * the full-screen flag before inflating, then binds ButterKnife and calls initViews. Locale
 * handling and the leak watch match BindingDialogFragment.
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

/**
 * 全屏
 */
public abstract class FullScreenDialogFragment extends BaseDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageUtils.setLocale(getContext(), getTagName());
    }

    @Override
    public void onAttach(Context context) {
        context = LanguageUtils.wrapContext(context, getTagName());
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // This runs before the view is returned, and so before the dialog sets its content, which
        // requestFeature requires. getDialog must be non-null, so the fragment has to be shown as
        // a dialog.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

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
