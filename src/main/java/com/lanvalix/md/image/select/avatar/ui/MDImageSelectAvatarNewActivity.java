/*
 * Hosts the avatar picker: a tabbed pager of photo sources, three icon buttons that mirror the
 * selected page, and the hand-off to the filter screen. The Instagram page reads fromTag, taken
 * from the launching intent, when it opens the filter. onImageFilterEvent matches the same fromTag
 * and closes the picker when the filter reports for it. Media selection is set to images in
 * onCreate and cleared in finish, so every exit through finish resets it.
 */
package com.lanvalix.md.image.select.avatar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.common.image.ImageSelectFileType;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.image.select.utils.CameraCaptureUtils;
import com.lanvalix.md.image.select.utils.MediaSelectDispatcher;
import com.lanvalix.md.main.ui.MainPagerAdapter;

import widget.md.view.layout.MicoTabLayout;

public class MDImageSelectAvatarNewActivity extends MDBaseActivity {

    @BindView(R.id.id_view_pager)
    protected ViewPager viewPager;
    @BindView(R.id.id_tab_layout)
    protected MicoTabLayout tabLayout;
    @BindView(R.id.id_choose_photo_phone)
    ImageView photoPhone;
    @BindView(R.id.id_choose_photo_ins)
    ImageView photoIns;
    @BindView(R.id.id_choose_photo_facebook)
    ImageView photoFacebook;

    protected MainPagerAdapter pagerAdapter;

    /**
     * Null when the intent has no FROM_TAG extra; it is passed unchanged to the filter and camera
     * paths.
     */
    protected String fromTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ma_activity_avatar_select_new);
        ToolbarHelper.setupBackButton(toolbar, this);
        ToolbarHelper.setToolbarTitle(toolbar, R.string.string_profile_photo_add);

        if (viewPager != null) {
            // Up to three pages on each side are kept alive, so switching between the three
            // sources does not rebuild their fragments.
            viewPager.setOffscreenPageLimit(3);
            pagerAdapter = createPagerAdapter();
            viewPager.setAdapter(pagerAdapter);

            if (tabLayout != null) {
                tabLayout.setupWithViewPager(viewPager);
            }

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Swipes go through selectTab, so the icons follow the pager just as they do
                    // for taps.
                    selectTab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        fromTag = getIntent().getStringExtra("FROM_TAG");
        // This selection setup runs before the first tab is chosen; finish undoes it with
        // clearAll.
        MediaSelectDispatcher.setSelectionWithType(1, null, ImageSelectFileType.TYPE_IMAGE);
        // On start, the first icon is marked and page 0 is shown.
        selectTab(0);
    }

    private MainPagerAdapter createPagerAdapter() {
        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), 12);
        return pagerAdapter;
    }

    public String getFromTag() {
        return fromTag;
    }

    @Subscribe
    public void onImageFilterEvent(MDImageFilterEvent event) {
        // Only filter events for this picker's fromTag close it; events from other flows are
        // ignored.
        if (MDImageFilterEvent.isMatch(event, fromTag)) {
            finish();
        }
    }

    @OnClick({R.id.id_choose_photo_phone, R.id.id_choose_photo_ins, R.id.id_choose_photo_facebook})
    public void handleChooseAlbum(View view) {
        // Each icon maps to a fixed page: phone to 0, ins to 1 and facebook to 2.
        switch (view.getId()) {
            case R.id.id_choose_photo_phone:
                selectTab(0);
                break;
            case R.id.id_choose_photo_ins:
                selectTab(1);
                break;
            case R.id.id_choose_photo_facebook:
                selectTab(2);
                break;
        }
    }
    /**
     * Exactly one icon is selected and the pager moves to match; any position other than 0, 1 or 2
     * changes nothing.
     */
    private void selectTab(int position) {
        switch (position) {
            case 0:
                photoPhone.setSelected(true);
                photoIns.setSelected(false);
                photoFacebook.setSelected(false);
                viewPager.setCurrentItem(position);
                break;
            case 1:
                photoPhone.setSelected(false);
                photoIns.setSelected(true);
                photoFacebook.setSelected(false);
                viewPager.setCurrentItem(position);
                break;
            case 2:
                photoPhone.setSelected(false);
                photoIns.setSelected(false);
                photoFacebook.setSelected(true);
                viewPager.setCurrentItem(position);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1 with RESULT_OK, the captured photo goes to CameraCaptureUtils with
        // this picker's fromTag and the same source type the Instagram page uses.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    CameraCaptureUtils.processCapturedPhoto(this, fromTag, ImageFilterSourceType.ALBUM_EDIT_AVATAR);
                }
                break;
        }
    }

    @Override
    public void finish() {
        MediaSelectDispatcher.clearAll();
        super.finish();
    }
}
