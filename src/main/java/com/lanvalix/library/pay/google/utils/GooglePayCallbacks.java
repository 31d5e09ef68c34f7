/*
 * Static helpers that wrap billing outcomes in a PayResult and hand them to the matching listener,
 * logging each outcome first. Every callback returns quietly when its listener is null. Success
 * paths, and the setup and purchase failures, call the listener directly on the caller's thread.
 * Consume, query and SKU-detail failures instead post the call to the supplied Handler and log
 * anything the listener throws. The two getResponseCode overloads read the "RESPONSE_CODE" entry
 * from a Bundle or from an Intent's extras and turn it into an int.
 */
package com.lanvalix.library.pay.google.utils;

import pay.billing.google.api.Inventory;
import pay.billing.google.api.OnConsumeFinishedListener;
import pay.billing.google.api.OnPurchaseFinishedListener;
import pay.billing.google.api.OnQueryInventoryFinishedListener;
import pay.billing.google.api.OnSetupFinishedListener;
import pay.billing.google.api.OnSkuDetailsFinishedListener;
import pay.billing.google.api.PayResult;
import pay.billing.google.api.Purchase;
import pay.billing.google.api.SkuDetails;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.common.logger.PayLog;

import java.util.List;

public class GooglePayCallbacks {

    static void onSetupResultSucc(final OnSetupFinishedListener listener) {
        PayLog.d("GooglePay onSetupResultSucc");
        if(CheckUtils.isNull(listener)) {
            return;
        }

        // Success is always reported with code 0, so listeners can rely on the boolean or the code
        // alike.
        listener.onSetupFinished(new PayResult(true, 0));
    }

    static void onSetupResultFailed(final OnSetupFinishedListener listener, final int response) {
        PayLog.d("GooglePay onSetupResultFailed response:" + response);
        if(CheckUtils.isNull(listener)) {
            return;
        }

        // The raw response code is passed through unchanged, so listeners see the same code that
        // was logged above.
        listener.onSetupFinished(new PayResult(false, response));
    }

    static void onPurchaseResultSucc(final OnPurchaseFinishedListener listener, final Purchase purchuase) {
        PayLog.d("GooglePay onPurchaseResultSucc");
        if(!CheckUtils.isNull(listener)) {
            // The purchase is forwarded as given, even when it is null.
            listener.onPurchaseFinished(new PayResult(true, 0),purchuase);
        }
        if (CheckUtils.isNotNull(purchuase)) {
        }
    }

    static void onPurchaseResultFailed(final OnPurchaseFinishedListener listener, final int response) {
        PayLog.d("GooglePay onPurchaseResultFailed:" + response);
        if(CheckUtils.isNull(listener)) {
            return;
        }

        // A failed purchase never carries a Purchase object, so listeners must check the result
        // before touching the second argument.
        listener.onPurchaseFinished(new PayResult(false, response),null);
    }

    static void onConsumeResultSucc(final OnConsumeFinishedListener listener, final Purchase purchuase) {
        PayLog.d("GooglePayService onConsumeResultSucc");
        if(CheckUtils.isNull(listener)) {
            return;
        }

        listener.onConsumeFinished(new PayResult(true, 0),purchuase);
    }

    static void onConsumeResultFailed(final OnConsumeFinishedListener listener, final int response, Handler handler) {
        PayLog.d("GooglePayService onConsumeResultFailed:" + response);
        if(CheckUtils.isNull(listener)) {
            return;
        }

        // The handler is dereferenced only after the listener check, so a null handler fails only
        // when a listener is present; the listener then runs on the handler's thread rather than
        // the caller's.
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    PayLog.d("GooglePayService onConsumeResultFailed onConsumeFinished:" + response);
                    listener.onConsumeFinished(new PayResult(false, response),null);
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        });

    }

    static void onQueryResultSucc(final OnQueryInventoryFinishedListener listener, final Inventory result) {
        PayLog.d("GooglePayService onQueryResultSucc");
        if(CheckUtils.isNull(listener)) {
            return;
        }

        listener.onQueryInventoryFinished(new PayResult(true, 0),result);
    }

    static void onQueryResultFailed(final OnQueryInventoryFinishedListener listener, final int response, Handler handler) {
        PayLog.d("GooglePayService onQueryResultFailed:" + response);
        if(CheckUtils.isNull(listener)) {
            return;
        }

        // Same posting pattern as consume failure: the listener gets a false result and a null
        // Inventory on the handler's thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                try{
                    listener.onQueryInventoryFinished(new PayResult(false, response),null);
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }

            }
        });
    }


    static void onSkuDetailSucc(final OnSkuDetailsFinishedListener listener, final List<? extends SkuDetails> skus) {
        PayLog.d("GooglePayService onSkuDetailSucc");
        if(CheckUtils.isNull(listener)) {
            return;
        }

        listener.onSkuDetailsFinished(skus);
    }

    static void onSkuDetailFailed(final OnSkuDetailsFinishedListener listener, final int response, Handler handler) {
        PayLog.d("GooglePayService onSkuDetailFailed:" + response);
        if(CheckUtils.isNull(listener)) {
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // A failed SKU query is signalled only by a null list; no response code
                    // reaches the listener.
                    listener.onSkuDetailsFinished(null);
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        });
    }

    /**
     * A missing key counts as 0, the same code used for success above. An Integer is returned as
     * is, and a Long is narrowed by an int cast that drops its high 32 bits. Any other type yields
     * -2000.
     */
    static int getResponseCode(Bundle queryResultBundle) {

        Object responseCode = queryResultBundle.get("RESPONSE_CODE");
        if (responseCode == null) {
            return 0;
        } else if (responseCode instanceof Integer) {
            return ((Integer)responseCode).intValue();
        } else if (responseCode instanceof Long) {
            return (int)((Long)responseCode).longValue();
        }

        return -2000;
    }


    static int getResponseCode(Intent data) {

        // Requires an Intent whose extras bundle is present; decoding matches the Bundle overload.
        Bundle bundle = data.getExtras();
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null){
            return 0;
        } else if (code instanceof Integer) {
            return ((Integer)code).intValue();
        } else if (code instanceof Long) {
            return (int)((Long)code).longValue();
        }

        return -2000;
    }
}
