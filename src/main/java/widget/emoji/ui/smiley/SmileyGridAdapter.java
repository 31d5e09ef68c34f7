/*
 * Backs a smiley grid whose cells show drawables looked up by each smiley's string name at bind
 * time.
 */
package widget.emoji.ui.smiley;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import lib.basement.R;

public class SmileyGridAdapter extends BaseAdapter {

    private Context context;
    private List<String> smileys;
	
	private LayoutInflater inflater;
	
    public SmileyGridAdapter(Context context, List<String> smileys) {
        this.smileys = smileys;
        this.context = context;
		this.inflater = LayoutInflater.from(context);
     }

    @Override
	public int getCount() {
		return smileys.size();
	}

	@Override
	public Object getItem(int position) {
		return smileys.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		String name = smileys.get(position);
		ViewHolder holder;


		// Recycled cells reuse their ViewHolder from the view tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.footer_grid_item_smily, null);

			holder = new ViewHolder();
			holder.icon = (ImageView) convertView.findViewById(R.id.smily_grid_icon);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// getIdentifier resolves the name to a drawable in this app's package at runtime and
		// returns 0 when no such drawable exists.
		int id = context.getResources().getIdentifier(name, 
				"drawable", context.getPackageName());
		// With id 0 no image is set, so a recycled cell keeps its previous image. Any Throwable
		// from setImageResource is swallowed so that one failing image doesn't stop the cell from
		// being returned.
		if (id != 0) {
			try {
				holder.icon.setImageResource(id);
			} catch (Throwable ignored) {
			}
		}

		return convertView;
	}

	static class ViewHolder {
		public ImageView icon;
	}
}
