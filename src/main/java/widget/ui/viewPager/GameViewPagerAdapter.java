/*
 * Pages a list of views copied at construction and reports Integer.MAX_VALUE pages when there are
 * two or more, so scrolling never reaches an end. Positions map to list indices by modulo. Views
 * are reused, so instantiateItem detaches each one from any former parent before adding it.
 */
package widget.ui.viewPager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class GameViewPagerAdapter<T extends View> extends PagerAdapter {

	private final List<T> mList = new ArrayList<>();

	public GameViewPagerAdapter(List<T> data) {
		mList.clear();
		if (isValidCollection(data)) {
			mList.addAll(data);
		}
	}

	@Override
	public final int getCount() {
		return getRealCount() <= 1 ? getRealCount() : Integer.MAX_VALUE;
	}

	public final int toRealPosition(int position) {
		if (getRealCount() > 1) {
			// Example: with 3 views, position 7 gives 7 % 3 = 1.
			return position % getRealCount();
		} else {
			return 0;
		}
	}

	public final int getRealCount() {
		return mList.size();

	}

	@Override
	public final boolean isViewFromObject(View view, Object o) {
		return view == o;
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		View view = mList.get(toRealPosition(position));
		// Removing it from its old parent first avoids adding a view that already has one.
		ViewGroup viewGroup = (ViewGroup) view.getParent();
		if (viewGroup != null) {
			viewGroup.removeView(view);
		}
		container.addView(view);
		return view;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(mList.get(toRealPosition(position)));
	}

	private static boolean isValidCollection(List list) {
		return list != null && !list.isEmpty();
	}

}
