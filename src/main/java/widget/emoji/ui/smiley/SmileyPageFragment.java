/*
 * Shows one page of smileys as a grid. onCreateView asks SmilyService for the names on a page
 * index and hands them to a SmileyGridAdapter; tapping a cell posts a SmileyPickedEvent with that
 * smiley's name.
 */
package widget.emoji.ui.smiley;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lanvalix.model.emoji.SmilyService;

import java.util.List;

import lib.basement.R;

public class SmileyPageFragment extends Fragment {

	private int pageIndex;
    private int size;

    private List<String> smileys;
    private SmileyGridAdapter adapter;

    private GridView grid;

	/**
	 * size is the page count of the owning pager, and it decides which block of SmilyService pages
	 * this fragment reads.
	 */
	public static SmileyPageFragment newInstance(int pageIndex, int size) {
		SmileyPageFragment fragment = new SmileyPageFragment();
		Bundle args = new Bundle();
		args.putInt("pageIndex", pageIndex);
        args.putInt("size", size);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			pageIndex = getArguments().getInt("pageIndex");
            size = getArguments().getInt("size");
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.footer_grid_smily,
				container, false);

        // the food pack's pages follow the 8 regular smiley pages
        if(size == 2){
            // Example: page 1 of the food pack reads SmilyService page 9, while with any other
            // size page 1 reads page 1.
            smileys = SmilyService.getSmilyIndexs(pageIndex + 8);
        }else{
            smileys = SmilyService.getSmilyIndexs(pageIndex);
        }

		grid = (GridView) view.findViewById(R.id.smily_grid);
		adapter = new SmileyGridAdapter(getActivity(), smileys);
		grid.setAdapter(adapter);
		// A transparent selector removes the grid's default tap highlight.
		grid.setSelector(new ColorDrawable(0));
		grid.setOnItemClickListener(new ItemClickListener());
		
		return view;
	}
	
	/**
	 * item click listener
	 * 
	 */
	class ItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {

			// The position indexes smileys directly because the adapter was given this same list.
			SmileyPickedEvent.post(smileys.get(position));
		}
	}
}
