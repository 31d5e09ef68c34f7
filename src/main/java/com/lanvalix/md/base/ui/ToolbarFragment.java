/*
 * Base fragment that finds a CommonToolbar by id_common_toolbar in setupViews. When the view is
 * destroyed, it clears the toolbar's click and menu listeners before the parent's teardown.
 */
package com.lanvalix.md.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.common.util.CheckUtils;

import com.lanvalix.R;

import widget.md.view.layout.CommonToolbar;

public abstract class ToolbarFragment extends BaseFragment {
    protected CommonToolbar commonToolbar;

    @Override
    protected void setupViews(View rootView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses that override setupViews must call super so that commonToolbar is set. It
        // stays null when the layout lacks that id.
        commonToolbar = (CommonToolbar) rootView.findViewById(R.id.id_common_toolbar);
    }

    @Override
    public void onDestroyView() {
        // The listeners are removed so that a toolbar still referenced elsewhere does not keep
        // calling into this fragment after its view is gone.
        if (CheckUtils.isNotNull(commonToolbar)) {
            commonToolbar.setToolbarClickListener(null);
            commonToolbar.setOnMenuItemClickListener(null);
        }
        super.onDestroyView();
    }
}
