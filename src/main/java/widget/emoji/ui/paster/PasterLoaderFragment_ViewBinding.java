/*
 * Connects a PasterLoaderFragment to its inflated layout: the constructor finds each required view
 * by id, casts it to the field's type and stores it on the fragment, then sends clicks on the
 * download view to onClickDownload. unbind undoes this once, clearing the fields and the click
 * listener; a second unbind throws.
 */
package widget.emoji.ui.paster;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

/**
 * Binds the views and clicks of PasterLoaderFragment to its layout (generated-style view binding).
 */
public class PasterLoaderFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is what makes a second unbind throw.
   */
  private PasterLoaderFragment target;

  /**
   * Kept so unbind can remove the click listener from the download view.
   */
  private View view0;

  public PasterLoaderFragment_ViewBinding(final PasterLoaderFragment target, View source) {

    this.target = target;

    View view;
    // Throws when source holds no view with this id.
    target.paster_load_iv_1 = Utils.findRequiredViewAsType(source, R.id.paster_load_iv_1, "field 'paster_load_iv_1'", MicoImageView.class);
    target.paster_load_iv_2 = Utils.findRequiredViewAsType(source, R.id.paster_load_iv_2, "field 'paster_load_iv_2'", MicoImageView.class);
    target.paster_load_iv_3 = Utils.findRequiredViewAsType(source, R.id.paster_load_iv_3, "field 'paster_load_iv_3'", MicoImageView.class);
    target.paster_load_iv_4 = Utils.findRequiredViewAsType(source, R.id.paster_load_iv_4, "field 'paster_load_iv_4'", MicoImageView.class);
    target.sticker_show_state_tv = Utils.findRequiredViewAsType(source, R.id.sticker_show_state_tv, "field 'sticker_show_state_tv'", TextView.class);
    target.sticker_show_vip_iv = Utils.findRequiredViewAsType(source, R.id.sticker_show_vip_iv, "field 'sticker_show_vip_iv'", ImageView.class);
    target.sticker_center_progress = Utils.findRequiredViewAsType(source, R.id.sticker_center_progress, "field 'sticker_center_progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.sticker_show_download_iv, "method 'onClickDownload'");
    view0 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a double tap calls onClickDownload once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDownload();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the fragment's fields can still be nulled.
    PasterLoaderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paster_load_iv_1 = null;
    target.paster_load_iv_2 = null;
    target.paster_load_iv_3 = null;
    target.paster_load_iv_4 = null;
    target.sticker_show_state_tv = null;
    target.sticker_show_vip_iv = null;
    target.sticker_center_progress = null;

    // Removing the listener drops the anonymous listener's hold on the fragment.
    view0.setOnClickListener(null);
    view0 = null;
  }
}
