/*
 * Auto-advances a ViewPager one page every few seconds and wraps to the first page after the last.
 * play() posts the shared runnable on the handler when autoPlay is set, and cancel() removes it.
 * The runnable posts only once. The cycle goes on because the page change it makes ends in the
 * idle scroll state, whose listener calls play() again. Dragging or a second finger going down
 * cancels the pending advance.
 */
package widget.ui.viewPager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import base.common.util.CheckUtils;

public class AutoScrollViewPager extends ViewPager {

  /**
   * Delay in milliseconds between automatic page advances.
   */
  private final long PLAY_TIME = 3000;

  private boolean autoPlay = false;

  private Handler handler;
  private Runnable runnable;

  public AutoScrollViewPager(Context context) {
    super(context);
    handler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
        play();
      }
    };
    runnable = new Runnable() {
      @Override
      public void run() {
        if (CheckUtils.isNotNull(getAdapter())) {
          int currentPosition = getCurrentItem();
          // Example: with 3 pages and current item 2, 3 is not below 3, so it wraps to item 0.
          if (currentPosition + 1 < getAdapter().getCount()) {
            setCurrentItem(currentPosition + 1);
          } else {
            setCurrentItem(0);
          }
        }
      }
    };
    init();
  }

  public AutoScrollViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    handler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
        play();
      }
    };
    runnable = new Runnable() {
      @Override
      public void run() {
        if (CheckUtils.isNotNull(getAdapter())) {
          int currentPosition = getCurrentItem();
          if (currentPosition + 1 < getAdapter().getCount()) {
            setCurrentItem(currentPosition + 1);
          } else {
            setCurrentItem(0);
          }
        }
      }
    };
    init();
  }

  public AutoScrollViewPager setAutoPlay(boolean isAutoPlay) {
    autoPlay = isAutoPlay;
    // Returns the pager for chaining; nothing is posted or removed until the next play().
    return AutoScrollViewPager.this;
  }

  private void init() {
    addOnPageChangeListener(new OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {
      }

      @Override
      public void onPageSelected(int i) {
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        // State 0 is the idle state reached when a drag or an automatic move settles, so the timer
        // restarts here.
        if (state == 0x00000000) {
          setCurrentItem(getCurrentItem(), false);// 重新定位当前页码
          play();
        } else if (state == 0x00000001) { // 开始拖动时取消自动播放
          cancel();
        }
      }
    });

    setOnTouchListener(new OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // 另一个手指按下时取消自动翻页
        int action = event.getActionMasked();
        if (MotionEvent.ACTION_POINTER_DOWN == action) {
          cancel();
        }
        // 返回false，不消费事件
        return false;
      }
    });
  }

  @Override
  public void setAdapter(PagerAdapter adapter) {
    super.setAdapter(adapter);
    // Switches auto play on even after an earlier setAutoPlay(false).
    autoPlay=true;
    play();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    play();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    cancel();
  }

  public void play() {
    // Removing first keeps at most one advance pending, so repeated calls from attach, idle and
    // setAdapter don't stack.
    cancel();
    if (autoPlay) {
      handler.postDelayed(runnable, PLAY_TIME);
    }
  }

  public void cancel() {
    handler.removeCallbacks(runnable);
  }
}
