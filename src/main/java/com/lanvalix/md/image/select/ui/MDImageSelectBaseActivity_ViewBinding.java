/*
 * Wires the annotated fields and click handler of MDImageSelectBaseActivity to views found under a
 * source view. The constructor looks up each required view and casts it where the field type needs
 * it. It keeps the three clickable views so that unbind can detach their listeners. unbind nulls
 * every bound field and can succeed only once.
 */
package com.lanvalix.md.image.select.ui;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

import widget.md.view.swiperefresh.FastRecyclerView;
import widget.ui.textview.MicoTextView;

public class MDImageSelectBaseActivity_ViewBinding implements Unbinder {
    private MDImageSelectBaseActivity target;

    /**
     * These three fields hold the OK, preview and set-up views in that order, kept only so unbind
     * can remove their click listeners.
     */
    private View view2131690638;
    private View view2131690631;
    private View view2131690582;

    public MDImageSelectBaseActivity_ViewBinding(final MDImageSelectBaseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and the string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.id_ok_rl, "field 'okBtn' and method 'onBtnClick'");
        // okBtn is declared as a plain View, so no cast is needed.
        target.okBtn = view;
        view2131690638 = view;
        // Each DebouncingOnClickListener forwards to onBtnClick, which branches on the view id;
        // repeat clicks that arrive back to back are ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_preview_tv, "field 'previewTV' and method 'onBtnClick'");
        target.previewTV = Utils.castView(view, R.id.id_preview_tv, "field 'previewTV'", TextView.class);
        view2131690631 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        target.previewLv = Utils.findRequiredView(source, R.id.id_preview_lv, "field 'previewLv'");
        target.emptyView = Utils.findRequiredView(source, R.id.id_empty_view, "field 'emptyView'");
        target.albumSpinner = Utils.findRequiredViewAsType(source, R.id.id_album_spinner, "field 'albumSpinner'", AppCompatSpinner.class);
        target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'imageRecyclerView'", FastRecyclerView.class);
        target.noPermissionView = Utils.findRequiredView(source, R.id.id_no_permission_view, "field 'noPermissionView'");
        target.loadingView = Utils.findRequiredView(source, R.id.id_loading_view, "field 'loadingView'");
        target.saveLoadingView = Utils.findRequiredView(source, R.id.id_save_loading_fl, "field 'saveLoadingView'");
        target.parseProgressTv = Utils.findRequiredViewAsType(source, R.id.id_parse_progress_tv, "field 'parseProgressTv'", TextView.class);
        target.nopermissionTv = Utils.findRequiredViewAsType(source, R.id.nopermission_tv, "field 'nopermissionTv'", MicoTextView.class);
        // The set-up view binds only the click method and has no field.
        view = Utils.findRequiredView(source, R.id.id_set_up_tv, "method 'onBtnClick'");
        view2131690582 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MDImageSelectBaseActivity target = this.target;
        // A second unbind fails fast because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.okBtn = null;
        target.previewTV = null;
        target.previewLv = null;
        target.emptyView = null;
        target.albumSpinner = null;
        target.imageRecyclerView = null;
        target.noPermissionView = null;
        target.loadingView = null;
        target.saveLoadingView = null;
        target.parseProgressTv = null;
        target.nopermissionTv = null;

        // Removing the listeners drops the closures that still hold the final target reference.
        view2131690638.setOnClickListener(null);
        view2131690638 = null;
        view2131690631.setOnClickListener(null);
        view2131690631 = null;
        view2131690582.setOnClickListener(null);
        view2131690582 = null;
    }
}
