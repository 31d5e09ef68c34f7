/*
 * Dialog fragment base that binds views with ButterKnife and applies the app language. onAttach
 * wraps the context through LanguageUtils and onCreate sets the locale, both keyed by getTagName.
 * Its onCreateView replaces the parent's, so no no-title window feature is requested. onDestroy
 * hands the instance to LeakCanaryUtils.
 */
package com.lanvalix.md.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lanvalix.sys.LanguageUtils;
import com.lanvalix.sys.utils.LeakCanaryUtils;

public abstract class BindingDialogFragment extends BaseDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageUtils.setLocale(getContext(), getTagName());
    }

    @Override
    public void onAttach(Context context) {
        // The wrapped context is what super.onAttach receives, and that call also registers with
        // EventBus.
        context = LanguageUtils.wrapContext(context, getTagName());
        super.onAttach(context);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initViews so that subclasses can use bound fields there.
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
