/*
 * Lets the user pick a current place through up to three region levels, then saves the chosen
 * region code. fragmentMap holds one fragment per level, keyed by container id. switchFragment
 * shows one of them and records it in currentFragmentId. The search button hands selectedRegions
 * to a search screen opened with tag 356. onSearchResult then either moves one level deeper,
 * passing the region's code and level to the next fragment, or sends the code to the server
 * through updateRegion. onRegionUpdate closes the page on success. finishOnBack steps back one
 * level before it leaves the page.
 */
package com.lanvalix.md.user.edit.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import base.common.util.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.imageedit.UserEditNavigator;
import com.lanvalix.md.base.ui.BaseFragment;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.user.edit.ui.search.UserRegionSearchHelper;
import com.lanvalix.md.user.edit.ui.search.UserRegionSelection;
import com.lanvalix.md.user.edit.view.MDUserRegionFragment;
import com.lanvalix.md.user.edit.view.MDUserRegionSubFragment;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.info.UserRegion;
import com.lanvalix.model.vo.user.UserCurrentPlace;
import com.lanvalix.net.api.UserUpdateApi;
import com.lanvalix.net.handler.UserUpdateHandler;
import com.lanvalix.net.utils.RestApiErrorHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户Hometown页面（CurrentPlace）
 */
public class MDUserRegionActivity extends MDBaseActivity {

    @BindView(R.id.id_profile_save_rl)
    View id_profile_save_rl;
    @BindView(R.id.id_profile_save_iv)
    ImageView profile_save_iv;

    /**
     * This holds the key of the shown level; onSearchResult and finishOnBack both branch on it.
     */
    private int currentFragmentId;

    private ProgressDialog loadingDialog;
    private SparseArray<BaseFragment> fragmentMap = new SparseArray<>(3);
    /**
     * This holds the regions last supplied by the visible level through setSelectedRegions, and
     * the search screen receives them.
     */
    private List<UserRegion> selectedRegions = new ArrayList<>();

    /**
     * The bitmap is kept so onDestroy can recycle it.
     */
    private Bitmap saveBitmap;

