/*
 * Checks that per-account caches survive a fresh sign-in of the same uid and are not visible to
 * any other uid, using the public service calls. Each test signs in, then writes through the
 * services or through the sticker install handler. It then polls the stores with Wait.until until
 * the rows appear, because the services return before the tables are written. Finally it signs in
 * again and reads back through the services. signIn wipes a uid's data directory only the first
 * time this test instance sees that uid, so signing in the same uid again keeps its rows, while
 * each new uid starts empty.
 */
package com.lanvalix.model.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import base.common.json.JsonWrapper;

import com.lanvalix.login.ui.LoginNavigator;
import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.service.SettingService;
import com.lanvalix.model.service.StickerService;
import com.lanvalix.model.service.TranslateService;
import com.lanvalix.model.store.RelationStore;
import com.lanvalix.model.store.SettingStore;
import com.lanvalix.model.store.StickerStore;
import com.lanvalix.model.store.TranslateStore;
import com.lanvalix.model.vo.translate.TranslateSourceType;
import com.lanvalix.model.vo.translate.TranslateType;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.handler.PasterPackInstallHandler;
import com.lanvalix.testing.FreshAppData;
import com.lanvalix.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The caches the app keeps per account in its database (relations, settings, translations,
 * installed sticker packs): writes go to the tables later, on the stores' own threads, and after
 * the store restarts at the next sign-in the latest value comes back, for its own account only.
 */
@RunWith(RobolectricTestRunner.class)
public class StoredCachesRulesTest {

    /**
     * Peer uid used both as the relation key and inside the setting key "chatbg-910"; it differs
     * from every signed-in uid (601 to 604).
     */
    private static final long FRIEND = 910;

    @Test
    public void latestValuesComeBackForTheirAccountOnly() throws Exception {
        // First sign-in of 601 in this test, so its data directory is wiped and the stores start
        // empty.
        signIn(601);
        // The first value is inserted, the later ones update its row.
        RelationService.setGameBuddyRelationStatus(FRIEND, PbGameBuddy.GameBuddyRelationStatus.kRelationApply);
        SettingService.setSetting("chatbg-" + FRIEND, "first");
        RelationService.setGameBuddyRelationStatus(FRIEND, PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy);
        SettingService.setSetting("chatbg-" + FRIEND, "second");
        // Stored under the id genTranslateId("m1", TT_CHAT), which the wait below reads back
        // directly.
        TranslateService.saveTranslateText("m1", "hola", "hello", TranslateType.TT_CHAT, TranslateSourceType.GOOGLE);
        // The wait checks for kRelationBuddy and "second", not just for any row, so it passes only
        // after the later updates have landed, not merely the first inserts.
        Wait.until("written", () -> RelationStore.INSTANCE.getRelationPO(FRIEND) != null
                && RelationStore.INSTANCE.getRelationPO(FRIEND).getType() == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy.getNumber()
                && SettingStore.INSTANCE.getSettingPO("chatbg-" + FRIEND) != null
                && "second".equals(SettingStore.INSTANCE.getSettingPO("chatbg-" + FRIEND).getValue())
                && TranslateStore.INSTANCE.getTranslatePO(TranslateService.genTranslateId("m1", TranslateType.TT_CHAT)) != null);

        // seen already holds 601, so there is no wipe: the stores restart over the rows just
        // written.
        signIn(601);
        assertEquals(PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy, RelationService.getGameBuddyRelationStatus(FRIEND));
        assertEquals("second", SettingService.getSetting("chatbg-" + FRIEND));
        assertEquals("hello", TranslateService.getTranslateText("m1", TranslateType.TT_CHAT));

        // 602 is new, so its directory is wiped and the same keys come back as defaults:
        // kRelationNone for the relation, null for the setting and null for the translation.
        signIn(602);
        assertEquals(PbGameBuddy.GameBuddyRelationStatus.kRelationNone, RelationService.getGameBuddyRelationStatus(FRIEND));
        assertNull(SettingService.getSetting("chatbg-" + FRIEND));
        assertNull(TranslateService.getTranslateText("m1", TranslateType.TT_CHAT));
    }

    @Test
    public void installedStickerPacksComeBackNewestFirst() throws Exception {
        signIn(603);
        // The replies of the sticker host for two packs, as the install handler receives them.
        new PasterPackInstallHandler("cats", false).onSuccess(new JsonWrapper(pack("cats")));
        // Installed after "cats", so it leads the comma-joined PASTER_KEY setting, which the wait
        // expects to read "dogs,cats".
        new PasterPackInstallHandler("dogs", false).onSuccess(new JsonWrapper(pack("dogs")));
        Wait.until("written", () -> StickerStore.INSTANCE.getStickerData("dogs") != null
                && SettingStore.INSTANCE.getSettingPO("PASTER_KEY") != null
                && "dogs,cats".equals(SettingStore.INSTANCE.getSettingPO("PASTER_KEY").getValue()));

        signIn(603);
        // loadStickerDatas returns the packs in the PASTER_KEY order; ids maps them to their
        // pasterPackId values so the order can be compared.
        assertEquals(Arrays.asList("dogs", "cats"), ids(StickerService.loadStickerDatas()));
        assertTrue(StickerService.containPasterPack("cats"));

        // 604 starts wiped, so the pack installed under 603 is not found.
        signIn(604);
        assertFalse(StickerService.containPasterPack("cats"));
    }

    /**
     * Builds one pack reply whose ids all derive from the argument; for example pack("cats") gives
     * pack id "cats", one sticker "cats-1" with fid "f-cats", and cover "cover-cats".
     */
    private static String pack(String id) {
        return "{\"packInfo\":{\"id\":\"" + id + "\",\"name\":\"" + id + "\",\"coverFid\":\"cover-" + id
                + "\",\"type\":1,\"isFree\":true},\"pasterInfo\":[{\"id\":\"" + id + "-1\",\"fid\":\"f-" + id
                + "\",\"coverFid\":\"c-" + id + "\"}]}";
    }

    /**
     * Keeps the list order, so the assertion checks both which packs came back and their order.
     */
    private static List<String> ids(List<PasterPackItem> packs) {
        List<String> ids = new ArrayList<>();
        for (PasterPackItem pack : packs) {
            ids.add(pack.pasterPackId);
        }
        return ids;
    }

    /**
     * Uids this instance has already wiped; JUnit makes a new instance for each test method, so
     * each test starts with none.
     */
    private final java.util.Set<Long> seen = new java.util.HashSet<>();

    /** Signs the account in as the sign-in handlers leave it, on a device that never saw it. */
    private void signIn(long uid) {
        // Set.add returns true only for a uid not yet present, so the wipe runs once per uid per
        // test, on the app's data directory plus the uid.
        if (seen.add(uid)) {
            FreshAppData.delete(new File(Environment.getDataDirectory(), "data/" + RuntimeEnvironment.getApplication().getPackageName() + "/" + uid));
        }
        // The preferences get the uid and a secret derived from it, e.g. "key-601"; applyUserInfo
        // then gets a UserInfo that carries only the uid.
        UserPref.setUID(uid);
        UserPref.setSecretKey("key-" + uid);
        UserInfo user = new UserInfo();
        user.setUid(uid);
        LoginNavigator.applyUserInfo(user);
    }
}
