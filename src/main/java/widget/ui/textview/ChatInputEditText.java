/*
 * An edit field whose paste action strips the characters 0x11 and 0x12 from the clipboard text.
 * The superclass pastes normally first, then the pasted range is overwritten with the filtered
 * text. All other menu actions go straight to the superclass.
 */
package widget.ui.textview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;

import base.common.logger.TagLogger;

import com.game.widget.JellyBeanSpanFixEditText;

public class ChatInputEditText extends JellyBeanSpanFixEditText{

	public ChatInputEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ChatInputEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ChatInputEditText(Context context) {
		super(context);
	}
	
	@Override
	public boolean onTextContextMenuItem(int id) {
		if (id == android.R.id.paste) {
			try {
				// Taking the minimum handles a selection made backwards. It is read before pasting
				// because the paste moves the cursor.
				int start = Math.min(getSelectionStart(), getSelectionEnd());
				ClipboardManager clipbd = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData primaryClip = clipbd.getPrimaryClip();
				// Only the first clip item is used. A failure while reading the clip lands in the
				// catch and falls through to the superclass's plain paste.
				ClipData.Item item = primaryClip.getItemAt(0);
				String pasteData = item.getText().toString();
				
				super.onTextContextMenuItem(android.R.id.paste);
				//Filter
				StringBuilder pasteBuilder = new StringBuilder(pasteData);
				// Each pass removes the first match and searches again. For example, "a" 0x11 "b"
				// 0x11 becomes "ab" after two passes, with the builder and the string kept equal.
				int index = pasteData.indexOf(0x11);
				while(index >= 0) {
					pasteBuilder.replace(index, index+1, "");
					pasteData = pasteBuilder.toString();
					index = pasteData.indexOf(0x11);
				}
				index = pasteData.indexOf(0x12);
				while(index >= 0) {
					pasteBuilder.replace(index, index+1, "");
					pasteData = pasteBuilder.toString();
					index = pasteData.indexOf(0x12);
				}
				// The just pasted text is replaced by the filtered clip text. The cursor goes to the
				// old selection start plus that text's length.
				getText().replace(start, getSelectionEnd(), pasteData);
				setSelection(start+pasteData.length());
				return true;
			} catch (Throwable e) {
				TagLogger.logThrowable(e);
			}
		}
		return super.onTextContextMenuItem(id);
	}
	
}
