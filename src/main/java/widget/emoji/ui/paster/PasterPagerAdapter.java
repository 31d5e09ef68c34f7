/*
 * Turns a sticker pack into pages. The page count is read once from StickerService at
 * construction, and each position gets a PasterPageFragment for that pack and index.
 */
package widget.emoji.ui.paster;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import base.common.util.CheckUtils;

import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.service.StickerService;

public class PasterPagerAdapter extends FragmentPagerAdapter {
	
	private int pageCount;
	
	private String pasterPackId;
	
	public PasterPagerAdapter(FragmentManager fm, String pasterPackId) {
		super(fm);
		
		PasterPackItem pasterPackItem = StickerService.getStickerData(pasterPackId);
		// A pack missing from StickerService leaves pageCount at 0, so the pager shows no pages.
		if(!CheckUtils.isNull(pasterPackItem)){
            pageCount = pasterPackItem.getPageCount();
		}
		
		this.pasterPackId = pasterPackId;
	}
	
	@Override
	public Fragment getItem(int position) {
		return PasterPageFragment.newInstance(pasterPackId, position);
	}

	@Override
	public int getCount() {
		return pageCount;
	}

	@Override
	public CharSequence getPageTitle(int position) {
        // Every page gets the total as its title, e.g. "3" for each page of a three-page pack.
        return pageCount + "";
	}
}
