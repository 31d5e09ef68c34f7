/*
 * Offers a test screen with two account actions whose replies arrive over an Otto event bus. The
 * first item only requests the current user's info, tagged with this page's name. The second item
 * scans the stored bind records and, for each Facebook record that belongs to the current user and
 * has an oid, shows a progress dialog and sends an unbind request. onUnBindFacebook receives
 * unbind results, keeps only those sent for this page, toasts on success and dismisses the dialog.
 * The dialog is created in setupItems and dismissed again in onDestroy.
 */
package com.lanvalix.test.func;

import android.os.Bundle;
import android.view.View;

import base.auth.model.LoginType;
import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;
import base.sys.test.BaseTestActivity;
import base.sys.utils.BindInfoUtils;

import com.squareup.otto.Subscribe;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.info.BindInfo;
import com.lanvalix.net.api.SocialBindApi;
import com.lanvalix.net.api.UserAccountApi;
import com.lanvalix.net.handler.SocialUnBindHandler;

import java.util.List;

public class MicoTestBindActivity extends BaseTestActivity {

    /**
     * Created in setupItems and shared by the click handler, the result subscriber and onDestroy.
     */
    private ProgressDialog loadingDialog;

    @Override
    protected String getTitleText() {
        return "绑定测试页面";
    }

    @Override
    protected void setupItems(Bundle savedInstanceState) {

        // Created before any item is added, so a tap can never reach showProgressDialog with a
        // null dialog.
        loadingDialog = ProgressDialog.createProgressDialog(this);

        addTestItem("解除手机号绑定", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                UserAccountApi.fetchMyInfo(getPageName());
            }
        });

        addTestItem("解除facebook绑定", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                List<BindInfo> bindInfos = BindInfoUtils.getBindInfos();
                for (BindInfo bindInfo : bindInfos) {
                    // Skips null records and records of other users, because the list can hold
                    // entries that are not the current user's.
                    if (CheckUtils.isNull(bindInfo) || !MeService.isMe(bindInfo.getUid())) {
                        continue;
                    }

                    // Only Facebook bindings are unbound; the login type's int value is compared
                    // with the record type.
                    if (LoginType.Facebook.value() != bindInfo.getType()) {
                        continue;
                    }

                    // A blank oid gives the request nothing to name, so such records are skipped.
                    if (CheckUtils.isBlank(bindInfo.getOid())) {
                        continue;
                    }
                    // One request goes out for each matching record, and the first matching result
                    // to arrive dismisses the dialog.
                    ProgressDialog.showProgressDialog(loadingDialog);
                    // The type is sent as the decimal string of the Facebook login type value.
                    SocialBindApi.unbindSocial(getPageName(), bindInfo.getOid(),
                            String.valueOf(LoginType.Facebook.value()));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {

        // Dismissed before the superclass tears the activity down, so the dialog does not outlive
        // it.
        ProgressDialog.dismissProgressDialog(loadingDialog);
        super.onDestroy();
    }


    @Subscribe
    public void onUnBindFacebook(SocialUnBindHandler.Result result) {

        // Results of requests sent from other pages reach this subscriber too, so only those
        // tagged with this page name are handled.
        if (result.isSenderEqualTo(this.getPageName())) {
            if (result.flag) {
                ToastUtil.show("解绑成功");
            }
            // Dismissed whether or not flag is set; only success shows a toast.
            ProgressDialog.dismissProgressDialog(loadingDialog);

        }
    }
}
