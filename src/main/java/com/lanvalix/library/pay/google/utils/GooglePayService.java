/*
 * Wraps the Play Store in-app billing service, bound through its AIDL interface, in one shared
 * enum instance that callers drive in a fixed order. startSetup binds the service and checks
 * in-app and subscription support. Only after that do launchPurchaseFlow, handleActivityResult,
 * consumeAsync, queryInventoryAsync and querySkuDetailAsync get past checkSetupDone. The methods
 * share the bound service, the setup and subscription flags, and one busy flag that flagStartAsync
 * takes and flagEndAsync releases, so purchase, consume, inventory and detail operations refuse to
 * overlap. Results reach listeners through GooglePayCallbacks as a service response code or a
 * negative local code, and either dispose resets the state so setup can run again.
 */
package com.lanvalix.library.pay.google.utils;

import pay.google.iab.model.ConsumeListener;
import pay.google.iab.model.Inventory;
import pay.google.iab.model.Purchase;
import pay.google.iab.model.PurchaseListener;
import pay.google.iab.model.QueryInventoryListener;
import pay.google.iab.model.SetupListener;
import pay.google.iab.model.SkuDetailListener;
import pay.google.iab.model.SkuDetails;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.android.vending.billing.IInAppBillingService;
import com.lanvalix.common.logger.PayLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * A single-element enum, so INSTANCE is the one holder of the billing connection and flags for the
 * whole app.
 */
public enum GooglePayService {
    INSTANCE;

    /**
     * Set in onServiceConnected and nulled by either dispose. Service calls below assume it is
     * non-null and rely on mSetupDone to guard that.
     */
    IInAppBillingService mService;
    /**
     * Kept so that dispose(Context) can unbind with the same connection object that bindService
     * received.
     */
    ServiceConnection mServiceConn;

    /**
     * Saved when the buy screen is launched and read later by handleActivityResult, because the
     * purchase outcome arrives through the activity result rather than as a return value.
     */
    PurchaseListener mPurchaseListener;

    /**
     * Becomes true only after the in-app check succeeds in onServiceConnected. Each public
     * operation tests it through checkSetupDone before touching mService.
     */
    boolean mSetupDone = false;
    boolean mSubscriptionsSupported = false;
    /**
     * Busy flag and the name of the operation holding it; the name is used only in log lines.
     */
    boolean mAsyncInProgress = false;
    String mAsyncOperation = "";

