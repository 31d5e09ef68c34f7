package com.lanvalix.md.sso;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.game.ui.MDMainActivity;
import com.lanvalix.md.dialog.extend.AlertDialogSsoActivity;
import com.lanvalix.md.login.ui.LoginScreens;
import com.lanvalix.md.login.ui.MicoLoginActivity;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.protobuf.convert.JavaBean2Pb;
import com.lanvalix.model.vo.newmsg.HandShakeInfo;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;

import ixdevik.micosocket.AuthHandler;
import standin.backend.Backend;

/**
 * The account signs in on another device: the server tells this one (socket 0x10A), which is
 * logged out and shows the notice; its button leads to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ForcedLogoutJobTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = LoginScreens.start();
    }

    @After
    public void tearDown() {
        LoginScreens.stop(backend);
    }

    @Test
    public void signInElsewhereLogsOutWithNotice() throws Exception {
        LoginScreens.signUpPhone(backend, "91", "9011223344", "secret12", "Omar");
        Activity lobby = LoginScreens.next(LoginScreens.launch());
        assertTrue(lobby instanceof MDMainActivity);
        LoginScreens.runServices();
        final long uid = backend.uidOfPhone("91", "9011223344");
        Wait.until("socket signed in", () -> backend.isOnline(uid));

        try (Socket otherDevice = signInOnOtherDevice(backend)) {
            Activity notice = LoginScreens.next(lobby);
            assertTrue(notice instanceof AlertDialogSsoActivity);
            assertFalse(UserPref.isLogined());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(LoginScreens.next(LoginScreens.next(notice)) instanceof MicoLoginActivity);
        }
    }

    /**
     * Another device signed in to the same account: a socket handshake with the account's socket
     * credentials (here the ones this device was given) and its own device id.
     */
    private static Socket signInOnOtherDevice(Backend backend) throws Exception {
        HandShakeInfo info = new HandShakeInfo();
        info.token = AuthHandler.getToken();
        info.random = 7;
        info.timestamp = System.currentTimeMillis();
        info.deviceId = "other-device";
        info.appVersion = "1";
        info.lang = "en";
        info.locale = "en";
        info.digest = AuthHandler.digest(AuthHandler.getKey(), info.token + ":" + info.random + ":" + info.timestamp);
        byte[] body = JavaBean2Pb.toHandshakePb(info).toByteArray();
        Socket socket = new Socket(backend.host(), backend.socketPort());
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        out.writeInt(12 + body.length);
        out.writeInt(0x101);
        out.writeInt(1);
        out.writeInt(0);
        out.write(body);
        out.flush();
        // The handshake reply: length, cmd, seq, flags, body.
        DataInputStream in = new DataInputStream(socket.getInputStream());
        in.readFully(new byte[in.readInt()]);
        return socket;
    }
}
