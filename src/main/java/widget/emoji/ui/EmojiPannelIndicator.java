/*
 * Horizontal RecyclerView of icon tabs that mirrors a ViewPager's pages. When the pager's adapter
 * implements TabBinder, it supplies the tab count and binds each TabView. A tab click and a page
 * swipe both go through the selected index, which the pager, the strip scroll and the highlighted
 * tab follow. Page events are also passed on to an optional outside listener.
 */
package widget.emoji.ui;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import base.common.util.ResourceUtils;

import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;
import com.viewpagerindicator.PageIndicator;

import lib.basement.R;

import widget.md.view.swiperefresh.FastRecyclerView;

public class EmojiPannelIndicator extends FastRecyclerView implements PageIndicator {
    /**
     * Created in initView and set as the RecyclerView adapter in onFinishInflate, after inflation
     * ends.
     */
    private EmojiPannelIndicator.TabAdapter tabAdapter;

    /**
     * Index of the highlighted tab, kept in step with the pager's current item; setTabProvider
     * clamps it to count - 1.
     */
    private int selectedIndex;
    private ViewPager pager;
    /**
     * Optional outside listener; each page callback reaches it after this indicator has handled
     * it.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    private final View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The clicked tab's adapter position comes from its RecyclerView parent; a view with
            // no such parent is ignored.
            ViewParent parent = view.getParent();
            if (parent instanceof RecyclerView) {
                int index = ((RecyclerView)parent).getChildAdapterPosition(view);
                EmojiPannelIndicator.this.selectTab(index);
            }

        }
    };

    public EmojiPannelIndicator(Context context) {
        super(context);
        this.initView(context);
    }

    public EmojiPannelIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public EmojiPannelIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initView(context);
    }

    private void initView(Context context) {
        this.setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.setItemAnimator(null);
        this.createLinearLayoutManager(LinearLayoutManager.HORIZONTAL);
        this.tabAdapter = new EmojiPannelIndicator.TabAdapter(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.setAdapter(this.tabAdapter);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (this.pageChangeListener != null) {
            this.pageChangeListener.onPageScrollStateChanged(state);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (this.pageChangeListener != null) {
            this.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

    }

    @Override
    public void onPageSelected(int position) {
        // Updating the tab first means selectTab's call back into the pager only asks for the page
        // that is already current.
        this.selectTab(position);
        if (this.pageChangeListener != null) {
            this.pageChangeListener.onPageSelected(position);
        }

    }

    /**
     * Does nothing without a pager or when the index is already selected; this stops a loop
     * between a tab click and the onPageSelected callback it causes. Example: clicking tab 2 while
     * tab 0 is selected moves the pager, scrolls the strip to tab 2 and rebinds tabs 0 and 2, so
     * only tab 2 shows as selected.
     */
    private void selectTab(int index) {
        if (this.pager != null && this.selectedIndex != index) {
            int preIndex = this.selectedIndex;
            this.selectedIndex = index;
            this.pager.setCurrentItem(index);
            this.smoothScrollToPosition(index);
            this.tabAdapter.notifyItemChanged(preIndex);
            this.tabAdapter.notifyItemChanged(index);
        }

    }

    public void setViewPager(ViewPager pager) {
        // Skipping the same pager keeps the indicator from being added twice as that pager's page
        // listener.
        if (this.pager != pager) {
            this.pager = pager;
            if (this.pager != null) {
                this.pager.addOnPageChangeListener(this);
            }

            this.refreshAdapter();
        }

    }

    public void refreshAdapter() {
        PagerAdapter adapter = this.pager.getAdapter();
        // Only a PagerAdapter that also implements TabBinder can supply tabs; any other adapter
        // leaves the provider unchanged.
        if (adapter != null && adapter instanceof TabBinder) {
            this.setTabProvider((TabBinder)adapter);
        }

    }

    /**
     * Stores the provider and, when it has pages, clamps the selected index and reapplies it; for
     * example, index 2 with 2 pages becomes 1. With zero pages the index is kept and nothing is
     * pushed to the pager.
     */
    public void setTabProvider(TabBinder provder) {
        if (provder != null) {
            this.tabAdapter.provider = provder;
            int count = provder.getCount();
            if (count > 0) {
                if (this.selectedIndex >= count) {
                    this.selectedIndex = count - 1;
                }

                this.setCurrentItem(this.selectedIndex);
            }
        }

    }

    public void setViewPager(ViewPager pager, int initialPosition) {
        this.setViewPager(pager);
        this.setCurrentItem(initialPosition);
    }

    /**
     * Unlike selectTab, this applies even to the current index and rebinds every tab, not just
     * two; without a pager it changes nothing.
     */
    public void setCurrentItem(int item) {
        if (this.pager != null) {
            this.selectedIndex = item;
            this.pager.setCurrentItem(item);
            this.tabAdapter.notifyDataSetChanged();
            this.smoothScrollToPosition(item);
        }

    }
    
    /**
     * Only records the index; the next setTabProvider or setCurrentItem call applies it to the
     * pager and tabs.
     */
    public void setSelectItem(int item) {
    	this.selectedIndex = item;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    private class TabAdapter extends MDBaseRecyclerAdapter<RecyclerView.ViewHolder, Object> {
        TabBinder provider;

        public TabAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            EmojiPannelIndicator.TabView view = new EmojiPannelIndicator.TabView(parent.getContext());
            view.setOnClickListener(EmojiPannelIndicator.this.tabClickListener);
            // -2 and -1 are WRAP_CONTENT and MATCH_PARENT, so each tab is as wide as its content
            // and fills the strip's height.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-2, -1);
            view.setLayoutParams(params);
            return new RecyclerView.ViewHolder(view) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (this.provider != null) {
                this.provider.bindTab(position, (EmojiPannelIndicator.TabView)holder.itemView);
            }

            // The selected flag is recomputed on every bind, which is why selection changes notify
            // both the old and the new position.
            holder.itemView.setSelected(position == EmojiPannelIndicator.this.selectedIndex);
        }

        @Override
        public int getItemCount() {
            return this.provider == null?0:this.provider.getCount();
        }
    }

    public class TabView extends FrameLayout {
        public MicoImageView icon;

        public TabView(Context context) {
            super(context, null, R.attr.emojiTabPageIndicatorStyle);
            float screenDensity = ResourceUtils.getDensity();
            // The 16 dp horizontal and 6 dp vertical paddings are converted to pixels; at density
            // 2 they are 32 and 12 px.
            this.setPadding((int)(16.0F * screenDensity), (int)(6.0F * screenDensity), (int)(16.0F * screenDensity), (int)(6.0F * screenDensity));
            this.icon = new MicoImageView(context) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // Passing the height spec for both dimensions makes the icon measure square,
                    // sized by its height.
                    super.onMeasure(heightMeasureSpec, heightMeasureSpec);
                }
            };
            android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams((int)(24.0F * screenDensity), (int)(24.0F * screenDensity));
            // 17 is Gravity.CENTER, which centres the 24 dp icon in the tab.
            params.gravity = 17;
            this.addView(this.icon, params);
        }
    }
}
