package com.lanvalix.md.sticker.utils;

import android.app.Activity;

import base.common.util.CheckUtils;

import com.lanvalix.R;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.net.api.PasterApi;
import com.lanvalix.sys.chatgate.VipLevelUtils;
import com.lanvalix.tools.UMengEvents;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Sticker pack downloads in progress. installSticker starts one (PasterApi.installPasterPack),
 * PasterPackInstallHandler ends it with stopDownload; the sticker screens show "downloading"
 * while isLoading. A VIP pack installs only for a VIP user.
 */
public enum StickerLoadingUtils {

    INSTANCE;

    private final Set<String> loadingPacks = Collections.synchronizedSet(new HashSet<String>());

    public boolean isLoading(String packId) {
        return !CheckUtils.isBlank(packId) && loadingPacks.contains(packId);
    }

    public void stopDownload(String packId) {
        if (!CheckUtils.isBlank(packId)) {
            loadingPacks.remove(packId);
        }
    }

    /**
     * @param source the screen that asked, for the statistics
     * @return true when the download started (or is already running)
     */
    public boolean installSticker(Activity activity, boolean isVip, String packId, String source) {
        if (CheckUtils.isNull(activity) || CheckUtils.isBlank(packId)) {
            return false;
        }
        if (isVip && !VipLevelUtils.isMeVip()) {
            ToastUtil.showStringResToast(R.string.string_sticker_vip_only);
            return false;
        }
        if (!loadingPacks.add(packId)) {
            return true;
        }
        UMengEvents.trackEventWithResult("STICKER_INSTALL_SOURCE", source);
        PasterApi.installPasterPack(packId, false);
        return true;
    }
}
