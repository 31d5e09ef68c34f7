/*
 * Callback that receives the sticker picked from a sticker grid.
 */
package widget.emoji.ui;

import com.lanvalix.model.emoji.PasterItem;

public interface PasterSendListener {
	
	public void onPasterSelected(PasterItem paster);
}
