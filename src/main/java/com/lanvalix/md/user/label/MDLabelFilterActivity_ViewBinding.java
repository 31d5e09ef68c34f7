/*
 * Wires the gender filter screen. Three radio buttons are stored on the activity. Six views call
 * onGenderFilter with the clicked view: the three filter rows and the same three radio buttons.
 * The toolbar's right text calls onFilterConfirm. Each clicked view is kept in its own field so
 * that unbind can detach its listener, and unbind may run only once.
 */
package com.lanvalix.md.user.label;

import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of MDLabelFilterActivity to its layout (generated-style view binding).
 */
public class MDLabelFilterActivity_ViewBinding implements Unbinder {
  private MDLabelFilterActivity target;

  /**
   * view0 to view6 exist only so unbind can reach the clicked views again. Each holds the view
   * bound just before it is assigned, view0 being the all-genders row.
   */
  private View view0;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  public MDLabelFilterActivity_ViewBinding(final MDLabelFilterActivity target, View source) {

    this.target = target;

    View view;
    // The three radio buttons are both stored as fields here and bound again below as click
    // targets, so each gets a field and a listener.
    target.genderAllRB = Utils.findRequiredViewAsType(source, R.id.rb_gender_all, "field 'genderAllRB'", AppCompatRadioButton.class);
    target.maleRB = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'maleRB'", AppCompatRadioButton.class);
    target.femaleRB = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'femaleRB'", AppCompatRadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_filter_gender_all, "method 'onGenderFilter'");
    view0 = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another, so fast
    // repeated taps reach onGenderFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onGenderFilter can tell which of its six sources was
        // tapped, a row or a radio button.
        target.onGenderFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_male, "method 'onGenderFilter'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenderFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_gender_all, "method 'onGenderFilter'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenderFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_male, "method 'onGenderFilter'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenderFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_female, "method 'onGenderFilter'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenderFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_female, "method 'onGenderFilter'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenderFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_toolbar_right_tv, "method 'onFilterConfirm'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the gender handler, onFilterConfirm receives no view, because only the toolbar
        // text calls it.
        target.onFilterConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    MDLabelFilterActivity target = this.target;
    // Guards a repeated unbind, which would otherwise hit the view fields already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.genderAllRB = null;
    target.maleRB = null;
    target.femaleRB = null;

    // Detaching each listener stops later taps from calling into an activity whose bound fields
    // are now null.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
  }
}
