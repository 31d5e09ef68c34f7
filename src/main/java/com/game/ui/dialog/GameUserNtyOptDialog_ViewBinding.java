/*
 * Binds the four display views and the two tap targets of GameUserNtyOptDialog. Both tap targets
 * send the tapped view through a debounced listener to onAddViewClick. unbind sets the dialog's
 * view fields to null, which makes later setNotify calls skip refreshViews. It then detaches both
 * listeners and throws if called twice.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameUserNtyOptDialog_ViewBinding implements Unbinder {
    private GameUserNtyOptDialog target;

    private View tipOptView;
    private View closeView;

    public GameUserNtyOptDialog_ViewBinding(final GameUserNtyOptDialog target, View source) {
        this.target = target;

        View view;
        // The avatar view must be a MicoImageView, as the typed lookup checks.
        target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
        target.tipContentTv = Utils.findRequiredViewAsType(source, R.id.id_tip_content_tv, "field 'tipContentTv'", TextView.class);
        target.tipOptTv = Utils.findRequiredViewAsType(source, R.id.id_tip_opt_tv, "field 'tipOptTv'", TextView.class);
        // The action row, not the tipOptTv text alone, is the tap target that opens the link.
        view = Utils.findRequiredView(source, R.id.id_tip_opt_view, "method 'onAddViewClick'");
        tipOptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_dialog_close_view, "method 'onAddViewClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading the target into a local first lets the field be set to null while the dialog's
        // view fields are still cleared.
        GameUserNtyOptDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userAvatarIv = null;
        target.userNameTv = null;
        target.tipContentTv = null;
        target.tipOptTv = null;

        // Detaching the listeners stops taps from reaching a dialog whose views are already set to
        // null.
        tipOptView.setOnClickListener(null);
        tipOptView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
