/*
 * Connects LoadActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view by id, assigns it to the activity, and routes clicks on
 * the skip view and the opt image to onSkipClickListener; unbind reverses all of it. The two
 * listener views are kept so their click listeners can be removed on unbind.
 */
package com.lanvalix.login.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

public class LoadActivity_ViewBinding implements Unbinder {
  private LoadActivity target;

  private View viewSource;
  private View viewSource1;

  public LoadActivity_ViewBinding(final LoadActivity target, View source) {
    this.target = target;

    View view;
    target.skipTv = Utils.findRequiredViewAsType(source, R.id.id_loading_skip_tv, "field 'skipTv'", TextView.class);
    target.soloContainerView = Utils.findRequiredViewAsType(source, R.id.id_solo_container, "field 'soloContainerView'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.id_skip_view, "field 'skipView' and method 'onSkipClickListener'");
    target.skipView = view;
    viewSource = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onSkipClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSkipClickListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_load_opt_iv, "field 'optIv' and method 'onSkipClickListener'");
    target.optIv = Utils.castView(view, R.id.id_load_opt_iv, "field 'optIv'", ImageView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSkipClickListener(clickedView);
      }
    });
    target.textIv = Utils.findRequiredViewAsType(source, R.id.id_loading_mico_text_iv, "field 'textIv'", ImageView.class);
    target.logoBgView = Utils.findRequiredView(source, R.id.id_logo_bg_view, "field 'logoBgView'");
  }

  @Override
  public void unbind() {
    LoadActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skipTv = null;
    target.soloContainerView = null;
    target.skipView = null;
    target.optIv = null;
    target.textIv = null;
    target.logoBgView = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
