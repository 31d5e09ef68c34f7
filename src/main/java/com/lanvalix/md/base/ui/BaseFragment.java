/*
 * Base class for support fragments. It listens on EventBus while attached and wraps the attach
 * context through BaseLanguageUtils, keyed by a per-instance tag. It then inflates getLayoutId,
 * looks up id_toolbar, binds ButterKnife and hands control to setupViews. After onDestroy the
 * instance goes to LeakCanaryUtils.watch. interceptBackPressed returns false here, and subclasses
 * override it to consume back presses.
 */
package com.lanvalix.md.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.common.util.CheckUtils;
import base.sys.utils.BaseLanguageUtils;
import base.sys.utils.IdGenerator;

import butterknife.ButterKnife;

import com.lanvalix.data.event.EventBus;
import com.lanvalix.sys.utils.LeakCanaryUtils;

import lib.basement.R;

public abstract class BaseFragment extends Fragment {
    private String tagName;
    protected Toolbar toolbar;

    @Override
    public void onAttach(Context context) {
        EventBus.register(this);
        // super.onAttach receives the wrapped context, not the one passed in.
        context = BaseLanguageUtils.wrapContext(context, getTagName());
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        EventBus.unregister(this);
        super.onDetach();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseLanguageUtils.setLocaleWithAppContext(getContext(), getTagName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // toolbar stays null when the layout has no view with id_toolbar.
        toolbar = (Toolbar) view.findViewById(R.id.id_toolbar);
        ButterKnife.bind(this, view);
        // setupViews runs after ButterKnife binding, so bound fields are ready inside it.
        setupViews(view, inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The watch is set up after super.onDestroy has finished the teardown.
        LeakCanaryUtils.watch(this);
    }

    public boolean interceptBackPressed() {
        return false;
    }

    protected String getTagName() {
        if (CheckUtils.isNull(tagName)) {
            tagName = IdGenerator.nextId(getClass().getName());
        }
        return tagName;
    }

    protected abstract int getLayoutId();

    protected abstract void setupViews(View rootView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

}
