/*
 * Exercises the chat gift tip screen against a backend started fresh for each test, with two users
 * registered by phone number. Each test builds the tip activity for the receiver directly through
 * open(), taps send, and checks the dialog, toast or coin balance that results. tearDown closes
 * the app before it stops the backend.
 */
package com.lanvalix.md.dialog.extend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.lanvalix.R;
import com.lanvalix.md.chat.ChatJobUsers;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.sys.outpage.SignedInApp;
import com.lanvalix.testing.TestBackend;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Backend;
import standin.backend.TestPurchases;

@RunWith(RobolectricTestRunner.class)
public class GiftSendJobTest {

    private Backend backend;
    /**
     * Uid of the gift's receiver, put into the tip screen's intent as "uid".
     */
    private long friend;
    private long giver;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        friend = SignedInApp.signUp(backend, "13800000041", "Receiver");
        giver = SignedInApp.signUp(backend, "13800000042", "Giver");
    }

    @After
    public void tearDown() {
        ChatJobUsers.closeApp();
        backend.stop();
    }

    /** A user without coins who sends the chat gift is asked to recharge. */
    @Test
    public void giftWithoutCoinsAsksToRecharge() {
        Activity tip = open();
        tip.findViewById(R.id.id_gift_send_tv).performClick();
        // The click's work is posted to the main looper; idling the looper runs it, so the dialog
        // exists before the test reads it.
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog's appcompat title must be the low-coin title.
        assertEquals(tip.getString(R.string.coin_low_dialog_title),
                ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
    }

    /**
     * Coins credited to the user reach the app's balance in the balance notice; a send the backend
     * refuses (the gift costs more there) shows the error and leaves the backend's balance.
     */
    @Test
    public void creditReachesTheBalanceAndARefusedGiftShowsTheError() throws Exception {
        // A backend price of 3 exceeds the 2 coins about to be credited, so the backend refuses
        // the send.
        backend.setGiftPrice("901", 3);
        // The lobby is opened before the credit, so the app is running when the balance notice
        // arrives.
        ChatJobUsers.openLobby(backend, giver);
        TestPurchases.creditCoins(backend, giver, 2);
        Wait.until("credit in the app's balance", () -> MeExtendPref.getMicoCoin() == 2L);
        Activity tip = open();
        tip.findViewById(R.id.id_gift_send_tv).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Wait.until("error shown", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(tip.getString(R.string.common_error), ShadowToast.getTextOfLatestToast());
        // The balance stays at 2, so the refused gift was not deducted.
        assertEquals(2L, (long) MeExtendPref.getMicoCoin());
        // After the error, the tip screen stays open.
        assertFalse(tip.isFinishing());
    }

    private Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlertDialogChatSendGiftTipActivity.class);
        intent.putExtra("uid", friend);
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are ready to click.
        return Robolectric.buildActivity(AlertDialogChatSendGiftTipActivity.class, intent).setup().get();
    }
}