    /**
     * 用户当前所在地
     */
    private UserCurrentPlace currentPlace;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_user_hometown);

        currentPlace = MeExtendPref.getCurrentPlace();

        toolbar.setTitle(R.string.profile_presentlant);
        ToolbarHelper.setupBackButton(toolbar, this);

        loadingDialog = ProgressDialog.createProgressDialog(this);
        loadingDialog.setCanceledOnTouchOutside(false);
        saveBitmap = ImageViewHelper.loadBitmapInto(profile_save_iv, com.lanvalix.R.drawable.ic_post_location_search_normal);

        initFragments();
    }

    private void initFragments() {
        // The map is filled only when empty, so existing level fragments are reused instead of
        // created again.
        if (CheckUtils.isZero(fragmentMap.size())) {
            fragmentMap.put(R.id.id_user_hometown, new MDUserRegionFragment());
            fragmentMap.put(R.id.id_user_sub_region_1, new MDUserRegionSubFragment());
            fragmentMap.put(R.id.id_user_sub_region_2, new MDUserRegionSubFragment());
        }
        // No fragment is stored under key 0, so there is no current fragment to hide or detach. A
        // null code means the first level gets no arguments.
        showFragment(0, R.id.id_user_hometown,null,0);
    }

    @OnClick(R.id.id_profile_save_rl)
    public void onSearchClick() {
        UserRegionSearchHelper.setRegions(selectedRegions);
        UserEditNavigator.openUserRegionSearch(this, 356);
    }

    public void setSelectedRegions(List<UserRegion> regions) {
        selectedRegions.clear();
        selectedRegions.addAll(regions);
        // switchFragment disables the search button on every switch, and this method re-enables
        // it, so search works only after the new level has supplied its regions.
        id_profile_save_rl.setClickable(true);
    }

    public void showLoadingDialog() {
        ProgressDialog.showProgressDialog(loadingDialog);
    }

    public void dismissLoadingDialog() {
        ProgressDialog.dismissProgressDialog(loadingDialog);
    }

    /**
     * 获取用户当前codes
     */
    public String[] getCurrentCodes() {
        if (CheckUtils.isNotNull(currentPlace)) {
            return currentPlace.getCodeSplit();
        }
        // Without a current place, an empty array is returned, never null.
        return new String[]{};
    }


    /**
     * 更新用户地区
     *
     * @param newRegionCode 修改后的code
     */
    public void updateRegion(String newRegionCode) {
        showLoadingDialog();

        UserUpdateApi.updateCurrentLocation(getPageName(), newRegionCode);
    }


    /**
     * 切换Fragment
     */
    public void showFragment(int curFrgId, int tobeFrgId,String baseCode,int baseLevel) {
        switchFragment(curFrgId, tobeFrgId,baseCode,baseLevel,false);
    }


    /**
     * 切换Fragment
     *
     * @param currentFragId 当前Fragment ID
     * @param toBeFragId    将要显示的Fragment ID
     */
    public void switchFragment(int currentFragId, int toBeFragId, String baseCode, int baseLevel,boolean isHide) {
        Fragment toBeShowFragment = fragmentMap.get(toBeFragId);
        Fragment currentFragment = fragmentMap.get(currentFragId);

        // An id not in fragmentMap makes the switch do nothing, and currentFragmentId keeps its
        // old value.
        if (toBeShowFragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // A fragment detached by an earlier forward move is reattached; one never added is
            // added to the content container.
            if (toBeShowFragment.isDetached()) {
                ft.attach(toBeShowFragment);
            } else if (!toBeShowFragment.isAdded()) {
                ft.add(R.id.id_frag_content, toBeShowFragment);
            }

            // Arguments are replaced only when a code is given; back moves pass null, so the
            // returning level keeps the code and level it was first opened with.
            if (CheckUtils.allNotNull(baseCode)) {
                Bundle bundle = new Bundle();
                bundle.putString("code", baseCode);
                bundle.putInt("level", baseLevel);
                toBeShowFragment.setArguments(bundle);
            }

            if (currentFragment != null) {
                // Back moves only hide the level being left, while forward moves detach it, so a
                // level can later be reattached with new arguments.
                if (isHide) {
                    ft.hide(currentFragment);
                } else {
                    ft.detach(currentFragment);
                }
            }

            currentFragmentId = toBeFragId;
            // Search stays disabled until the newly shown level calls setSelectedRegions.
            id_profile_save_rl.setClickable(false);
            ft.show(toBeShowFragment);
            ft.commit();
        }
    }

    @Subscribe
    public void onSearchResult(UserRegionSelection selection) {
        if (CheckUtils.allNotNull(selection, fragmentMap, profile_save_iv, id_profile_save_rl)) {

            // Only selections tagged 356, the tag onSearchClick opens the search with, are
            // handled; results from other searches are ignored.
            if (CheckUtils.allNotNull(selection.region)
                    && 356 == selection.pageTag) {

                UserRegion region = selection.region;
                // A region with sub-regions moves one level deeper. For example, from the hometown
                // level it opens sub_region_1 with level 1. On sub_region_2 no deeper level
                // exists, so such a region is ignored there.
                if (region.getSubExist() == 1) {
                    if (R.id.id_user_hometown == currentFragmentId) {
                        showFragment(R.id.id_user_hometown, R.id.id_user_sub_region_1,region.getCode(),1);
                    } else if (R.id.id_user_sub_region_1 == currentFragmentId) {
                        showFragment(R.id.id_user_sub_region_1, R.id.id_user_sub_region_2,region.getCode(),2);
                    }
                } else {
                    if (CheckUtils.allNotNull(region)) {
                        String code = region.getCode();
                        if (!CheckUtils.isBlank(code)) {
                            // A region without sub-regions is final, so its non-blank code is
                            // saved at once.
                            updateRegion(code);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void finishOnBack() {
        // From the first level back leaves the page; from deeper levels it returns one level and
        // hides the current one.
        if (R.id.id_user_hometown == currentFragmentId) {
            super.finishOnBack();
        } else if (R.id.id_user_sub_region_1 == currentFragmentId) {
            switchFragment(R.id.id_user_sub_region_1, R.id.id_user_hometown,null,0,true);
        } else if (R.id.id_user_sub_region_2 == currentFragmentId) {
            // The level argument here has no effect, because the null code means no arguments are
            // set.
            switchFragment(R.id.id_user_sub_region_2, R.id.id_user_sub_region_1,null,1,true);
        }
    }

    /**
     * 更新Region结果处理
     */
    @Subscribe
    public void onRegionUpdate(UserUpdateHandler.Result result) {
        // Only results sent under this page's name close the loading dialog and the page.
        if (result.isSenderEqualTo(getPageName())) {
            dismissLoadingDialog();

            if (result.flag) {
                finish();
            } else {
                RestApiErrorHandler.showError(result.errorCode);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The save icon's bitmap is recycled and the image cleared before the view references are
        // dropped.
        ImageViewHelper.recycleBitmap(saveBitmap);
        ImageViewHelper.clearImage(profile_save_iv);

        saveBitmap = null;
        profile_save_iv = null;
        id_profile_save_rl = null;

        fragmentMap.clear();
        fragmentMap = null;
        super.onDestroy();
    }

}
