/*
 * Base activity that hosts a single fragment. After onPrepare it either reuses the fragment the
 * system restored under the subclass's tag or creates a new one and adds it to the container.
 * Subclasses supply the fragment, the tag and the container id.
 */
package com.lanvalix.md.main.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import base.common.util.CheckUtils;

import com.lanvalix.md.base.ui.MDBaseActivity;

public abstract class DependFragmentBase extends MDBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPrepare(savedInstanceState);
        showFragment(savedInstanceState);
    }

    private void showFragment(Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = null;
        // On a fresh start (null bundle) the lookup is skipped and a new fragment is always
        // created. After recreation, the fragment restored by the manager is shown rather than
        // added a second time.
        if (!CheckUtils.isNull(savedInstanceState)) {
            fragment = fm.findFragmentByTag(getFragmentTag());
        }

        FragmentTransaction ft = fm.beginTransaction();
        if (CheckUtils.isNull(fragment)) {
            fragment = createFragment(savedInstanceState);
            ft.add(getContainerId(), fragment, getFragmentTag());
        } else {
            ft.show(fragment);
        }

        ft.commit();
    }

    /**
     * Runs before the fragment is created, so subclasses can set up any state that createFragment
     * relies on.
     */
    protected void onPrepare(Bundle savedInstanceState) {
    }

    protected abstract Fragment createFragment(Bundle savedInstanceState);

    protected abstract String getFragmentTag();

    protected abstract int getContainerId();
}
