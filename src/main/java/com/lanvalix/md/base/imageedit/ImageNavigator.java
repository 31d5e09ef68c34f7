/*
 * Routes image flows (filter, crop, select, browse, feed edit, scan and background
 * pick/browse/filter) to their screens. Several methods map an ImageFilterSourceType to one target
 * class through an if/else chain. When no branch matches, the class stays null and nothing is
 * started, so an unlisted or null type makes the call a silent no-op. Every launch goes through
 * the inherited startActivity or startActivityInternal with an anonymous configurator that puts
 * the extras. The keys are "image", "FROM_TAG", "images", "uid" and the other string keys below,
 * so the target screens read them by these exact strings.
 */
package com.lanvalix.md.base.imageedit;

import android.app.Activity;
import android.content.Intent;

import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.ui.launch.ActivityLauncher;
import com.lanvalix.md.image.bg.ui.MDImageBgBrowserChatActivity;
import com.lanvalix.md.image.bg.ui.MDImageBgBrowserMomentActivity;
import com.lanvalix.md.image.bg.ui.MDImageBgSelectChatActivity;
import com.lanvalix.md.image.browser.ui.MDImageBrowserAvatarActivity;
import com.lanvalix.md.image.browser.ui.MDImageBrowserChatActivity;
import com.lanvalix.md.image.browser.ui.MDImageBrowserData;
import com.lanvalix.md.image.select.avatar.ui.MDImageSelectAvatarNewActivity;
import com.lanvalix.md.image.select.ui.MDImageCropFeedActivity;
import com.lanvalix.md.image.select.ui.MDImageEditFeedCaptureActivity;
import com.lanvalix.md.image.select.ui.MDImageEditFeedCreateActivity;
import com.lanvalix.md.image.select.ui.MDImageEditFeedPreviewActivity;
import com.lanvalix.md.image.select.ui.MDImageFilterAvatarActivity;
import com.lanvalix.md.image.select.ui.MDImageFilterBgChatActivity;
import com.lanvalix.md.image.select.ui.MDImageFilterBgFeedActivity;
import com.lanvalix.md.image.select.ui.MDImageFilterChatActivity;
import com.lanvalix.md.image.select.ui.MDImageFilterCoverActivity;
import com.lanvalix.md.image.select.ui.MDImageScanChatActivity;
import com.lanvalix.md.image.select.ui.MDImageScanFeedActivity;
import com.lanvalix.md.image.select.ui.MDImageSelectAvatarActivity;
import com.lanvalix.md.image.select.ui.MDImageSelectAvatarSignActivity;
import com.lanvalix.md.image.select.ui.MDImageSelectBgChatActivity;
import com.lanvalix.md.image.select.ui.MDImageSelectBgFeedActivity;
import com.lanvalix.md.image.select.ui.MDImageSelectChatActivity;
import com.lanvalix.md.image.select.ui.MDImageSelectFeedbackActivity;
import com.lanvalix.md.image.select.ui.MDImageSelectLiveCoverActivity;
import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.service.MeService;
import com.lanvalix.sys.log.event.BgEventKeys;

