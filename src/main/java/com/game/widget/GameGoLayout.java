/*
 * A frame layout holding an inflated "go" view that slides out of sight and back. collapse
 * animates goView down by its own height over 500 ms, and expand animates it back to 0. Click
 * listeners go to the inner click view rather than to this container. expanded starts true, so the
 * first call that has any effect is collapse.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanvalix.R;
import com.lanvalix.md.main.utils.MainLayoutUtils;

import widget.ui.view.utils.ViewUtil;

public class GameGoLayout extends FrameLayout {

    private View goView;
    private View clickView;
    private LayoutInflater inflater;
    private boolean expanded = true;

    public GameGoLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public GameGoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }


    public GameGoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public GameGoLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }


    private void initView(Context context, AttributeSet attrs) {
        inflater = LayoutInflater.from(context);
        // With a null parent, the layout_* attributes of the inflated root are not applied;
        // addView then gives the root this FrameLayout's default params.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.include_game_go_fontuse, null);

        goView = rootView.findViewById(R.id.id_go_view);
        clickView = rootView.findViewById(R.id.id_go_click_view);

        addView(rootView);
    }


    @Override
    public void setOnClickListener(OnClickListener l) {
        // The container itself is made non-clickable, and the listener is attached to clickView
        // instead.
        this.setClickable(false);
        ViewUtil.setOnClickListener(clickView, l);
    }

    public void expand() {
        if (!expanded) {
            expanded = true;
            MainLayoutUtils.animateTranslationY(goView, 500, 0);
            // After expand the container becomes clickable again, even though setOnClickListener
            // had turned that off.
            this.setClickable(expanded);
        }
    }

    public void collapse() {
        if (expanded) {
            expanded = false;
            // getHeight is read at call time, so if goView has not been laid out yet the target is
            // 0 and the collapse shows no offset.
            MainLayoutUtils.animateTranslationY(goView, 500, goView.getHeight());
            this.setClickable(expanded);
        }
    }

}
