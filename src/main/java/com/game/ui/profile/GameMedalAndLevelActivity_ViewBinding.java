/*
 * Binds GameMedalAndLevelActivity's toolbar and pull-refresh layout by id, throwing at bind time
 * if either view is missing or of another type.
 */
package com.game.ui.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.md.view.layout.CommonToolbar;

public class GameMedalAndLevelActivity_ViewBinding implements Unbinder {
    private GameMedalAndLevelActivity target;

    public GameMedalAndLevelActivity_ViewBinding(GameMedalAndLevelActivity target, View source) {
        this.target = target;

        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GameMedalAndLevelActivity target = this.target;
        // A second unbind throws here; the activity's fields are cleared through the local copy
        // after this.target is dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonToolbar = null;
        target.pullRefreshLayout = null;
    }
}
