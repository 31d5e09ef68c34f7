/*
 * Connects a GameProfileEditActivity's view fields to views in its layout and routes clicks to the
 * activity's handler methods, then undoes all of it in unbind. The constructor first lets the
 * parent binding bind its own fields. It then looks up each required view by id and assigns it to
 * the activity. For each clickable view it also keeps a private reference, so unbind can later
 * detach that view's listener. unbind clears the activity fields, then the listeners, then calls
 * the parent unbind, which reverses the constructor's order.
 */
package com.game.ui.profile;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.md.user.edit.view.MDUserInfoEditBaseActivity_ViewBinding;

import widget.md.view.layout.CommonToolbar;

/**
 * Extends the parent binding, so super binds the base activity's fields before this class binds
 * its own.
 */
public class GameProfileEditActivity_ViewBinding extends MDUserInfoEditBaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind; a null value means the bindings were already
   * cleared.
   */
  private GameProfileEditActivity target;
  /**
   * These five views are kept only so unbind can remove the click listeners attached to them.
   */
  private View viewBirthday;
  private View viewBirthdayTv;
  private View viewMaleRb;
  private View viewFemaleRb;
  private View viewSave;

  public GameProfileEditActivity_ViewBinding(final GameProfileEditActivity activity, View source) {
    super(activity, source);
    this.target = activity;
    activity.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    activity.nickNameTl = Utils.findRequiredViewAsType(source, R.id.id_newaccount_nickname_tl, "field 'nickNameTl'", TextInputLayout.class);
    activity.nickNameEt = Utils.findRequiredViewAsType(source, R.id.id_newaccount_nickname_et, "field 'nickNameEt'", EditText.class);
    // The birthday row and the birthday text below both call onSelectAge, so a tap on either one
    // runs the same handler.
    View view = Utils.findRequiredView(source, R.id.id_profile_birthday_ll, "field 'birthdayView' and method 'onSelectAge'");
    activity.birthdayView = view;
    this.viewBirthday = view;
    // A DebouncingOnClickListener drops a repeated click that comes in before the previous one has
    // been handled, so a double tap calls onSelectAge once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onSelectAge();
      }
    });
    activity.birthDayArrowIv = Utils.findRequiredViewAsType(source, R.id.id_profile_birthday_arrow_iv, "field 'birthDayArrowIv'", ImageView.class);
    // The raw View from findRequiredView is kept for listener removal. castView gives the field
    // its TextView type and reports the description if the view has a different type.
    view = Utils.findRequiredView(source, R.id.id_profile_birthday_tv, "field 'birthDayTv' and method 'onSelectAge'");
    activity.birthDayTv = Utils.castView(view, R.id.id_profile_birthday_tv, "field 'birthDayTv'", TextView.class);
    this.viewBirthdayTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onSelectAge();
      }
    });
    // The male and female radio buttons each call their own handler instead of sharing one group
    // listener.
    view = Utils.findRequiredView(source, R.id.id_rb_sign_male, "field 'maleRb' and method 'onSexSelectMale'");
    activity.maleRb = Utils.castView(view, R.id.id_rb_sign_male, "field 'maleRb'", AppCompatRadioButton.class);
    this.viewMaleRb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onSexSelectMale();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_rb_sign_female, "field 'femaleRb' and method 'onSexSelectFeMale'");
    activity.femaleRb = Utils.castView(view, R.id.id_rb_sign_female, "field 'femaleRb'", AppCompatRadioButton.class);
    this.viewFemaleRb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onSexSelectFeMale();
      }
    });
    activity.maleTv = Utils.findRequiredViewAsType(source, R.id.id_sign_male_tv, "field 'maleTv'", TextView.class);
    activity.femaleTv = Utils.findRequiredViewAsType(source, R.id.id_sign_female_tv, "field 'femaleTv'", TextView.class);
    // The save root view is bound as a plain View, so the whole area calls onSaveIn when tapped.
    view = Utils.findRequiredView(source, R.id.id_save_view_root, "field 'saveView' and method 'onSaveIn'");
    activity.saveView = view;
    this.viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onSaveIn();
      }
    });
  }

  @Override
  public void unbind() {
    GameProfileEditActivity activity = this.target;
    // A second unbind call lands here and throws, because the first call nulled target.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled before anything else, so even a partly finished unbind makes a later call
    // hit the guard.
    this.target = null;
    activity.commonToolbar = null;
    activity.nickNameTl = null;
    activity.nickNameEt = null;
    activity.birthdayView = null;
    activity.birthDayArrowIv = null;
    activity.birthDayTv = null;
    activity.maleRb = null;
    activity.femaleRb = null;
    activity.maleTv = null;
    activity.femaleTv = null;
    activity.saveView = null;
    // Removing the anonymous listeners drops their reference to the activity, which each of them
    // captured as a final parameter.
    this.viewBirthday.setOnClickListener(null);
    this.viewBirthday = null;
    this.viewBirthdayTv.setOnClickListener(null);
    this.viewBirthdayTv = null;
    this.viewMaleRb.setOnClickListener(null);
    this.viewMaleRb = null;
    this.viewFemaleRb.setOnClickListener(null);
    this.viewFemaleRb = null;
    this.viewSave.setOnClickListener(null);
    this.viewSave = null;

    // The parent unbind runs last, after this class has released everything it bound on top of it.
    super.unbind();
  }
}
