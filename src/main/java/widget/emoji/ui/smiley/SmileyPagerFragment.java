/*
 * Hosts a swipeable pager of smiley grid pages with a circle indicator. The page count passed to
 * newInstance (8 or 2 from PasterPackPagerAdapter) builds a SmileyPagerAdapter on the child
 * fragment manager.
 */
package widget.emoji.ui.smiley;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.viewpagerindicator.CirclePageIndicator;

import lib.basement.R;

import com.lanvalix.md.base.ui.ToolbarHelper;
import widget.emoji.ui.ChildViewPager;

public class SmileyPagerFragment extends Fragment {

    private int size;

    private SmileyPagerAdapter adapter;
    private ChildViewPager pager;
    private CirclePageIndicator indicator;

    public static SmileyPagerFragment newInstance(int size) {
        SmileyPagerFragment fragment = new SmileyPagerFragment();
        Bundle args = new Bundle();
        args.putInt("size", size);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no null check, so the fragment must be created through newInstance for the
        // arguments to exist.
        this.size = getArguments().getInt("size");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.footer_fragment_paster,
                container, false);

        // The child fragment manager keeps the page fragments nested in this fragment.
        adapter = new SmileyPagerAdapter(getChildFragmentManager(), size);

        pager = (ChildViewPager) view.findViewById(R.id.paster_pager);
        pager.setAdapter(adapter);
        pager.setCurrentItem(0);

        indicator = (CirclePageIndicator) view.findViewById(R.id.paster_indicator);
        ToolbarHelper.mirrorView(getActivity(), indicator);
        // Linked after setAdapter because the indicator reads the page count from the pager's
        // adapter.
        indicator.setViewPager(pager);

        return view;
    }
}
