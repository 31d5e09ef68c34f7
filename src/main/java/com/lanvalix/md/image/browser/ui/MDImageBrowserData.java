/*
 * Serializable intent payload passed under the "images" extra, holding the image list and the
 * index to open at. It is built either from a ready list or from a list of fids, which all become
 * remote entries.
 */
package com.lanvalix.md.image.browser.ui;

import base.common.util.CheckUtils;

import com.lanvalix.model.image.ImageSourceType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MDImageBrowserData implements Serializable {

    public List<MDImageBrowserInfo> imageInfos = new ArrayList();
    public int curIndex = 0;

    public MDImageBrowserData(int curIndex, List<MDImageBrowserInfo> list) {
        this.curIndex = curIndex;

        // list must not be null, since addAll throws on a null argument.
        imageInfos.addAll(list);
    }

    public MDImageBrowserData(List<String> fids, String curFid, ImageSourceType type) {
        if (!CheckUtils.isEmpty(fids)) {
            // indexOf gives -1 when curFid is absent and the first match when fids contains
            // duplicates.
            curIndex = fids.indexOf(curFid);

            // 不保存来自手机本地的图片
            boolean isLocal = false;
            for (String fid : fids) {
                // picType stays null for these entries, since this constructor leaves it unset.
                imageInfos.add(new MDImageBrowserInfo(fid, type, isLocal));
            }
        }
    }
}
