/*
 * Connects the four clickable views of GameUserInfoDialog to its onAddViewClick, on top of the
 * bindings the superclass constructor sets up for the base dialog. Each view is looked up as
 * required and kept in a field. Each gets a debouncing listener that passes the tapped view on, so
 * onAddViewClick can switch on its id. unbind clears the target, detaches and drops each listener,
 * then lets the superclass clear its own bindings.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

public class GameUserInfoDialog_ViewBinding extends GameUserInfoBaseDialog_ViewBinding {
    /**
     * Holds the dialog until unbind; null means the bindings have already been cleared.
     */
    private GameUserInfoDialog target;

    private View addView;
    private View closeView;
    private View rootView;
    private View goRoomView;

    public GameUserInfoDialog_ViewBinding(final GameUserInfoDialog target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails if the layout lacks this id; the string names the bound method in
        // that error message.
        view = Utils.findRequiredView(source, R.id.id_user_info_add_tv, "method 'onAddViewClick'");
        addView = view;
        // The debouncing listener drops rapid repeat taps, so one quick double tap cannot, for
        // example, open the chat twice.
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
        view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onAddViewClick'");
        rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_user_info_go_user_room_tv, "method 'onAddViewClick'");
        goRoomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of detaching listeners again from views already set to
        // null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        addView.setOnClickListener(null);
        addView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        rootView.setOnClickListener(null);
        rootView = null;
        goRoomView.setOnClickListener(null);
        goRoomView = null;

        // The superclass clears the base dialog's bindings only after this class has released its
        // own views.
        super.unbind();
    }
}
