/*
 * Shows a preview page for a recommended sticker pack identified by pasterPackId: up to four
 * sticker covers, a download label and a progress bar. onCreateView reads the pack from
 * StickerRecoCache and copies its stickers into items. It then binds the four preview images by
 * position and chooses between the label and the spinner using StickerLoadingUtils' loading state.
 * Tapping the download view asks StickerLoadingUtils to install the pack; on success it records an
 * analytics event and switches to the spinner.
 */
package widget.emoji.ui.paster;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.sys.analytics.ProfileTracker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.image.loader.CoverImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.sticker.utils.StickerLoadingUtils;
import com.lanvalix.model.cache.StickerRecoCache;
import com.lanvalix.model.emoji.PasterItem;
import com.lanvalix.model.emoji.PasterPackItem;

import java.util.ArrayList;

public class PasterLoaderFragment extends Fragment {

    private ArrayList<PasterItem> items = new ArrayList<PasterItem>();

    private String pasterPackId;

    @BindView(R.id.paster_load_iv_1)
    MicoImageView paster_load_iv_1;
    @BindView(R.id.paster_load_iv_2)
    MicoImageView paster_load_iv_2;
    @BindView(R.id.paster_load_iv_3)
    MicoImageView paster_load_iv_3;
    @BindView(R.id.paster_load_iv_4)
    MicoImageView paster_load_iv_4;

    @BindView(R.id.sticker_show_state_tv)
    TextView sticker_show_state_tv;
    @BindView(R.id.sticker_show_vip_iv)
    ImageView sticker_show_vip_iv;
    @BindView(R.id.sticker_center_progress)
    ProgressBar sticker_center_progress;

    /**
     * The id travels in the arguments bundle, so a fragment re-created by the framework still gets
     * it; onCreate reads it back.
     */
    public static PasterLoaderFragment newInstance(String pasterPackId) {
        PasterLoaderFragment fragment = new PasterLoaderFragment();
        Bundle args = new Bundle();
        args.putString("pasterPackId", pasterPackId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pasterPackId = getArguments().getString("pasterPackId");
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.footer_fragment_paster_load,
                container, false);

        ButterKnife.bind(this, view);

        PasterPackItem recommendPasterPackItem = StickerRecoCache.getRecommendPasterPackItem(pasterPackId);

        // The VIP image is always hidden; VIP status shows only as a "VIP " prefix on the download
        // label.
        sticker_show_vip_iv.setVisibility(View.GONE);
        String downloadStr = getString(R.string.string_download);
        if(!CheckUtils.isNull(recommendPasterPackItem)){
            // Cleared first because the fragment instance can outlive its view, and a second
            // onCreateView would otherwise append the same stickers again.
            items.clear();
            items.addAll(recommendPasterPackItem.pasterItems);
            if(recommendPasterPackItem.isVip){
                downloadStr = "VIP " + getString(R.string.string_download);
            }
        }
        bindCover(1, paster_load_iv_1);
        bindCover(2, paster_load_iv_2);
        bindCover(3, paster_load_iv_3);
        bindCover(4, paster_load_iv_4);

        // If a download for this pack is already running, the spinner shows with empty text, so a
        // view rebuilt mid-download keeps its loading look.
        if(StickerLoadingUtils.INSTANCE.isLoading(pasterPackId)){
            sticker_show_state_tv.setText("");
            sticker_center_progress.setVisibility(View.VISIBLE);
        }else{
            sticker_show_state_tv.setText(downloadStr);
            sticker_center_progress.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * pos is 1-based. With two stickers, positions 1 and 2 are shown while 3 and 4 stay GONE; a
     * null entry also stays hidden.
     */
    private void bindCover(int pos, MicoImageView view) {
        view.setVisibility(View.GONE);
        if(items.size() >= pos){
            PasterItem pasterItem = items.get(pos - 1);
            if(!CheckUtils.isNull(pasterItem)){
                view.setVisibility(View.VISIBLE);
                CoverImageLoader.loadCover(pasterItem.pasterCoverFid, view);
            }
        }
    }

    @OnClick(R.id.sticker_show_download_iv)
    public void onClickDownload() {
        // The pack is re-read from the cache and its isVip read directly, so the cache must still
        // hold this pack when the view is tapped.
        PasterPackItem recommendPasterPackItem = StickerRecoCache.getRecommendPasterPackItem(pasterPackId);
        boolean installSticker = StickerLoadingUtils.INSTANCE.installSticker(getActivity(), recommendPasterPackItem.isVip, pasterPackId, "chatPanel");
        if(installSticker){
            ProfileTracker.trackEventWithResult("STICKER_RECOMMEND_DOWNLOAD", pasterPackId);
            sticker_center_progress.setVisibility(View.VISIBLE);
            sticker_show_state_tv.setText("");
        }
    }
}
