/*
 * Pages through a smiley set. count is both the number of pages and the size argument passed to
 * every page, which SmileyPageFragment uses to pick its block of smileys.
 */
package widget.emoji.ui.smiley;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class SmileyPagerAdapter extends FragmentPagerAdapter {

    private int count = 0;

    public SmileyPagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }
	
	@Override
	public Fragment getItem(int position) {
		return SmileyPageFragment.newInstance(position, count);
	}

    @Override
    public int getCount() {
        return count;
    }

    @Override
	public CharSequence getPageTitle(int position) {
        // Every page returns the total count as its title.
        return count + "";
    }
}
