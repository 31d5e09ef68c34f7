/*
 * Base class for dialog fragments. Subclasses supply a layout id and fill the inflated view in
 * initViews. The base sets a no-title style, listens on EventBus between onAttach and onDetach,
 * and turns every dismiss into one that allows state loss. getTagName builds one id per instance
 * on first use, and showSafely appends it to the class name to form the fragment tag.
 */
package com.lanvalix.md.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import base.common.util.CheckUtils;
import base.sys.utils.IdGenerator;

import com.lanvalix.data.event.EventBus;

import lib.basement.R;

public abstract class BaseDialogFragment extends DialogFragment {
    private String tagName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created to take effect, so it is called here in
        // onCreate.
        setStyle(STYLE_NO_TITLE, getStyleRes());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog is null when the fragment is embedded rather than shown as a dialog, so the
        // window feature is requested only when a dialog exists.
        if (null != getDialog()) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        int layoutResId = getLayoutId();
        View view = inflater.inflate(layoutResId, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void dismiss() {
        // Routing dismiss here means a dismiss after the host has saved its state does not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onAttach(Context context) {
        // Registers before super.onAttach. The matching unregister is in onDetach, so events reach
        // the fragment only while it is attached.
        EventBus.register(this);
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        EventBus.unregister(this);
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Subclasses override this to change the style that onCreate passes to setStyle.
     */
    public int getStyleRes() {
        return R.style.MDCloseOutDialogStyle;
    }

    public abstract void initViews(View view);

    public abstract int getLayoutId();


    protected String getTagName() {
        // The id is made once and cached, so later calls, including the one in showSafely, return
        // the same value.
        if (CheckUtils.isNull(tagName)) {
            tagName = IdGenerator.nextId(getClass().getName());
        }
        return tagName;
    }

    public boolean isDialogShowing() {
        return isAdded() && CheckUtils.isNotNull(getDialog()) && getDialog().isShowing();
    }

    public void showSafely(FragmentManager fragmentManager) {
        // Pending transactions are flushed first, so a show that is already queued makes isAdded
        // true and the fragment is not added a second time.
        fragmentManager.executePendingTransactions();
        if (!isAdded()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this, getClass().getName() + getTagName());
            // commitAllowingStateLoss lets the show go ahead even after the host has saved its
            // state, where a plain commit would throw.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

}