    /**
     * Binds the billing service asynchronously. The listener hears the outcome only from
     * onServiceConnected, or directly here when setup is already done, the bind is refused, or
     * binding throws.
     */
    public void startSetup(final SetupListener onSetup) {
        PayLog.d("GooglePayService startSetup:" + mSetupDone);
        // Already set up: success is reported at once without binding a second time.
        if (mSetupDone) {
            GooglePayCallbacks.onSetupResultSucc(onSetup);
        } else {
            // A fresh connection replaces any earlier reference, so later disposes act on this
            // connection only.
            mServiceConn = new ServiceConnection() {
                @Override
                public void onServiceDisconnected(ComponentName name) {
                    PayLog.d("GooglePayService onServiceDisconnected");
                    // On disconnect the state is reset without unbinding, so the next startSetup
                    // goes through the full bind again.
                    GooglePayService.this.dispose();
                }

                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    try {
                        PayLog.d("GooglePayService onServiceConnected:");
                        mService = IInAppBillingService.Stub.asInterface(service);

                        String packageName = AppInfoUtils.INSTANCE.getApplicationId();
                        // In-app support is mandatory. Any nonzero response unbinds and passes
                        // that same code to the listener as a setup failure.
                        int response = mService.isBillingSupported(3, packageName, "inapp");
                        if (response != 0) {
                            // 初始化失败
                            PayLog.d("GooglePay onServiceConnected init InApp failed");

                            GooglePayService.this.mSubscriptionsSupported = false;
                            // Unbinding and clearing happen before the failure callback, so a
                            // listener that retries startSetup finds mSetupDone false and binds
                            // again.
                            GooglePayService.this.dispose(AppInfoUtils.getAppContext());

                            GooglePayCallbacks.onSetupResultFailed(onSetup, response);
                        } else {
                            PayLog.d("GooglePay onServiceConnected init InApp success");
                            // Subscription support is optional. A failure only leaves
                            // mSubscriptionsSupported false, and setup still succeeds for in-app
                            // items.
                            response = mService.isBillingSupported(3, packageName, "subs");
                            if (response == 0) {
                                PayLog.d("GooglePay onServiceConnected init subs succ");
                                mSubscriptionsSupported = true;
                            } else {
                                PayLog.d("GooglePay onServiceConnected init subs failed");
                                mSubscriptionsSupported = false;
                            }

                            // Set before the success callback, so the listener may start purchases
                            // or queries right away from inside it.
                            mSetupDone = true;
                            GooglePayCallbacks.onSetupResultSucc(onSetup);
                        }
                    } catch (Throwable e) {
                        // Any throwable from the remote calls ends setup with -1001 after the
                        // connection is released.
                        PayLog.e("GooglePay onServiceConnected exception", e);

                        GooglePayService.this.dispose(AppInfoUtils.getAppContext());
                        GooglePayCallbacks.onSetupResultFailed(onSetup, -1001);
                        TagLogger.logThrowable(e);
                    }
                }
            };

            try {
                PayLog.d("GooglePay startSetup start bindService");
                // The explicit package is required because newer Android releases reject implicit
                // service intents in bindService.
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // BIND_AUTO_CREATE starts the service if needed. A false return means no
                // connection callback will ever arrive, so failure must be reported here.
                boolean isSucc = AppInfoUtils.getAppContext().bindService(intent, mServiceConn, Context.BIND_AUTO_CREATE);

                PayLog.d("GooglePay startSetup start bindService:" + isSucc);

                if (!isSucc) {

                    GooglePayService.this.dispose(AppInfoUtils.getAppContext());
                    GooglePayCallbacks.onSetupResultFailed(onSetup, -2001);
                }
            } catch (Throwable e) {
                // An exception from bindService itself is reported as -1008 without calling
                // dispose.
                PayLog.e("GooglePay startSetup start bindService exception", e);
                GooglePayCallbacks.onSetupResultFailed(onSetup, -1008);
            }
        }

    }

    /**
     * Desc: 发起购物授权
     */
    public void launchPurchaseFlow(Activity act, String sku, String itemType, PurchaseListener listener, String extraData) {
        PayLog.d("GooglePay launchPurchaseFlow");
        // A blank item type counts as not ready and yields -2001. This check comes before the busy
        // flag is taken, so there is nothing to release.
        if (!checkSetupDone("launchPurchaseFlow") || CheckUtils.isBlank(itemType)) {

            PayLog.d("GooglePay launchPurchaseFlow checkSetup Failed");
            GooglePayCallbacks.onPurchaseResultFailed(listener, -2001);
            return;
        }

        // From here the busy flag stays held until handleActivityResult or one of the error paths
        // below releases it. A second purchase while the first screen is open fails with -2003.
        if (!flagStartAsync("launchPurchaseFlow")) {
            PayLog.d("GooglePay launchPurchaseFlow 上次购买尚未执行结束");

            GooglePayCallbacks.onPurchaseResultFailed(listener, -2003);
            return;
        }

        // A subscription purchase needs subscription support found at setup. The flag taken just
        // above must be released before returning.
        if ("subs".equals(itemType) && !subscriptionsSupported()) {
            PayLog.d("GooglePay launchPurchaseFlow subscriptionsSupported failed");

            flagEndAsync();
            GooglePayCallbacks.onPurchaseResultFailed(listener, -2001);
            return;
        }

        try {
            PayLog.d("GooglePay launchPurchaseFlow mService.getBuyIntent");

            String packageName = AppInfoUtils.INSTANCE.getApplicationId();

            Bundle buyIntentBundle = mService.getBuyIntent(3, packageName,
                    sku, itemType,
                    extraData);

            // Any nonzero code from getBuyIntent releases the flag and goes to the listener
            // unchanged.
            int response = GooglePayCallbacks.getResponseCode(buyIntentBundle);
            PayLog.d("GooglePay launchPurchaseFlow mService.getBuyIntent:" + response);


            if (response != 0) {
                // 出错
                flagEndAsync();
                GooglePayCallbacks.onPurchaseResultFailed(listener, response);
            } else {
                PayLog.d("GooglePay launchPurchaseFlow startIntentSenderForResult:" + response);
                // BUY_INTENT carries the PendingIntent for the Play purchase screen.
                PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");

                // Stored before launching and the busy flag is deliberately left set, since the
                // result comes back later through the activity.
                mPurchaseListener = listener;
                // Request code 87 must match the check in handleActivityResult. The calling
                // activity has to forward its onActivityResult there for the flow to finish.
                act.startIntentSenderForResult(pendingIntent.getIntentSender(),
                        87, new Intent(),
                        0, 0, 0);
            }
        } catch (IntentSender.SendIntentException e) {
            // Each failure path releases the flag. The codes tell the cases apart: -1004 when
            // sending the intent failed, -1001 for a remote error, -1003 for anything else.
            PayLog.e("GooglePay launchPurchaseFlow SendIntentException", e);

            flagEndAsync();
            GooglePayCallbacks.onPurchaseResultFailed(listener, -1004);
        } catch (RemoteException e) {
            PayLog.e("GooglePay launchPurchaseFlow RemoteException", e);

            flagEndAsync();
            GooglePayCallbacks.onPurchaseResultFailed(listener, -1001);
        } catch (Throwable e) {
            PayLog.e("GooglePay launchPurchaseFlow Throwable", e);

            flagEndAsync();
            GooglePayCallbacks.onPurchaseResultFailed(listener, -1003);
        }
    }

    /**
     * 购买流程返回处理
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        PayLog.d("GooglePay handleActivityResult:" + requestCode);
        if (requestCode != 87) {
            // 该message不是google支付的回复消息，直接返回
            return false;
        }

        // Released first, so every path below, early returns included, frees the busy flag taken
        // by launchPurchaseFlow.
        flagEndAsync();

        // If dispose ran while the purchase screen was open, setup is gone and -2001 is reported
        // to whatever listener is still stored.
        if (!checkSetupDone("handleActivityResult")) {
            PayLog.d("GooglePay handleActivityResult checkSetupDone failed");
            GooglePayCallbacks.onPurchaseResultFailed(mPurchaseListener, -2001);
            return true;
        }


        if (data == null) {
            PayLog.d("GooglePay handleActivityResult data = null");

            GooglePayCallbacks.onPurchaseResultFailed(mPurchaseListener, -1002);
            return true;
        }

        PayLog.d("GooglePay handleActivityResult getResponseCodeFromIntent");
        // The response code is read from the intent extras by GooglePayCallbacks. The two strings
        // are the purchase JSON and its signature.
        int responseCode = GooglePayCallbacks.getResponseCode(data);
        String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
        String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");

        PayLog.d("GooglePay handleActivityResult responseCode:" + responseCode
                + ",purchaseData:" + purchaseData
                + ",dataSignature:" + dataSignature);

        // Outcome table: RESULT_OK with code 0 parses the purchase, and RESULT_OK with any other
        // code forwards that code. RESULT_CANCELED gives -1005 whatever the code, and any other
        // result code gives -1006. For example, a user backing out yields RESULT_CANCELED and
        // therefore -1005.
        if (resultCode == Activity.RESULT_OK && responseCode == 0) {
            PayLog.d("GooglePay handleActivityResult resultCode is ok and response is ok");
            if (purchaseData != null && dataSignature != null) {

                Purchase purchaseInfo = null;
                try {
                    // The Purchase constructor parses the JSON. If it throws, the purchase is
                    // reported as -1002 rather than succeeding.
                    purchaseInfo = new Purchase(purchaseData, dataSignature);
                } catch (Exception e) {
                    PayLog.e("GooglePay handleActivityResult purchaseData init failed", e);

                    GooglePayCallbacks.onPurchaseResultFailed(mPurchaseListener, -1002);
                    return true;
                }
                // The listener is not cleared here. finishBuy or a dispose does that.
                GooglePayCallbacks.onPurchaseResultSucc(mPurchaseListener, purchaseInfo);
            } else {
                PayLog.d("GooglePay handleActivityResult purchaseData and dataSignature is null");
                GooglePayCallbacks.onPurchaseResultFailed(mPurchaseListener, -1008);
            }
        } else if (resultCode == Activity.RESULT_OK) {
            PayLog.d("GooglePay handleActivityResult resultCode is ok, but response:" + responseCode);

            GooglePayCallbacks.onPurchaseResultFailed(mPurchaseListener, responseCode);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            PayLog.d("GooglePay handleActivityResult resultCode is canceled, but response:" + responseCode);

            GooglePayCallbacks.onPurchaseResultFailed(mPurchaseListener, -1005);
        } else {
            PayLog.d("GooglePay handleActivityResult responseCode" + responseCode);

            GooglePayCallbacks.onPurchaseResultFailed(mPurchaseListener, -1006);
        }
        return true;
    }

    /**
     * Consumes a purchase on a background thread. The Handler is created on the calling thread,
     * which therefore needs a Looper, and the success callback is posted back to it.
     */
    public void consumeAsync(final Purchase purchase, final ConsumeListener onConsumeFinished) {
        PayLog.d("GooglePayService consumeAsync");
        final Handler handler = new Handler();
        if (!checkSetupDone("consume")) {
            PayLog.d("GooglePayService consumeAsync checkSetupDone failed");
            GooglePayCallbacks.onConsumeResultFailed(onConsumeFinished, -2001, handler);
            return;
        }
        // Shares the single busy flag with purchases and queries, so a consume while a purchase
        // screen is open fails with -2003.
        if (!flagStartAsync("consume")) {
            PayLog.d("GooglePayService flagStartAsync 还有在执行的购买行为未完成");

            GooglePayCallbacks.onConsumeResultFailed(onConsumeFinished, -2003, handler);
            return;
        }
        // consumePurchase is a blocking remote call, so it runs off the caller's thread.
        new Thread(new Runnable() {
            public void run() {
                // consume reports its own failures, so only the success case is posted here.
                if (GooglePayService.this.consume(purchase, onConsumeFinished, handler))
                    handler.post(new Runnable() {
                        public void run() {
                            // If the success callback throws, the same listener is then told of a
                            // -1008 failure.
                            try {
                                GooglePayCallbacks.onConsumeResultSucc(onConsumeFinished, purchase);
                            } catch (Throwable e) {
                                PayLog.e("GooglePayService consume onConsumeResultSucc error", e);

                                GooglePayCallbacks.onConsumeResultFailed(onConsumeFinished, -1008, handler);
                            }
                        }
                    });
                // Runs after every outcome. flagEndAsync only resets fields, so it leaves the same
                // state even after consume already released the flag on a failure path.
                GooglePayService.this.flagEndAsync();
            }
        }).start();
    }

    /**
     * 真正的处理消费逻辑
     */
    boolean consume(Purchase purchaseUnconsume, final ConsumeListener onConsumeFinished, Handler handler) {
        PayLog.d("GooglePayService consume");
        // Checked again because a dispose may run between scheduling the thread and this point.
        if (!checkSetupDone("consume")) {
            flagEndAsync();

            PayLog.d("GooglePayService consume checkSetupDone failed");
            GooglePayCallbacks.onConsumeResultFailed(onConsumeFinished, -2001, handler);
            return false;
        }

        try {
            PayLog.d("GooglePayService consume start");
            String token = purchaseUnconsume.getToken();
            // A blank token fails with -1007 before any service call is made.
            if (CheckUtils.isBlank(token)) {

                PayLog.d("GooglePayService consume token is null");
                flagEndAsync();
                GooglePayCallbacks.onConsumeResultFailed(onConsumeFinished, -1007, handler);
                return false;
            }

            String packageName = AppInfoUtils.INSTANCE.getApplicationId();
            int response = mService.consumePurchase(3, packageName, token);
            PayLog.d("GooglePayService consume consumePurchase:" + response);
            // A nonzero service code is passed to the listener unchanged.
            if (response != 0) {
                // 消费失败
                flagEndAsync();
                GooglePayCallbacks.onConsumeResultFailed(onConsumeFinished, response, handler);
                return false;
            } else {
                PayLog.d("GooglePayService consume success");
            }
        } catch (RemoteException e) {
            PayLog.e("GooglePayService consume RemoteException", e);

            flagEndAsync();
            GooglePayCallbacks.onConsumeResultFailed(onConsumeFinished, -1001, handler);
            return false;
        } catch (Throwable e) {
            PayLog.e("GooglePayService consume Throwable", e);

            flagEndAsync();
            GooglePayCallbacks.onConsumeResultFailed(onConsumeFinished, -1008, handler);
            return false;
        }
        return true;
    }

    /**
     * Runs queryInventory on a new thread and posts the filled Inventory back through a Handler
     * bound to the calling thread, which must have a Looper.
     */
    public void queryInventoryAsync(final String itemType, final QueryInventoryListener listener) {
        PayLog.d("GooglePayService queryInventoryAsync");
        final Handler handler = new Handler();
        if (!checkSetupDone("queryInventory")) {

            PayLog.d("GooglePayService queryInventoryAsync checkSetupDone failed");
            GooglePayCallbacks.onQueryResultFailed(listener, -2001, handler);
            return;
        }
        if (!flagStartAsync("refresh inventory")) {

            PayLog.d("GooglePayService queryInventoryAsync 还有在执行的购买行为未完成");
            GooglePayCallbacks.onQueryResultFailed(listener, -2003, handler);
            return;
        }
        new Thread(new Runnable() {
            public void run() {
                final Inventory inventory = queryInventory(itemType, listener, handler);
                // The flag is released before posting. A null inventory means queryInventory has
                // already reported the failure, so nothing more is posted.
                GooglePayService.this.flagEndAsync();
                if (!CheckUtils.isNull(inventory)) {
                    PayLog.d("GooglePayService queryInventoryAsync success");
                    handler.post(new Runnable() {
                        public void run() {
                            GooglePayCallbacks.onQueryResultSucc(listener, inventory);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Desc: 检查是否还有已购买订单
     */
    private Inventory queryInventory(String type, QueryInventoryListener listener, Handler handler) {
        PayLog.d("GooglePayService queryInventory start");
        if (!checkSetupDone("queryInventory")) {
            PayLog.d("GooglePayService queryInventory checkSetupDone failed");
            GooglePayCallbacks.onQueryResultFailed(listener, -2001, handler);
            return null;
        }
        Inventory inv = null;
        try {
            PayLog.d("GooglePayService queryInventory start");
            inv = new Inventory();
            if ("inapp".equals(type)) {
                PayLog.d("GooglePayService queryInventory ITEM_TYPE_INAPP");

                // On a nonzero code, purchases already added from earlier pages are discarded
                // along with inv, because null is returned.
                int r = queryPurchases(inv, "inapp");
                PayLog.d("GooglePayService queryPurchases ITEM_TYPE_INAPP：" + r);
                if (r != 0) {
                    GooglePayCallbacks.onQueryResultFailed(listener, r, handler);
                    return null;
                }
            } else if ("subs".equals(type)) {
                // Subscriptions need the support found at setup. Without it the query fails with
                // -2002 and no service call is made.
                if (subscriptionsSupported()) {
                    PayLog.d("GooglePayService queryInventory subscriptionsSupported");
                    int r = queryPurchases(inv, "subs");
                    PayLog.d("GooglePayService queryInventory ITEM_TYPE_SUBS:" + r);
                    if (r != 0) {
                        GooglePayCallbacks.onQueryResultFailed(listener, r, handler);
                        return null;
                    }
                } else {
                    PayLog.d("GooglePayService queryInventory is not subscriptionsSupported");

                    GooglePayCallbacks.onQueryResultFailed(listener, -2002, handler);
                    return null;
                }
            } else if ("all".equals(type)) {
                PayLog.d("GooglePayService queryInventory ITEM_TYPE_INAPP_AND_SUBS");
                // For "all", the in-app purchases fill inv. A nonzero code drops them by setting
                // inv to null, which leaves room for the subscription result to stand alone.
                int r = queryPurchases(inv, "inapp");
                PayLog.d("GooglePayService queryInventory ITEM_TYPE_INAPP:" + r);
                if (r != 0) {
                    inv = null;
                }
                if (subscriptionsSupported()) {
                    PayLog.d("GooglePayService queryInventory ITEM_TYPE_INAPP_AND_SUBS subscriptionsSupported");
                    // A separate Inventory keeps a failed subscription query from adding partial
                    // pages to the in-app result.
                    Inventory subInv = new Inventory();

                    r = queryPurchases(subInv, "subs");
                    PayLog.d("GooglePayService queryInventory ITEM_TYPE_SUBS:" + r);

                    // a failed subs query keeps the in-app result; a failed in-app query keeps the subs result
                    if (r == 0) {
                        if (!CheckUtils.isNull(inv)) {
                            for (Purchase purchase : subInv.getAllPurchases()) {
                                inv.addPurchase(purchase);
                            }
                        } else {
                            inv = subInv;
                        }
                    }
                }
                // Both halves failed. r holds the later code, so an in-app 6 followed by a subs 5
                // reports 5. If subscriptions are unsupported, r still holds the in-app code.
                if (CheckUtils.isNull(inv)) {
                    PayLog.d("GooglePayService queryInventory inv is null");
                    GooglePayCallbacks.onQueryResultFailed(listener, r, handler);
                    return null;
                }
            } else {
                PayLog.d("GooglePayService queryInventory 请求商品类型非法");

                GooglePayCallbacks.onQueryResultFailed(listener, -1002, handler);
                return null;
            }
        } catch (RemoteException e) {
            // A remote failure maps to -1001. JSON parse errors and any other throwable map to
            // -1002.
            PayLog.e("GooglePayService queryInventory RemoteException", e);

            GooglePayCallbacks.onQueryResultFailed(listener, -1001, handler);
            return null;
        } catch (JSONException e) {
            PayLog.e("GooglePayService queryInventory JSONException", e);

            GooglePayCallbacks.onQueryResultFailed(listener, -1002, handler);
            return null;
        } catch (Throwable e) {
            PayLog.e("GooglePayService queryInventory Throwable", e);

            GooglePayCallbacks.onQueryResultFailed(listener, -1002, handler);
            return null;
        }
        return inv;
    }

    /**
     * Desc: 获取支付结果
     */
    private int queryPurchases(Inventory inventory, String itemType) throws RemoteException, JSONException {
        PayLog.d("GooglePayService queryPurchases");
        // A null token requests the first page. Each later request passes the token from the
        // previous page.
        String continueToken = null;

        do {
            String packageName = AppInfoUtils.INSTANCE.getApplicationId();
            Bundle ownedItems = mService.getPurchases(3, packageName,
                    itemType, continueToken);

            int response = GooglePayCallbacks.getResponseCode(ownedItems);
            PayLog.d("GooglePayService queryPurchases:" + response);
            if (response != 0) {
                return response;
            }
            // All three parallel lists must be present. A missing one stops the paging with -1002.
            if (!ownedItems.containsKey("INAPP_PURCHASE_ITEM_LIST")
                    || !ownedItems.containsKey("INAPP_PURCHASE_DATA_LIST")
                    || !ownedItems.containsKey("INAPP_DATA_SIGNATURE_LIST")) {

                PayLog.d("GooglePayService queryPurchases ownedItems containsKey error key");
                return -1002;
            }

            ArrayList<String> ownedSkus = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
            ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");

            // A page with any empty list adds nothing. The lists are walked in parallel by index
            // up to purchaseDataList's size, so the other two lists must be at least as long.
            if (!CheckUtils.isEmpty(purchaseDataList) && !CheckUtils.isEmpty(signatureList) && !CheckUtils.isEmpty(ownedSkus)) {
                for (int i = 0; i < purchaseDataList.size(); ++i) {
                    String purchaseData = purchaseDataList.get(i);
                    String signature = signatureList.get(i);
                    String sku = ownedSkus.get(i);

                    Purchase pur = new Purchase(purchaseData, signature);
                    inventory.addPurchase(pur);
                }
            }

            // TextUtils.isEmpty treats both a missing and an empty token as the last page.
            continueToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");

        } while (!TextUtils.isEmpty(continueToken));
        PayLog.d("GooglePayService queryPurchases success");
        return 0;
    }

    /**
     * Looks up product details for in-app and subscription ids on a new thread. The result is
     * posted back through a Handler created on the calling thread.
     */
    public void querySkuDetailAsync(final ArrayList<String> itemIdsInapp, final ArrayList<String> itemIdsSubs, final SkuDetailListener listener) {
        final Handler handler = new Handler();
        PayLog.d("GooglePayService querySkuDetailAsync");
        if (!checkSetupDone("querySkuDetailAsync")) {
            PayLog.d("GooglePayService querySkuDetailAsync start failed");
            GooglePayCallbacks.onSkuDetailFailed(listener, -2001, handler);
            return;
        }
        if (!flagStartAsync("refresh querySkuDetailAsync")) {
            PayLog.d("GooglePayService querySkuDetailAsync 其他支付操作正在进行");
            GooglePayCallbacks.onSkuDetailFailed(listener, -2003, handler);
            return;
        }

        new Thread(new Runnable() {
            public void run() {
                // querySkuDetail reports its own failures. The busy flag is released before the
                // list is posted.
                final List<SkuDetails> skuDetailList = querySkuDetail(itemIdsInapp, itemIdsSubs, listener, handler);
                GooglePayService.this.flagEndAsync();
                handler.post(new Runnable() {
                    public void run() {
                        GooglePayCallbacks.onSkuDetailSucc(listener, skuDetailList);
                    }
                });
            }
        }).start();
    }

    /**
     * Desc:获取商品详情
     */
    private List<SkuDetails> querySkuDetail(ArrayList<String> itemIdsInapp, ArrayList<String> itemIdsSubs, SkuDetailListener listener, Handler handler) {
        if (!checkSetupDone("querySkuDetail")) {
            PayLog.d("GooglePayService querySkuDetail start failed");
            GooglePayCallbacks.onSkuDetailFailed(listener, -2001, handler);
            return null;
        }
        ArrayList<SkuDetails> skuDetailList = null;

        try {
            PayLog.d("GooglePayService querySkuDetail start");
            skuDetailList = new ArrayList<>();
            // Skipping an empty id list avoids a service call, so passing only subscription ids
            // makes just the "subs" request.
            if (!CheckUtils.isEmpty(itemIdsInapp)) {
                Bundle querySkus = new Bundle();
                querySkus.putStringArrayList("ITEM_ID_LIST", itemIdsInapp);

                Bundle skuDetails = mService.getSkuDetails(3, AppInfoUtils.INSTANCE.getApplicationId(),
                        "inapp", querySkus);
                // Reads RESPONSE_CODE straight from the Bundle, unlike the other methods that go
                // through GooglePayCallbacks.getResponseCode.
                int responseCode = skuDetails.getInt("RESPONSE_CODE");
                PayLog.d("GooglePayService querySkuDetail ITEM_TYPE_INAPP responseCode:" + responseCode);
                if (responseCode == 0) {
                    ArrayList<String> detailsList = skuDetails.getStringArrayList("DETAILS_LIST");
                    if (!CheckUtils.isEmpty(detailsList)) {
                        for (String thisResponse : detailsList) {
                            // An entry that fails to parse is logged and dropped alone, so the
                            // other details still get through.
                            try {
                                SkuDetails d = new SkuDetails(thisResponse);
                                skuDetailList.add(d);
                            } catch (Throwable e) {
                                PayLog.e("GooglePayService querySkuDetail ITEM_TYPE_INAPP SkuDetails", e);
                            }
                        }
                    }
                } else {
                    PayLog.d("GooglePayService querySkuDetail ITEM_TYPE_INAPP error:" + responseCode);
                }
            }
            if (!CheckUtils.isEmpty(itemIdsSubs)) {
                Bundle querySkus = new Bundle();
                querySkus.putStringArrayList("ITEM_ID_LIST", itemIdsSubs);

                Bundle skuDetails = mService.getSkuDetails(3, AppInfoUtils.INSTANCE.getApplicationId(),
                        "subs", querySkus);
                int responseCode = skuDetails.getInt("RESPONSE_CODE");
                PayLog.d("GooglePayService querySkuDetail ITEM_TYPE_SUBS responseCode:" + responseCode);
                if (responseCode == 0) {
                    ArrayList<String> detailsList = skuDetails.getStringArrayList("DETAILS_LIST");
                    if (!CheckUtils.isEmpty(detailsList)) {

                        for (String thisResponse : detailsList) {
                            try {
                                SkuDetails d = new SkuDetails(thisResponse);
                                skuDetailList.add(d);
                            } catch (Throwable e) {
                                PayLog.e("GooglePayService querySkuDetail ITEM_TYPE_SUBS SkuDetails", e);
                            }
                        }
                    }
                } else {
                    PayLog.d("GooglePayService querySkuDetail ITEM_TYPE_SUBS error:" + responseCode);
                }
            }
        } catch (RemoteException e) {
            PayLog.e("GooglePayService querySkuDetail RemoteException", e);

            GooglePayCallbacks.onSkuDetailFailed(listener, -1001, handler);
            return null;
        } catch (Throwable e) {
            PayLog.e("GooglePayService querySkuDetail Throwable", e);

            GooglePayCallbacks.onSkuDetailFailed(listener, -1002, handler);
            return null;
        }
        return skuDetailList;
    }


    /**
     * False before setup even if the flag was left true, because checkSetupDone is tested first.
     */
    boolean subscriptionsSupported() {
        return checkSetupDone("subscriptionsSupported") && mSubscriptionsSupported;
    }


    /**
     * The operation name is only logged. The result is just mSetupDone.
     */
    boolean checkSetupDone(String operation) {
        TagLogger.logDebug("GooglePay checkSetupDone:" + operation);
        return mSetupDone;
    }


    /**
     * When busy, returns false and keeps the current operation name. Otherwise it records the name
     * and marks busy. Each true result has to be paired with flagEndAsync, or later operations
     * keep failing with -2003.
     */
    boolean flagStartAsync(String refresh) {
        PayLog.d("GooglePayService:" + refresh
                + ",mAsyncInProgress:" + mAsyncInProgress
                + ",mAsyncOperation:" + mAsyncOperation);
        if (mAsyncInProgress) return false;
        mAsyncOperation = refresh;
        mAsyncInProgress = true;
        return true;
    }


    /**
     * Resets unconditionally, so extra calls after the flag is already free change nothing.
     */
    void flagEndAsync() {
        PayLog.d("GooglePayService flagEndAsync 终止任务的执行:" + mAsyncOperation);
        mAsyncOperation = "";
        mAsyncInProgress = false;
    }

    /**
     * Clears setup and the busy flag, then unbinds when both the connection and the context are
     * non-null. Unbind errors are only logged. The references are nulled even when the context is
     * null, which drops the pending purchase listener.
     */
    public void dispose(Context context) {
        mSetupDone = false;
        flagEndAsync();
        if (null != mServiceConn) {
            if (null != context) {
                try {
                    context.unbindService(mServiceConn);
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
            mServiceConn = null;
            mService = null;
            mPurchaseListener = null;
        }
    }

    /**
     * Performs the same reset as dispose(Context) without unbinding. It is used from
     * onServiceDisconnected, where the connection has already been lost.
     */
    public void dispose() {
        PayLog.d("GooglePayService dispose");

        mSetupDone = false;
        flagEndAsync();
        if (null != mServiceConn) {
            mServiceConn = null;
            mService = null;
            mPurchaseListener = null;
        }
    }

    /**
     * Drops the listener saved for the purchase flow, since handleActivityResult leaves it in
     * place after reporting.
     */
    public void finishBuy() {
        mPurchaseListener = null;
    }
}
