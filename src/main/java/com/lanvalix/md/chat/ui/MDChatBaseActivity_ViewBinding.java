/*
 * Assigns the activity's two view fields from the inflated source and clears them on unbind. The
 * swipe layout is required, but the toolbar is optional and may stay null, which is why
 * MDChatBaseActivity null-checks it.
 */
package com.lanvalix.md.chat.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;

import widget.md.view.layout.CommonToolbar;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;

public class MDChatBaseActivity_ViewBinding implements Unbinder {

    private MDChatBaseActivity activity;

    public MDChatBaseActivity_ViewBinding(MDChatBaseActivity activity, View source) {
        this.activity = activity;

        activity.recyclerSwipeLayout = Utils.findRequiredViewAsType(source, R.id.id_swipe_recycler_layout, "field 'recyclerSwipeLayout'", RecyclerSwipeLayout.class);
        activity.commonToolbar = Utils.findOptionalViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    }

    @Override
    public void unbind() {
        MDChatBaseActivity target = this.activity;
        // activity is set to null on the first unbind, so a second call throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.recyclerSwipeLayout = null;
            target.commonToolbar = null;
        }
    }
}
