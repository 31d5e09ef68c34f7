/*
 * Base for the transparent share activities. It reads the ShareModel from the "share" extra, takes
 * the source and platform from it, and posts a success event when asked.
 */
package base.sys.share.lib;

import android.os.Bundle;
import android.view.WindowManager;

import base.common.util.CheckUtils;
import base.sys.activity.BaseTransActivity;
import base.sys.share.model.ShareModel;
import base.sys.share.model.SharePlatform;
import base.sys.share.model.ShareSource;

import com.lanvalix.common.logger.ShareLog;
import com.lanvalix.live.utils.ShareResultEvent;

public class ShareMidBaseActivity extends BaseTransActivity {

    protected ShareModel shareModel;
    protected ShareSource shareSource;
    protected SharePlatform sharePlatform;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareModel = (ShareModel) getIntent().getSerializableExtra("share");
        // A missing model, or one whose check() fails, closes the activity. The early return
        // leaves shareSource and sharePlatform null in that case.
        if (CheckUtils.isNull(shareModel) || !shareModel.check()) {
            finish();
            return;
        }
        shareSource = shareModel.getShareSource();
        sharePlatform = shareModel.getSharePlatform();
    }

    protected void reportResult() {
        ShareLog.d("shareLiveResult:" + shareSource + ",sharePlatform:" + sharePlatform);
        // Posts the platform and source with a fixed true flag, so this call should only be made
        // on a successful share path.
        ShareResultEvent.post(sharePlatform, shareSource, true);
    }

    @Override
    protected void initFullscreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
