/*
 * Settings screen for language, distance unit, chat background and clearing data. onCreate shows
 * the current distance unit and language name. Each row's click opens a picker, a confirmation, or
 * the chat background selector. Clearing starts only when the confirmation reports a positive
 * click to onDialogClick. It then shows a progress dialog on the main thread, deletes chat data
 * and image disk caches on an io thread, and returns to the main thread to dismiss the dialog and
 * show a toast.
 */
package com.lanvalix.md.setting.ui;

import android.os.Bundle;
import android.widget.TextView;

import base.common.util.LocaleUtils;
import base.sys.utils.BaseLanguageUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.md.base.imageedit.ImageNavigator;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.chat.utils.ChatUtils;
import com.lanvalix.md.dialog.ChoiceDialogs;
import com.lanvalix.md.dialog.ConfirmDialogs;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.image.utils.FrescoManager;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.tools.LocationHelper;

/**
 * 通用设置页面(语言、距离单位、聊天背景、清除数据)
 */
public class MDSettingGeneralActivity extends MDBaseActivity {

    @BindView(R.id.id_setting_language_select_tv)
    TextView select_language;

    @BindView(R.id.id_setting_distance_select_tv)
    TextView select_distance;

    /**
     * Created once in onCreate and reused by the clear-data flow to show and dismiss progress.
     */
    private ProgressDialog languageDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_setting_general);

        toolbar.setTitle(R.string.setting_general);
        ToolbarHelper.setupBackButton(toolbar, this);

        languageDialog = ProgressDialog.createProgressDialog(this);

        // Picks the miles or kilometres label from LocationHelper, so the text reflects the unit
        // stored when the screen opens.
        select_distance.setText(LocationHelper.isMileUnit() ? R.string.locate_miles : R.string.locate_km);
        // A stored tag of exactly "zh" is replaced by the current locale's full string, such as
        // zh_TW, so the language lookup also sees the region part. Any other tag is looked up as
        // stored.
        String languageTag = LangPref.getCurrentLanguage();
        if (languageTag.equals("zh")) {
            languageTag = LocaleUtils.getLocale().toString();
        }
        select_language.setText(BaseLanguageUtils.Language.getLanguageByLocale(languageTag).getName());
    }

    @OnClick(R.id.id_setting_language_rlv)
    public void onSettingLanguage() {
        ChoiceDialogs.showLanguagePicker(this);
    }

    @OnClick(R.id.id_setting_distance_rlv)
    public void onSettingDistance() {
        ChoiceDialogs.showLocateUnitPicker(this);
    }

    @OnClick(R.id.id_setting_cleardata_rlv)
    public void onClearData() {
        ConfirmDialogs.showClearDataConfirm(this);
    }

    @OnClick(R.id.id_me_bg_select_ll)
    public void onSetChatBG() {
        ImageNavigator.openBgSelectChat(this, MeService.getMeUid());
    }

    /**
     * The base handling always runs first. Clearing starts only for request 212 with the positive
     * button; every other code or button falls through with no further action.
     */
    @Override
    public void onDialogClick(int requestCode, DialogWhich which, String tag) {
        super.onDialogClick(requestCode, which, tag);
        // 212: clear-data confirmation
        if (requestCode == 212 && DialogWhich.DIALOG_POSITIVE == which) {
            // The chain hops threads in a fixed order. The progress dialog is shown on the main
            // thread, the deletes run on an io scheduler so the UI thread is not blocked, and
            // dismissal plus toast return to the main thread. The seeded 0 and the null results
            // are never read.
            rx.Observable.just(Integer.valueOf(0))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .map(new rx.functions.Func1<Object, Object>() {
                        @Override
                        public Object call(Object o) {
                            ProgressDialog.showProgressDialog(languageDialog);
                            return null;
                        }
                    })
                    .observeOn(rx.schedulers.Schedulers.io())
                    .map(new rx.functions.Func1<Object, Object>() {
                        @Override
                        public Object call(Object o) {
                            ChatUtils.clearAllChatData(MDSettingGeneralActivity.this);
                            FrescoManager.clearDiskCaches();
                            return null;
                        }
                    })
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.functions.Action1<Object>() {
                        @Override
                        public void call(Object o) {
                            ProgressDialog.dismissProgressDialog(languageDialog);
                            ToastUtil.showStringResToast(R.string.feed_create_succ);
                        }
                    });
        }
    }
}
