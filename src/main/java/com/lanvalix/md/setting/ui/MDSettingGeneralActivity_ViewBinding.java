/*
 * Binds MDSettingGeneralActivity's two label TextViews and four clickable rows; each row forwards
 * a debounced click to its own no-argument handler on the activity. The row views are kept here so
 * that unbind(), which may run only once, can remove the listeners and release the activity.
 */
package com.lanvalix.md.setting.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

public class MDSettingGeneralActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), so a second unbind() call throws.
     */
    private MDSettingGeneralActivity target;
    private View languageView;
    private View distanceView;
    private View clearDataView;
    private View chatBgView;

    public MDSettingGeneralActivity_ViewBinding(MDSettingGeneralActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view at these ids that is not a TextView, makes the lookup throw,
        // naming the field in the message.
        target.select_language = Utils.findRequiredViewAsType(source, R.id.id_setting_language_select_tv, "field 'select_language'", TextView.class);
        target.select_distance = Utils.findRequiredViewAsType(source, R.id.id_setting_distance_select_tv, "field 'select_distance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_setting_language_rlv, "method 'onSettingLanguage'");
        languageView = view;
        // The listener captures target, so until unbind() this row view keeps the activity
        // reachable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSettingLanguage();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_setting_distance_rlv, "method 'onSettingDistance'");
        distanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSettingDistance();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_setting_cleardata_rlv, "method 'onClearData'");
        clearDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClearData();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_me_bg_select_ll, "method 'onSetChatBG'");
        chatBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSetChatBG();
            }
        });
    }

    /**
     * Clears the activity's two label fields, then for each row removes the listener before
     * dropping the reference, which breaks the view-to-activity link.
     */
    @Override
    public void unbind() {
        MDSettingGeneralActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.select_language = null;
        target.select_distance = null;
        languageView.setOnClickListener(null);
        languageView = null;
        distanceView.setOnClickListener(null);
        distanceView = null;
        clearDataView.setOnClickListener(null);
        clearDataView = null;
        chatBgView.setOnClickListener(null);
        chatBgView = null;
    }
}
