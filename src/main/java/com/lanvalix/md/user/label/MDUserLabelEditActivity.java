/*
 * Tabbed editor for the user's interest labels. onCreate hides the save button and tabs and
 * requests the label types. When that list arrives, the first type's labels are left in
 * LabelEditCache for its fragment and the pager is built. Every UserLabelEvent recomputes whether
 * the selection differs from MeDataCache and enables or disables save to match. Save, or
 * confirming the dialog shown on back with unsaved changes, sends the cached selection. A
 * successful reply closes the screen, and onDestroy clears the cache.
 */
package com.lanvalix.md.user.label;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import base.common.util.CheckUtils;
import base.sys.analytics.ProfileTracker;
import base.sys.utils.MeDataCache;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.dialog.ConfirmDialogs;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.model.vo.user.UserLabel;
import com.lanvalix.net.api.UserProfileApi;
import com.lanvalix.net.api.UserUpdateApi;
import com.lanvalix.net.handler.UserLabelEditHandler;
import com.lanvalix.net.handler.UserUpdateLabelsHandler;
import com.lanvalix.net.utils.RestApiErrorHandler;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 标签兴趣選擇編輯
 */
public class MDUserLabelEditActivity extends MDDyncBaseTabActivity {

    @BindView(R.id.id_loading_pb)
    View loadingPbView;
    @BindView(R.id.id_profile_save_rl)
    View headerSaveRlView;
    @BindView(R.id.id_profile_save_iv)
    ImageView headerSaveIv;

    /**
     * Baseline selection copied from MeDataCache on first use. The edited set in LabelEditCache is
     * compared against it.
     */
    private List<UserLabel> labels;
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewVisibleUtils.setVisibleGone(headerSaveRlView, false);
        ViewVisibleUtils.setVisibleGone(tabLayout, false);
        ViewVisibleUtils.setVisibleGone(loadingPbView, true);

        UserProfileApi.getLabelEditList(getPageName());
        ProfileTracker.trackEvent("PROFILE_LABEL_EDIT_CLICK");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.md_activity_base_tab_edit;
    }

    @Override
    protected int getTitleResId() {
        return R.string.profile_interest_tag;
    }

    @Override
    protected int getTabCount() {
        return 11;
    }

    @Override
    protected int getOffscreenPageLimit() {
        return 1;
    }

    @Subscribe
    public void onTypeResult(UserLabelEditHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // The null check on a bound view skips the result if the views are gone.
            if (CheckUtils.allNotNull(headerSaveRlView)) {
                ViewVisibleUtils.setVisibleGone(loadingPbView, false);
                if (result.flag) {
                    ViewVisibleUtils.setVisibleGone(headerSaveRlView, true);
                    ViewVisibleUtils.setVisibleGone(tabLayout, true);
                    // Only the first type's labels come with this response, so they are stored as
                    // pending for that type, and its tab shows them without a second request. This
                    // needs mdLabelTypes to be non-empty.
                    LabelEditCache.setPendingLabels(result.mdLabelList, result.mdLabelTypes.get(0).getLabelType());
                    setupViewPager();
                    pagerAdapter.addLabels(result.mdLabelTypes);
                    // Save starts disabled because nothing has been edited yet.
                    setSaveEnabled(false);
                } else {
                    RestApiErrorHandler.showError(result.errorCode);
                }
            }
        }
    }

    private boolean hasLabelChanged() {
        boolean hasChanged = false;

        if (CheckUtils.isNull(labels)) {
            labels = new ArrayList<UserLabel>();

            List<UserLabel> userLabels = MeDataCache.getUserLabels();
            labels.addAll(userLabels);
        }

        List<UserLabel> editedLabels = LabelEditCache.getLabels();

        if (CheckUtils.isEmpty(labels)) {
            if (CheckUtils.isNotEmpty(editedLabels)) {
                hasChanged = true;
            }
        } else {
            if (CheckUtils.isEmpty(editedLabels)) {
                hasChanged = true;
            } else if (labels.size() != editedLabels.size()) {
                hasChanged = true;
            } else {
                label:
                for (UserLabel origion : labels) {
                    hasChanged = true;
                    for (UserLabel edit : editedLabels) {
                        if (origion.getLid() == edit.getLid()) {
                            hasChanged = false;
                            break;
                        }
                    }
                    if (hasChanged) {
                        break label;
                    }
                }
            }
        }
        return hasChanged;
    }

    @Subscribe
    public void onLabelData(UserLabelEvent event) {
        if (CheckUtils.allNotNull(headerSaveRlView)) {
            setSaveEnabled(hasLabelChanged());
        }
    }

    @OnClick(R.id.id_profile_save_rl)
    public void onSaveClick() {
        // Rapid repeat taps are dropped so the update is not sent twice.
        if (CheckUtils.isRapidClick()) {
            return;
        }
        submitLabels();
    }

    private void submitLabels() {
        if (CheckUtils.isNull(progressDialog)) {
            progressDialog = ProgressDialog.createProgressDialog(this);
        }
        ProgressDialog.showProgressDialog(progressDialog);
        UserUpdateApi.updateLabels(getPageName(), LabelEditCache.getLabels());
    }

    @Subscribe
    public void onLabelUpdateRequest(UserUpdateLabelsHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            ProgressDialog.dismissProgressDialog(progressDialog);
            if (result.flag) {
                finish();
            } else {
                RestApiErrorHandler.showError(result.errorCode);
            }
        }
    }

    @Override
    public void finishOnBack() {
        if (hasLabelChanged()) {
            // With unsaved edits, back opens a confirm dialog instead of closing. onDialogClick
            // submits if the dialog result says to.
            ConfirmDialogs.showProfileEditBackConfirm(this);
        } else {
            finish();
        }
    }

    @Override
    public void onDialogClick(int requestCode, DialogWhich which, String flag) {
        super.onDialogClick(requestCode, which, flag);
        if (ConfirmDialogs.handleDialogResult(requestCode, which, this)) {
            submitLabels();
        }
    }

    private void setSaveEnabled(boolean enable) {
        if (CheckUtils.allNotNull(headerSaveRlView, headerSaveIv)) {
            headerSaveRlView.setClickable(enable);
            ImageViewHelper.setImageRes(headerSaveIv, enable ? R.drawable.ic_check_on : R.drawable.ic_check_off);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static cache makes the next editor start again from MeDataCache and not
        // from this session's edits.
        LabelEditCache.clear();
    }
}
