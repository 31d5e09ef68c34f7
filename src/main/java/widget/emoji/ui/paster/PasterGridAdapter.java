/*
 * Backs a sticker grid in which each cell shows the cover image of one PasterItem. The list is
 * held by reference, so changes to the caller's list show up once the grid refreshes.
 */
package widget.emoji.ui.paster;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lanvalix.R;
import com.lanvalix.image.loader.CoverImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.emoji.PasterItem;

import java.util.ArrayList;

public class PasterGridAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	
	private ArrayList<PasterItem> items;
	
	public PasterGridAdapter(Context context, ArrayList<PasterItem> items) {
		this.items = items;
		this.inflater = LayoutInflater.from(context);
	}

    @Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position itself serves as the row id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		PasterItem item = items.get(position);
		ViewHolder holder;

		// Recycled cells reuse their ViewHolder from the view tag, which skips inflation and
		// findViewById.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.footer_grid_item_paster, null);

			holder = new ViewHolder();
			holder.icon = (MicoImageView) convertView.findViewById(R.id.paster_icon);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Forced visible on every bind, whatever state the recycled cell was in.
		holder.icon.setVisibility(View.VISIBLE);

		CoverImageLoader.loadCover(item.pasterCoverFid, holder.icon);
		
		return convertView;
	}
	
	static class ViewHolder {
		public MicoImageView icon;
	}
}
