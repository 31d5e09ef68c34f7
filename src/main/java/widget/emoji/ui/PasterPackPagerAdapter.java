/*
 * Supplies the top-level pages of the emoji panel, one per PasterPackItem, and fills each page's
 * tab icon through TabBinder. setItems replaces the list and notifies the pager. getItem then maps
 * a position to a fragment through getFragment, which picks a smiley pager, a sticker download
 * preview or a sticker grid pager from the pack id and type. Created fragments stay in
 * fragmentCache for the adapter's lifetime, so a pack returns the same instance on later getItem
 * calls. Saved pager state is dropped on restore, and instantiateItem sets the class loader on
 * each fragment's saved-state bundle.
 */
package widget.emoji.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.game.image.display.GameImageDisplay;
import com.lanvalix.image.loader.CoverImageLoader;
import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.emoji.PasterType;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import widget.emoji.ui.paster.PasterLoaderFragment;
import widget.emoji.ui.paster.PasterPackFragment;
import widget.emoji.ui.smiley.SmileyPagerFragment;

public class PasterPackPagerAdapter extends FragmentStatePagerAdapter implements TabBinder {

    List<PasterPackItem> items = new ArrayList<>();

    /**
     * When false, bindTab hides every tab icon instead of loading covers.
     */
    private boolean showCovers = false;

    /**
     * Keyed by pack id, or by pack id plus "ed" for download-preview pages; entries are only
     * added, never removed.
     */
    private Map<String, Fragment> fragmentCache = new HashMap<>();

	public PasterPackPagerAdapter(FragmentManager fm, boolean showCovers) {
		super(fm);
        this.showCovers = showCovers;
	}

	/**
	 * Copies the elements into its own list, so later changes to the caller's list don't reach the
	 * pager; notifyDataSetChanged then makes the pager re-read getCount.
	 */
	public void setItems(List<PasterPackItem> listItems) {
		items.clear();
		items.addAll(listItems);
		notifyDataSetChanged();
	}

    @Override
    public void bindTab(int position, EmojiPannelIndicator.TabView iconTabView) {
        // INVISIBLE rather than GONE keeps the tab's space in the layout.
        if(!showCovers){
            iconTabView.setVisibility(View.INVISIBLE);
        }else{
            iconTabView.setVisibility(View.VISIBLE);
            PasterPackItem item = items.get(position);
            String pasterTabCover = item.pasterTabCover;
            // Covers are chosen in this order: the pack's tab cover string, else its drawable
            // resource when drawResId is non-zero, else the fixed value passed to
            // loadStickerCover.
            if(CheckUtils.isBlank(pasterTabCover)){
                if(item.drawResId != 0){
                    GameImageDisplay.displayResource(item.drawResId, iconTabView.icon);
                }else{
                    CoverImageLoader.loadStickerCover(iconTabView.icon, "458042603995586568");
                }
            }else{
                CoverImageLoader.loadStickerCover(iconTabView.icon, pasterTabCover);
            }
        }
    }


    @Override
	public Fragment getItem(int position) {
		return getFragment(items.get(position));
	}

	@Override
	public int getCount() {
		return items.size();
	}

	/**
	 * The empty body drops the state the superclass would restore, so pages are rebuilt from items
	 * through getItem.
	 */
	@Override
	public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
	}

	@Override
	public Object instantiateItem(ViewGroup group, int position) {
		Object obj = super.instantiateItem(group, position);

		// Reads the support Fragment's private saved-state bundle by reflection and gives it the
		// Fragment class loader, so unparceling its contents can find app classes. Any failure,
		// such as the field not existing, is logged, and the fragment is still returned.
		try {
			Field field = Fragment.class.getDeclaredField("mSavedFragmentState");
			field.setAccessible(true);
			Bundle b = (Bundle) field.get(obj);
			if (b != null) {
				b.setClassLoader(Fragment.class.getClassLoader());
			}
		} catch (Exception e) {
			TagLogger.logThrowable(e);
		}
		return obj;
	}

	private Fragment getFragment(PasterPackItem pasterPackItem) {
		Fragment fragment = null;
        String pasterPackId = pasterPackItem.pasterPackId;
		// equals is called on the id, so pasterPackId must be non-null. The argument to
		// SmileyPagerFragment is its page count: 8 here, and 2 for the food pack.
		if (pasterPackId.equals("SMILEY_PACK")) {
			fragment = getCached(pasterPackId);
			if (CheckUtils.isNull(fragment)) {
                fragment = SmileyPagerFragment.newInstance(8);
                fragmentCache.put(pasterPackId, fragment);
            }
		}else if (pasterPackId.equals("SMILEY_PACK_FOOD")) {
            fragment = getCached(pasterPackId);
            if (CheckUtils.isNull(fragment)) {
                fragment = SmileyPagerFragment.newInstance(2);
                fragmentCache.put(pasterPackId, fragment);
            }
        } else {
            PasterType pasterType = pasterPackItem.pasterType;
            // Download-preview fragments use the key id + "ed". Once the same pack is no longer
            // PASTER_LOAD, a separate PasterPackFragment is cached under the plain id instead of
            // reusing the preview.
            if(PasterType.PASTER_LOAD == pasterType){
                fragment = getCached(pasterPackId + "ed");
                if (CheckUtils.isNull(fragment)) {
                    fragment = PasterLoaderFragment.newInstance(pasterPackItem.pasterPackId);
                    fragmentCache.put(pasterPackId + "ed", fragment);
                }
            }else{
                fragment = getCached(pasterPackId);
                if (CheckUtils.isNull(fragment)) {
                    fragment = PasterPackFragment.newInstance(pasterPackItem.pasterPackId);
                    fragmentCache.put(pasterPackId, fragment);
                }
            }
        }
		return fragment;
	}

    /**
     * Returns null for a key not yet cached.
     */
    private Fragment getCached(String pasterPackId) {
        if (fragmentCache.containsKey(pasterPackId))
            return fragmentCache.get(pasterPackId);
        else
            return null;
    }
}
