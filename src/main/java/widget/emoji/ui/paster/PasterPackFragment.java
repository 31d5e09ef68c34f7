/*
 * Hosts one sticker pack as a swipeable set of grid pages. onCreateView builds a
 * PasterPagerAdapter for the pack id read in onCreate, attaches it to the pager, and links a
 * circle indicator to that pager.
 */
package widget.emoji.ui.paster;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvalix.R;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.viewpagerindicator.CirclePageIndicator;

import widget.emoji.ui.ChildViewPager;

public class PasterPackFragment extends Fragment {
	
	private PasterPagerAdapter adapter;
	
	private ChildViewPager pager;
	private CirclePageIndicator indicator;
	
	private String pasterPackId;
	
	public static PasterPackFragment newInstance(String pasterPackId) {
		PasterPackFragment fragment = new PasterPackFragment();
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
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.footer_fragment_paster,
				container, false);
		
		// The child fragment manager keeps the page fragments nested inside this fragment rather
		// than the activity.
		adapter = new PasterPagerAdapter(getChildFragmentManager(), pasterPackId);
		
		pager = (ChildViewPager) view.findViewById(R.id.paster_pager);
		pager.setAdapter(adapter);
		
		indicator = (CirclePageIndicator) view.findViewById(R.id.paster_indicator);
		ToolbarHelper.mirrorView(getActivity(), indicator);
		// The indicator reads the page count from the pager's adapter, so the adapter must be set
		// before this call.
		indicator.setViewPager(pager);

		return view;
	}
}
