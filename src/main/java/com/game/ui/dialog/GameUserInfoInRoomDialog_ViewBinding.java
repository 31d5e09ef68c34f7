/*
 * Connects the four clickable views of GameUserInfoInRoomDialog (add, close, report and root) to
 * its onAddViewClick, after the superclass constructor has bound the base dialog's views. Each
 * listener is a debouncing one that passes the tapped view on, so the dialog can switch on its id.
 * unbind releases these four views and then calls the superclass unbind.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

public class GameUserInfoInRoomDialog_ViewBinding extends GameUserInfoBaseDialog_ViewBinding {
    /**
     * Non-null while bound; set to null by the first unbind.
     */
    private GameUserInfoInRoomDialog target;

    private View addView;
    private View closeView;
    private View reportView;
    private View rootView;

    public GameUserInfoInRoomDialog_ViewBinding(final GameUserInfoInRoomDialog target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup fails if the in-room layout lacks the id, so that layout must contain all
        // four views.
        view = Utils.findRequiredView(source, R.id.id_user_info_add_tv, "method 'onAddViewClick'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_game_result_dialog_close, "method 'onAddViewClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddViewClick(p0);
            }
        });
        // The report icon shares the same click method; onAddViewClick tells it apart by
        // R.id.id_user_info_report_iv.
        view = Utils.findRequiredView(source, R.id.id_user_info_report_iv, "method 'onAddViewClick'");
        reportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onAddViewClick'");
        rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws, because the view fields are already null after the first.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        addView.setOnClickListener(null);
        addView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        reportView.setOnClickListener(null);
        reportView = null;
        rootView.setOnClickListener(null);
        rootView = null;

        // The base bindings are cleared last, after this class has detached its own listeners.
        super.unbind();
    }
}