import base.common.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageNavigator extends ActivityLauncher {
    /**
     * Picks a filter screen from the source type, then starts it only if a class was found and the
     * image path is not blank.
     */
    public static void openImageFilter(Activity activity, final String image,
                                       final String fromTag, ImageFilterSourceType type) {
        // Stays null for any type not listed below; the guard at the end then skips the launch.
        Class<? extends Activity> cls = null;

        // All three avatar types, including the sign variant, share one filter screen. Two mapping
        // examples: CAPTURE_EDIT_BG_CHAT reaches MDImageFilterBgChatActivity, while
        // ALBUM_EDIT_CHAT matches no branch here, so no screen opens.
        if (ImageFilterSourceType.CAPTURE_EDIT_AVATAR == type
                || ImageFilterSourceType.ALBUM_EDIT_AVATAR == type
                || ImageFilterSourceType.ALBUM_EDIT_AVATAR_SIGN == type) {
            cls = MDImageFilterAvatarActivity.class;
        } else if (ImageFilterSourceType.CAPTURE_EDIT_FEED == type) {
            cls = MDImageEditFeedCaptureActivity.class;
        } else if (ImageFilterSourceType.CAPTURE_EDIT_CHAT == type) {
            cls = MDImageFilterChatActivity.class;
        } else if (ImageFilterSourceType.ALBUM_LIVE_COVER == type) {
            cls = MDImageFilterCoverActivity.class;
        } else if (ImageFilterSourceType.ALBUM_BG_CHAT == type || ImageFilterSourceType.CAPTURE_EDIT_BG_CHAT == type) {
            cls = MDImageFilterBgChatActivity.class;
        } else if (ImageFilterSourceType.ALBUM_BG_FEED == type || ImageFilterSourceType.CAPTURE_EDIT_BG_FEED == type) {
            cls = MDImageFilterBgFeedActivity.class;
        }

        // Both conditions must hold. A matched type with a blank image path starts nothing, and so
        // does a valid image with an unmatched type.
        if (!CheckUtils.isNull(cls) && !CheckUtils.isBlank(image)) {
            startActivity(activity, cls, new IntentConfigurator() {
                @Override
                public void configure(Intent intent) {
                    intent.putExtra("image", image);
                    intent.putExtra("FROM_TAG", fromTag);
                }
            });
        }
    }

    /**
     * Always targets MDImageCropFeedActivity, whatever the tag or from value. It goes through
     * startActivityInternal with the trailing argument 358, unlike most helpers here, which use
     * plain startActivity.
     */
    public static void openImageCrop(final Activity activity, final String image,
                                     final String fromTag, final int from) {
        startActivityInternal(activity, MDImageCropFeedActivity.class, new IntentConfigurator() {
            @Override
            public void configure(Intent intent) {
                intent.putExtra("image", image);
                intent.putExtra("FROM_TAG", fromTag);
                intent.putExtra("from", from);
            }
        }, 358);
    }

    /**
     * Convenience overload that passes null images, so the configurator's emptiness check leaves
     * out the "images" extra entirely.
     */
    public static void openImageSelectByType(Activity activity, final String fromTag, ImageFilterSourceType type) {
        openImageSelect(activity, fromTag, type, null);
    }

    /**
     * Opens the newer avatar picker directly with only FROM_TAG. It is separate from the
     * ALBUM_EDIT_AVATAR branch of openImageSelect, which opens MDImageSelectAvatarActivity
     * instead.
     */
    public static void openAvatarSelect(Activity activity, final String fromTag) {
        startActivity(activity, MDImageSelectAvatarNewActivity.class, new IntentConfigurator() {
            @Override
            public void configure(Intent intent) {
                intent.putExtra("FROM_TAG", fromTag);
            }
        });
    }

    /**
     * Maps seven album source types to select screens. ALBUM_EDIT_FEED and capture types are not
     * handled here and fall through to no launch.
     */
    public static void openImageSelect(Activity activity, final String fromTag,
                                       final ImageFilterSourceType sourceType, final ArrayList<String> images) {
        Class<? extends Activity> cls = null;

        if (ImageFilterSourceType.ALBUM_EDIT_AVATAR == sourceType) {
            cls = MDImageSelectAvatarActivity.class;
        } else if (ImageFilterSourceType.ALBUM_EDIT_CHAT == sourceType) {
            cls = MDImageSelectChatActivity.class;
        } else if (ImageFilterSourceType.ALBUM_EDIT_FEEDBACK == sourceType) {
            cls = MDImageSelectFeedbackActivity.class;
        } else if (ImageFilterSourceType.ALBUM_EDIT_AVATAR_SIGN == sourceType) {
            cls = MDImageSelectAvatarSignActivity.class;
        } else if (ImageFilterSourceType.ALBUM_LIVE_COVER == sourceType) {
            cls = MDImageSelectLiveCoverActivity.class;
        } else if (ImageFilterSourceType.ALBUM_BG_CHAT == sourceType) {
            cls = MDImageSelectBgChatActivity.class;
        } else if (ImageFilterSourceType.ALBUM_BG_FEED == sourceType) {
            cls = MDImageSelectBgFeedActivity.class;
        }

        // A null sourceType can never reach this point with a class set. Every branch compares
        // against a constant, so sourceType.getCode() below is only called for a matched, non-null
        // type.
        if (CheckUtils.allNotNull(cls)) {
            startActivity(activity, cls, new IntentConfigurator() {
                @Override
                public void configure(Intent intent) {
                    // Adds the preselected list only when it has entries. A null or empty list
                    // leaves the extra out rather than passing an empty one.
                    if (!CheckUtils.isEmpty(images)) {
                        intent.putStringArrayListExtra("images", images);
                    }
                    intent.putExtra("FROM_TAG", fromTag);
                    // Carries the type as its code rather than the enum, so the target has to map
                    // the code back itself.
                    intent.putExtra("ImageFilterSourceType", sourceType.getCode());
                }
            });
        }
    }

    /**
     * Opens the chat-background picker with the uid the background belongs to. The ALBUM_BG_CHAT
     * route in openImageSelect opens the same screen without a uid.
     */
    public static void openBgChatSelect(Activity activity, final String fromTag, final long uid) {
        startActivity(activity, MDImageSelectBgChatActivity.class, new IntentConfigurator() {
            @Override
            public void configure(Intent intent) {
                intent.putExtra("uid", uid);
                intent.putExtra("FROM_TAG", fromTag);
            }
        });
    }

    /**
     * Shows a list of avatar images starting at currentImage, and does nothing when the list is
     * empty.
     */
    public static void openImageBrowserAvatar(Activity activity, List<String> list, String currentImage,
                                              String source, boolean fromFlag, long uid) {
        if (!CheckUtils.isEmpty(list)) {
            Class<? extends Activity> cls = MDImageBrowserAvatarActivity.class;
            // Wraps the list and starting image together with the AVATAR_MID source type. The
            // whole bundle then travels as one "images" extra instead of separate ones.
            final MDImageBrowserData browserData = new MDImageBrowserData(list, currentImage, ImageSourceType.AVATAR_MID);

            startActivity(activity, cls, new IntentConfigurator() {
                @Override
                public void configure(Intent intent) {
                    intent.putExtra("images", browserData);
                    intent.putExtra("source", source);
                    intent.putExtra("from", fromFlag);
                    intent.putExtra("uid", uid);
                }
            });
        }
    }

    /**
     * Starts the chat image browser only when browserData is non-null. The "source" extra is fixed
     * to "chat", whereas the avatar browser takes source from its caller.
     */
    public static void openImageBrowserChat(Activity activity, final MDImageBrowserData browserData) {
        if (CheckUtils.allNotNull(browserData)) {
            startActivity(activity, MDImageBrowserChatActivity.class, new IntentConfigurator() {
                @Override
                public void configure(Intent intent) {
                    intent.putExtra("images", browserData);
                    intent.putExtra("source", "chat");
                }
            });
        }
    }


    public static void openImageEditFeed(Activity activity, final String fromTag, final ArrayList<String> images,
                                         final int from, boolean fromScan) {
        // Chooses the screen by the scan flag: true opens MDImageEditFeedPreviewActivity and false
        // opens MDImageEditFeedCreateActivity. Both receive the same extras.
        Class<? extends Activity> realTargetClass = fromScan ? MDImageEditFeedPreviewActivity.class : MDImageEditFeedCreateActivity.class;

        startActivity(activity, realTargetClass, new IntentConfigurator() {
            @Override
            public void configure(Intent intent) {
                // Same rule as openImageSelect: the images extra is present only for a non-empty
                // list.
                if (!CheckUtils.isEmpty(images)) {
                    intent.putStringArrayListExtra("images", images);
                }
                intent.putExtra("FROM_TAG", fromTag);
                intent.putExtra("from", from);
            }
        });
    }

    /**
     * Only ALBUM_EDIT_CHAT and ALBUM_EDIT_FEED have scan screens; every other type starts nothing.
     * The page tag goes under the lowercase key "pagetag".
     */
    public static void openImageScan(Activity activity, final String fromTag, final int pageTag, ImageFilterSourceType sourceType) {
        Class<? extends Activity> cls = null;

        if (ImageFilterSourceType.ALBUM_EDIT_CHAT == sourceType) {
            cls = MDImageScanChatActivity.class;
        } else if (ImageFilterSourceType.ALBUM_EDIT_FEED == sourceType) {
            cls = MDImageScanFeedActivity.class;
        }

        if (!CheckUtils.isNull(cls)) {
            startActivity(activity, cls, new IntentConfigurator() {
                @Override
                public void configure(Intent intent) {
                    intent.putExtra("pagetag", pageTag);
                    intent.putExtra("FROM_TAG", fromTag);
                }
            });
        }
    }

    /**
     * Records an analytics event before the launch. The event is recorded even though the screen
     * start comes after it and is not conditioned on it.
     */
    public static void openBgSelectChat(Activity activity, final long uid) {
        // The result key depends on who owns the background. The current user's own uid logs
        // meKey, and any other uid logs chatSettingKey, both under chatEnterKey.
        if (MeService.isMe(uid)) {
            BgEventKeys.trackEventWithResult(BgEventKeys.chatEnterKey, BgEventKeys.meKey);
        } else {
            BgEventKeys.trackEventWithResult(BgEventKeys.chatEnterKey, BgEventKeys.chatSettingKey);
        }

        startActivity(activity, MDImageBgSelectChatActivity.class, new IntentConfigurator() {
            @Override
            public void configure(Intent intent) {
                intent.putExtra("uid", uid);
            }
        });
    }

    /**
     * Opens the chat-background browser at the given list index for the given user's chat. Nothing
     * here checks the index against a range.
     */
    public static void openBgBrowserChat(Activity activity, final int position, final long uid) {
        startActivity(activity, MDImageBgBrowserChatActivity.class, new IntentConfigurator() {
            @Override
            public void configure(Intent intent) {
                intent.putExtra("position", position);
                intent.putExtra("uid", uid);
            }
        });
    }

    /**
     * The moment variant of the background browser, keyed by a string tag instead of a uid.
     */
    public static void openBgBrowserMoment(Activity activity, final int position, final String tag) {
        startActivity(activity, MDImageBgBrowserMomentActivity.class, new IntentConfigurator() {
            @Override
            public void configure(Intent intent) {
                intent.putExtra("position", position);
                intent.putExtra("tag", tag);
            }
        });
    }

    /**
     * Goes straight to the chat-background filter screen. Unlike openImageFilter it skips the
     * blank-image check and also passes the uid.
     */
    public static void openBgFilterChat(Activity activity, final String image, final String fromTag, final long uid) {
        startActivity(activity, MDImageFilterBgChatActivity.class, new IntentConfigurator() {
            @Override
            public void configure(Intent intent) {
                intent.putExtra("image", image);
                intent.putExtra("FROM_TAG", fromTag);
                intent.putExtra("uid", uid);
            }
        });
    }

    /**
     * Same target as openImageFilter with ALBUM_BG_FEED, but started unconditionally and without a
     * blank-image check.
     */
    public static void openBgFilterFeed(Activity activity, final String image, final String fromTag) {
        startActivity(activity, MDImageFilterBgFeedActivity.class, new IntentConfigurator() {
            @Override
            public void configure(Intent intent) {
                intent.putExtra("image", image);
                intent.putExtra("FROM_TAG", fromTag);
            }
        });
    }
}
