/*
 * Opens the avatar image browser for a tapped photo, reading the photo id list, the current id and
 * a source string from the view's tags and passing them on with the two values fixed at
 * construction.
 */
package com.lanvalix.md.user.avatar;

import android.view.View;

import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;

import com.lanvalix.R;
import com.lanvalix.md.base.imageedit.ImageNavigator;
import com.lanvalix.md.base.listener.BaseClickListener;

import java.util.List;

public class FidListClickHandler extends BaseClickListener {

    private boolean showFidList = false;
    private long fidsUserId;

    public FidListClickHandler(BaseActivity activity, boolean showFidList, long fidsUserId) {
        super(activity);
        this.showFidList = showFidList;
        this.fidsUserId = fidsUserId;
    }

    @Override
    protected void handleViewClick(View view, BaseActivity activity) {
        List<String> fids = (List<String>)view.getTag(R.id.id_tag_fids);
        String fidCurrent = (String)view.getTag(R.id.id_tag_fidCurrent);
        String source     = (String) view.getTag(R.id.tag_source);
        // Without a current id nothing opens; the list and source may still be null and are passed
        // through as they are.
        if (CheckUtils.isBlank(fidCurrent)) {
            return;
        }
        ImageNavigator.openImageBrowserAvatar(activity, fids, fidCurrent, source, showFidList, fidsUserId);
    }
}
