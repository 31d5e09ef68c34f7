package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

public class GameUserLevelUpDialogFragment_ViewBinding implements Unbinder {
    private GameUserLevelUpDialogFragment target;

    private View iKnowView;

    public GameUserLevelUpDialogFragment_ViewBinding(final GameUserLevelUpDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType also checks that the found view is a TextView before assigning
        // it.
        target.levelTv = Utils.findRequiredViewAsType(source, R.id.id_game_user_level_tv, "field 'levelTv'", TextView.class);
        target.levelTipTv = Utils.findRequiredViewAsType(source, R.id.id_game_user_level_tip_tv, "field 'levelTipTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_btn_i_know_tv, "method 'onViewClick'");
        iKnowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the field be cleared first while the fragment's view fields can still
        // be set to null.
        GameUserLevelUpDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.levelTv = null;
        target.levelTipTv = null;

        iKnowView.setOnClickListener(null);
        iKnowView = null;
    }
}
