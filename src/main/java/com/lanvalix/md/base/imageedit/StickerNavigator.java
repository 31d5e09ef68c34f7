/*
 * Static helpers that open the sticker center, manager, detail, info and author screens. The two
 * detail launchers from a PasterPackItem share a private helper that copies every pack field into
 * extras. The other launchers pass just an id. Each launcher that takes a pack or an id string
 * checks it first and starts nothing when the pack is null or the id is blank.
 */
package com.lanvalix.md.base.imageedit;

import android.app.Activity;
import android.content.Intent;

import base.common.util.CheckUtils;

import com.lanvalix.md.base.ui.launch.ActivityLauncher;
import com.lanvalix.md.sticker.ui.MDStickerAuthorActivity;
import com.lanvalix.md.sticker.ui.MDStickerCenterActivity;
import com.lanvalix.md.sticker.ui.MDStickerInfoActivity;
import com.lanvalix.md.sticker.ui.MDStickerManagerActivity;
import com.lanvalix.md.sticker.ui.MDStickerShowActivity;
import com.lanvalix.model.emoji.PasterPackItem;

public class StickerNavigator extends ActivityLauncher {

    public static void openStickerCenter(Activity activity) {
        startActivity(activity, MDStickerCenterActivity.class);
    }

    /**
     * Copies the pack's fields into extras under fixed keys. The only variation between callers is
     * whether the boolean FROM_TAG flag is added.
     */
    private static void putPasterPackExtras(Intent intent, PasterPackItem pack, boolean isTag) {
        intent.putExtra("id", pack.pasterPackId);
        intent.putExtra("name", pack.pasterPackName);
        intent.putExtra("coverFid", pack.pasterPackCoverFid);
        // The paster type goes in as its value() rather than as the enum itself.
        intent.putExtra("type", pack.pasterType.value());
        intent.putExtra("isNew", pack.isNew);
        intent.putExtra("isFree", pack.isFree);
        intent.putExtra("isVip", pack.isVip);
        intent.putExtra("summary", pack.summary);
        intent.putExtra("detail", pack.detail);
        intent.putExtra("copyright", pack.copyright);

        // Here FROM_TAG is a boolean set to true, while the image helpers store a String under the
        // same key. A reader of this extra must expect the type used by its own caller.
        if (isTag) {
            intent.putExtra("FROM_TAG", true);
        }
    }

    // 跳转到贴纸详情页面
    public static void openStickerShow(Activity activity, final PasterPackItem pack) {
        // A null pack starts nothing; otherwise all pack fields are sent and FROM_TAG is set to
        // true.
        if (!CheckUtils.isNull(pack)) {
            startActivity(activity, MDStickerShowActivity.class, new IntentConfigurator() {
                @Override
                public void configure(Intent intent) {
                    putPasterPackExtras(intent, pack, true);
                }
            });
        }
    }

    // 跳转到贴纸详情页面
    public static void openStickerShowNoTag(Activity activity, final PasterPackItem pack) {
        // Same as openStickerShow except FROM_TAG is left out, so the key is absent rather than
        // false.
        if (!CheckUtils.isNull(pack)) {
            startActivity(activity, MDStickerShowActivity.class, new IntentConfigurator() {
                @Override
                public void configure(Intent intent) {
                    putPasterPackExtras(intent, pack, false);
                }
            });
        }
    }

    // 跳转到贴纸管理页面
    public static void openStickerManager(Activity activity) {
        startActivity(activity, MDStickerManagerActivity.class);
    }

    // 跳转到贴纸详情页面 by id
    public static void openStickerShowById(Activity activity, final String id) {
        // Opens the same detail screen with only the id extra, so it carries none of the pack
        // fields. A blank id starts nothing.
        if (!CheckUtils.isBlank(id)) {
            startActivity(activity, MDStickerShowActivity.class, new IntentConfigurator() {
                @Override
                public void configure(Intent intent) {
                    intent.putExtra("id", id);
                }
            });
        }
    }

    // 打开贴纸信息界面
    public static void openStickerInfo(Activity activity, final long convId, final String id) {
        // Only the id is checked for blankness, so a zero convId is still sent.
        if (!CheckUtils.isBlank(id)) {
            startActivity(activity, MDStickerInfoActivity.class, new IntentConfigurator() {
                @Override
                public void configure(Intent intent) {
                    intent.putExtra("id", id);
                    intent.putExtra("convId", convId);
                }
            });
        }
    }

    // 打开作者信息界面
    public static void openStickerAuthor(Activity activity, final String authorId, final String authorName) {
        // Only authorId is checked; a null or blank authorName is still put as an extra.
        if (!CheckUtils.isBlank(authorId)) {
            startActivity(activity, MDStickerAuthorActivity.class, new IntentConfigurator() {
                @Override
                public void configure(Intent intent) {
                    intent.putExtra("authorId", authorId);
                    intent.putExtra("authorName", authorName);
                }
            });
        }
    }
}
