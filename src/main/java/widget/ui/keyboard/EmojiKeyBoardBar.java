package widget.ui.keyboard;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;

/**
 * Keyboard bar whose views are bound by ButterKnife (the subclass's _ViewBinding) right after the
 * root layout is inflated.
 */
public abstract class EmojiKeyBoardBar extends BaseEmojiKeyBoardBar {

    public EmojiKeyBoardBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onBindView() {
        ButterKnife.bind(this);
    }
}
