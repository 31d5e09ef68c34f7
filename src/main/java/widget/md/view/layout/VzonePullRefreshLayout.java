/*
 * Pull-to-refresh list with a load-more footer that shows a progress view while loading and a tip
 * text otherwise. createLoadView inflates the shared footer layout and wraps it in
 * VzoneFooterHolder, which swaps the two views' visibility on each status change. The NoMore and
 * Normal states show the same tip string.
 */
package widget.md.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvalix.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.nice.rv.NiceRecyclerView;
import widget.ui.view.ProgressView;
import widget.ui.view.utils.TextViewUtils;

public class VzonePullRefreshLayout extends PullRefreshLayout {

    private VzoneFooterHolder footerHolder;

    public VzonePullRefreshLayout(Context context) {
        super(context);
    }

    public VzonePullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected NiceRecyclerView.LoadView createLoadView(Context context) {

        View footer = LayoutInflater.from(context).inflate(R.layout.layout_footer_common_load, this, false);

        return footerHolder = new VzoneFooterHolder((ViewGroup) footer);
    }

    static class VzoneFooterHolder extends NiceRecyclerView.LoadView {

        TextView hintView;
        ProgressView progressView;

        VzoneFooterHolder(ViewGroup base) {
            super(base);
            // Requires the footer layout to have a TextView at child 0 and a ProgressView at child
            // 1; other types make these casts throw.
            hintView = (TextView) base.getChildAt(0);
            progressView = (ProgressView) base.getChildAt(1);

            // Fixed progress colour.
            progressView.setProgressColor(0xff3ed3b1);
            // Starts in Normal so the tip shows before any load.
            onStatusChanged(NiceRecyclerView.LoadStatus.Normal);
        }

        @Override
        protected void onStatusChanged(NiceRecyclerView.LoadStatus loadStatus) {
            if (null == loadStatus) {
                return;
            }
            // A null status returns early; NoMore and Normal look identical, and statuses other
            // than these three change nothing.
            switch (loadStatus) {

                case NoMore:
                    progressView.setVisibility(View.GONE);
                    hintView.setVisibility(View.VISIBLE);
                    TextViewUtils.setText(hintView, R.string.string_game_list_refresh_tip);
                    break;
                case Loading:
                    hintView.setVisibility(View.GONE);
                    progressView.setVisibility(View.VISIBLE);
                    break;
                case Normal:
                    progressView.setVisibility(View.GONE);
                    hintView.setVisibility(View.VISIBLE);
                    TextViewUtils.setText(hintView, R.string.string_game_list_refresh_tip);
                    break;
            }
        }
    }
}
