/*
 * Shows one page of a sticker pack as a grid. onCreateView loads the pack from StickerService,
 * takes the stickers for pageIndex and feeds them to a PasterGridAdapter that shares the items
 * list. A tap on a cell hands the matching sticker to the panel's send listener. The grid's popup
 * window is registered with EventBus when the view is built and unregistered in onDestroyView, so
 * each view lifetime pairs one registration with one removal.
 */
package widget.emoji.ui.paster;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.R;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.md.sticker.ui.MDPasterPopupWindow;
import com.lanvalix.model.emoji.PasterItem;
import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.service.StickerService;

import java.util.ArrayList;

import widget.emoji.ui.EmojiPannel;
import widget.emoji.ui.PasterSendListener;
import widget.emoji.ui.StickerNewGridView;

public class PasterPageFragment extends Fragment {

    private ArrayList<PasterItem> items = new ArrayList<PasterItem>();

	private PasterGridAdapter adapter;
	private StickerNewGridView grid;
	
	private int pageIndex;
	private String pasterPackId;
	
	public static PasterPageFragment newInstance(String pasterPackId, int pageIndex) {
		PasterPageFragment fragment = new PasterPageFragment();
		Bundle args = new Bundle();
		args.putString("pasterPackId", pasterPackId);
		args.putInt("pageIndex", pageIndex);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			pasterPackId = getArguments().getString("pasterPackId");
			pageIndex = getArguments().getInt("pageIndex");
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.footer_grid_paster,
				container, false);
		
		PasterPackItem pasterPackItem = StickerService.getStickerData(pasterPackId);
		if(!CheckUtils.isNull(pasterPackItem)){
            // Cleared before adding because the fragment instance can outlive its view. A pack
            // missing from StickerService leaves the list untouched, which is empty on first
            // creation.
            items.clear();
			items.addAll(pasterPackItem.getPasterItemsByIndex(pageIndex));
		}
		
		grid = (StickerNewGridView) view.findViewById(R.id.paster_grid);
		// The adapter holds items by reference, so grid positions map straight to indexes in
		// items; the click listener relies on this.
		adapter = new PasterGridAdapter(getActivity(), items);
		grid.setAdapter(adapter);
		// A transparent selector removes the grid's default pressed and focused highlight.
		grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		grid.setOnItemClickListener(new ItemClickListener());

        attachPopup();
		
		return view;
	}

    /**
     * Unregisters the popup window that was registered when this view was built; grid still points
     * at the grid of the view being torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        detachPopup();
    }

    /**
     * Registers the grid's popup window with EventBus. Errors are logged, not thrown.
     */
    public void attachPopup() {
        try {
            if (!CheckUtils.isNull(grid)) {
                MDPasterPopupWindow pasterPopupWindow = grid.getPasterPopupWindow();
                if (pasterPopupWindow != null) {
                    EventBus.register(pasterPopupWindow);
                }
            } else {
                TagLogger.logError("pasterGrid--->null");
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * Counterpart of attachPopup: any error, including a null grid, is logged and never thrown, so
     * view teardown carries on.
     */
    public void detachPopup() {
        try {
            if (!CheckUtils.isNull(grid)) {
                MDPasterPopupWindow pasterPopupWindow = grid.getPasterPopupWindow();
                if (pasterPopupWindow != null) {
                    EventBus.unregister(pasterPopupWindow);
                }
            } else {
                TagLogger.logError("pasterGrid--->null");
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }
	
	/**
	 * item click listener
	 * 
	 */
	class ItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			PasterItem pasterItem = items.get(position);
			if(!CheckUtils.isNull(pasterItem)){
                // If no listener is set on the panel, the tap is ignored.
                PasterSendListener pasterItemSendListener = EmojiPannel.INSTANCE.getPasterItemSendListener();
                if(!CheckUtils.isNull(pasterItemSendListener)){
                    pasterItemSendListener.onPasterSelected(pasterItem);
                }
			}
		}
	}
}
