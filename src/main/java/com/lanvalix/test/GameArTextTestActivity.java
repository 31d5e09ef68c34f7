/*
 * Test screen that shows a fixed long string in one TextView and, just before the first draw,
 * splits it at the end of that view's first laid-out line. The first line stays in gameArTextTv,
 * and the rest moves to gameArTextAutoTv, which is hidden when nothing remains. Tapping the first
 * view copies the full string to the clipboard. It shares activity_key_test_layout with
 * GameTestKeyActivity.
 */
package com.lanvalix.test;

import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import base.common.app.AppInfoUtils;
import base.common.util.CheckUtils;
import base.common.util.ClipboardUtils;
import base.sys.activity.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.util.GameLogger;
import com.lanvalix.R;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 测试用例
 *  游戏，开发用。
 *
 * */

public class GameArTextTestActivity extends BaseActivity {
    /**
     * Overrides the BaseActivity hook with no action on this screen.
     */
    @Override
    protected void reLogin(long from) {
    }

    @BindView(com.lanvalix.R.id.id_game_ar_text_tv)
    TextView gameArTextTv;
    @BindView(com.lanvalix.R.id.id_game_ar_text_tv_auto)
    TextView gameArTextAutoTv;

    @BindView(com.lanvalix.R.id.id_game_ar_text_tv1)
    TextView gameArTextTv1;

    @BindView(com.lanvalix.R.id.id_game_ar_text_tv2)
    TextView gameArTextTv2;

    /**
     * Source text for both views; the split offsets below index into this constant.
     */
    private final static String ar_test_str = "\u0648\u0639\u0644\u064a\u0643\u0645 \u0627\u0644\u0633\u0644\u0627\u0645\u0648\u0639\u0644\u064a\u0643\u0645 \u0627\u0644\u0633\u0644\u0627\u0645\u0648\u0639\u0644\u064a\u0643\u0645 \u0627\u0644\u0633\u0644\u0627\u0645\u0648\u0639\u0644\u064a\u0643\u0645 \u0627\u0644\u0633\u0644\u0627\u0645\u0648\u0639\u0644\u064a\u0643\u0645 \u0627\u0644\u0633\u0644\u0627\u0645\u0648\u0639\u0644\u064a\u0643\u0645 \u0627\u0644\u0633\u0644\u0627\u0645\u0648\u0639\u0644\u064a\u0643\u0645 \u0627\u0644\u0633\u0644\u0627\u0645\u0648\u0639\u0644\u064a\u0643\u0645 ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_test_layout);
        // Binding has to happen before bindText, which reads the bound TextViews.
        ButterKnife.bind(this);
        bindText();
    }

    private void bindText() {
        TextViewUtils.setText(gameArTextTv, ar_test_str);
        ViewTreeObserver viewTreeObserver = gameArTextTv.getViewTreeObserver();
        gameArTextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtils.copyToClipboard(AppInfoUtils.getAppContext(), ar_test_str);
            }
        });
        // 首次绘制前按第一行结束位置拆分文本，剩余部分放到第二个TextView
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener is removed only inside this branch.
                if (CheckUtils.isNotNull(gameArTextTv)) {
                    try {
                        // getLayout can be null before layout. In that case no split happens, yet
                        // the listener is still removed, so the split is not tried again.
                        Layout layout = gameArTextTv.getLayout();
                        if (CheckUtils.isNotNull(layout)) {
                            int lineEnd = layout.getLineEnd(0);
                            if (CheckUtils.isNotNull((Object) ar_test_str)) {
                                String lineStr = ar_test_str.substring(0, lineEnd);
                                String lineStr2 = ar_test_str.substring(lineEnd, ar_test_str.length());

                                // An empty remainder means the whole text fit on the first line.
                                if (TextUtils.isEmpty(lineStr2)) {
                                    ViewVisibleUtils.setVisibleGone(gameArTextAutoTv, false);
                                    TextViewUtils.setText(gameArTextAutoTv, null);
                                } else {
                                    TextViewUtils.setText(gameArTextTv, lineStr);
                                    ViewVisibleUtils.setVisibleGone(gameArTextAutoTv, true);
                                    TextViewUtils.setText(gameArTextAutoTv, lineStr2);
                                }
                            }
                        }
                    } catch (Throwable t) {
                        // Any failure, such as an offset past the string's end, falls back to
                        // hiding and clearing the second view.
                        GameLogger.error(t);
                        ViewVisibleUtils.setVisibleGone(gameArTextAutoTv, false);
                        TextViewUtils.setText(gameArTextAutoTv, null);
                    }

                    gameArTextTv.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                // Returning false cancels this drawing pass, so the frame with the unsplit text is
                // not drawn.
                return false;
            }
        });
    }
}
