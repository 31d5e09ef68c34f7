/*
 * Offers a test screen for location features, with four items that each call a location service.
 * One item forces a new location fix through LocateReqManager. Two items toast the detailed and
 * the short address currently held by AddressResponseService.INSTANCE, and one asks that service
 * to refresh its reverse-geocoded address. The @Subscribe handler toasts the address carried by
 * each AddressGetEvent, so refresh results show up without polling.
 */
package com.lanvalix.test.func;

import android.os.Bundle;
import android.view.View;

import base.sys.activity.BaseActivity;
import base.sys.test.BaseTestActivity;

import com.squareup.otto.Subscribe;
import com.lanvalix.location.service.AddressGetEvent;
import com.lanvalix.location.service.AddressResponseService;
import com.lanvalix.location.service.LocateReqManager;
import com.lanvalix.md.dialog.ToastUtil;

public class MicoTestLocateActivity extends BaseTestActivity {

    @Override
    protected String getTitleText() {
        return "地理位置测试页面";
    }

    @Override
    protected void setupItems(Bundle savedInstanceState) {

        addTestItem("强制更新地理位置", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                // Fires the update and returns at once; this item shows nothing itself.
                LocateReqManager.forceUpdateLocate();
            }
        });

        addTestItem("获取详细位置信息", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                // Reads the stored detail as it is now, so it shows stale or empty text until a
                // lookup has finished.
                ToastUtil.show("详细位置信息:" + AddressResponseService.INSTANCE.getAddressDetail());
            }
        });


        addTestItem("获取简短位置信息", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                ToastUtil.show("简短位置信息:" + AddressResponseService.INSTANCE.getAddress());
            }
        });


        addTestItem("刷新反查地理位置", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                // The outcome is not returned here; the handler below reports it if an
                // AddressGetEvent is posted.
                AddressResponseService.INSTANCE.updateAddress();
            }
        });
    }

    /**
     * Called through the event bus with each AddressGetEvent and toasts evt.address exactly as
     * received.
     */
    @Subscribe
    public void handleUpdate(AddressGetEvent evt) {

        ToastUtil.show(evt.address);

    }
}
