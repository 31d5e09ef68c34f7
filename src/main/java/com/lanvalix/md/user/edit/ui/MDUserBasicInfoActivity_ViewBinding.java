/*
 * Binds the views of MDUserBasicInfoActivity to its fields and wires its click handlers through
 * ButterKnife's Utils lookups on the source view. The constructor lets the parent binding bind its
 * views first. It then finds each required view by id and casts it to the field's type. For each
 * clickable view it keeps the View in a private field and attaches a DebouncingOnClickListener
 * that forwards to a method on the target. unbind reverses this in order: it clears the target's
 * fields, removes each stored listener and nulls the stored views, then calls the parent's unbind.
 */
package com.lanvalix.md.user.edit.ui;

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
import com.lanvalix.md.user.ui.InterestsFlowLayout;

public class MDUserBasicInfoActivity_ViewBinding extends MDUserInfoEditBaseActivity_ViewBinding {
  /**
   * Kept so unbind can clear the activity's fields; a null value marks that unbind has already
   * run.
   */
  private MDUserBasicInfoActivity target;

  /**
   * Each view* field holds a view that received a click listener, so unbind can remove that
   * listener later; views that are only assigned to target fields are not kept here.
   */
  private View viewBirthdayTv;

  private View viewMaleRb;

  private View viewFemaleRb;

  private View viewAudioRl;

  private View viewBirthdayRl;

  private View viewRelationLv;

  private View viewLanguage;

  private View viewLive;

  private View viewLabelLv;

  private View viewVerificationLv;

  /**
   * The parent binds the inherited views before this constructor binds the ones declared on
   * MDUserBasicInfoActivity.
   */
  public MDUserBasicInfoActivity_ViewBinding(MDUserBasicInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type; the quoted description names the field in that error.
    target.id_profile_nick_name_tl = Utils.findRequiredViewAsType(source, R.id.id_profile_nick_name_tl, "field 'id_profile_nick_name_tl'", TextInputLayout.class);
    target.nickNameEt = Utils.findRequiredViewAsType(source, R.id.id_profile_nick_name_et, "field 'nickNameEt'", EditText.class);
    target.id_profile_birthday_ll = Utils.findRequiredView(source, R.id.id_profile_birthday_ll, "field 'id_profile_birthday_ll'");
    // The birthday text is both a field and a click target, so it is found once, cast separately
    // with castView, and stored for unbinding.
    view = Utils.findRequiredView(source, R.id.id_profile_birthday_tv, "field 'id_profile_birthday_tv' and method 'onSelectAge'");
    target.id_profile_birthday_tv = Utils.castView(view, R.id.id_profile_birthday_tv, "field 'id_profile_birthday_tv'", TextView.class);
    viewBirthdayTv = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap does not call onSelectAge twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectAge();
      }
    });
    target.id_profile_birthday_arrow_iv = Utils.findRequiredViewAsType(source, R.id.id_profile_birthday_arrow_iv, "field 'id_profile_birthday_arrow_iv'", ImageView.class);
    target.id_profile_what_up_tl = Utils.findRequiredViewAsType(source, R.id.id_profile_what_up_tl, "field 'id_profile_what_up_tl'", TextInputLayout.class);
    target.id_profile_what_up_et = Utils.findRequiredViewAsType(source, R.id.id_profile_what_up_et, "field 'id_profile_what_up_et'", EditText.class);
    target.id_profile_voice_iv = Utils.findRequiredViewAsType(source, R.id.id_profile_voice_iv, "field 'id_profile_voice_iv'", ImageView.class);
    target.voiceTitleTv = Utils.findRequiredViewAsType(source, R.id.id_profile_voice_title_tv, "field 'voiceTitleTv'", TextView.class);
    target.id_profile_voice_time_tv = Utils.findRequiredViewAsType(source, R.id.id_profile_voice_time_tv, "field 'id_profile_voice_time_tv'", TextView.class);
    target.profileVoiceIvView = Utils.findRequiredView(source, R.id.id_profile_voice_iv_view, "field 'profileVoiceIvView'");
    target.relationDescTv = Utils.findRequiredViewAsType(source, R.id.id_profile_relation_desc_tv, "field 'relationDescTv'", TextView.class);
    target.labelTitleTv = Utils.findRequiredViewAsType(source, R.id.id_profile_label_title_tv, "field 'labelTitleTv'", TextView.class);
    target.interestsFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_profile_label_fl, "field 'interestsFlowLayout'", InterestsFlowLayout.class);
    target.livePlaceTv = Utils.findRequiredViewAsType(source, R.id.id_profile_live_tv, "field 'livePlaceTv'", TextView.class);
    target.languageTv = Utils.findRequiredViewAsType(source, R.id.id_profile_language_tv, "field 'languageTv'", TextView.class);
    // The male radio button's click goes to onSexSelectMale instead of relying only on the radio
    // group's checked state.
    view = Utils.findRequiredView(source, R.id.id_rb_sign_male, "field 'maleRb' and method 'onSexSelectMale'");
    target.maleRb = Utils.castView(view, R.id.id_rb_sign_male, "field 'maleRb'", AppCompatRadioButton.class);
    viewMaleRb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSexSelectMale();
      }
    });
    // This mirrors the male button; the female button's click calls onSexSelectFeMale.
    view = Utils.findRequiredView(source, R.id.id_rb_sign_female, "field 'femaleRb' and method 'onSexSelectFeMale'");
    target.femaleRb = Utils.castView(view, R.id.id_rb_sign_female, "field 'femaleRb'", AppCompatRadioButton.class);
    viewFemaleRb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSexSelectFeMale();
      }
    });
    target.maleTv = Utils.findRequiredViewAsType(source, R.id.id_sign_male_tv, "field 'maleTv'", TextView.class);
    target.femaleTv = Utils.findRequiredViewAsType(source, R.id.id_sign_female_tv, "field 'femaleTv'", TextView.class);
    target.sexTipTv = Utils.findRequiredView(source, R.id.id_update_sex_tip_tv, "field 'sexTipTv'");
    target.userVerificationTitleTv = Utils.findRequiredViewAsType(source, R.id.id_profile_verification_title_tv, "field 'userVerificationTitleTv'", TextView.class);
    target.userVerificationView = Utils.findRequiredView(source, R.id.id_user_verification_view, "field 'userVerificationView'");
    target.userVerificationFBView = Utils.findRequiredView(source, R.id.id_user_verification_fb_fl, "field 'userVerificationFBView'");
    target.userVerificationPhoneView = Utils.findRequiredView(source, R.id.id_user_verification_phone_fl, "field 'userVerificationPhoneView'");
    // The audio row has no target field, so the view is kept only so its listener can be removed
    // in unbind.
    view = Utils.findRequiredView(source, R.id.id_profile_audio_rl, "method 'onProfileAudio'");
    viewAudioRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProfileAudio();
      }
    });
    // The birthday row and the birthday text both call onSelectAge, so a tap on either one opens
    // the same age picker.
    view = Utils.findRequiredView(source, R.id.id_profile_birthday_rl, "method 'onSelectAge'");
    viewBirthdayRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectAge();
      }
    });
    // The next five rows all call onClickView with the clicked view, so the activity must branch
    // on v's id to tell them apart.
    view = Utils.findRequiredView(source, R.id.id_profile_relation_lv, "method 'onClickView'");
    viewRelationLv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_profile_language_view, "method 'onClickView'");
    viewLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_profile_live_view, "method 'onClickView'");
    viewLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_profile_label_lv, "method 'onClickView'");
    viewLabelLv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_profile_verification_lv, "method 'onClickView'");
    viewVerificationLv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    MDUserBasicInfoActivity target = this.target;
    // unbind can run only once; a second call throws instead of failing on the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view reference is dropped from the activity, so the activity no longer holds the
    // layout's views after unbinding.
    target.id_profile_nick_name_tl = null;
    target.nickNameEt = null;
    target.id_profile_birthday_ll = null;
    target.id_profile_birthday_tv = null;
    target.id_profile_birthday_arrow_iv = null;
    target.id_profile_what_up_tl = null;
    target.id_profile_what_up_et = null;
    target.id_profile_voice_iv = null;
    target.voiceTitleTv = null;
    target.id_profile_voice_time_tv = null;
    target.profileVoiceIvView = null;
    target.relationDescTv = null;
    target.labelTitleTv = null;
    target.interestsFlowLayout = null;
    target.livePlaceTv = null;
    target.languageTv = null;
    target.maleRb = null;
    target.femaleRb = null;
    target.maleTv = null;
    target.femaleTv = null;
    target.sexTipTv = null;
    target.userVerificationTitleTv = null;
    target.userVerificationView = null;
    target.userVerificationFBView = null;
    target.userVerificationPhoneView = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // calling into the activity after unbinding.
    viewMaleRb.setOnClickListener(null);
    viewMaleRb = null;
    viewFemaleRb.setOnClickListener(null);
    viewFemaleRb = null;
    viewBirthdayTv.setOnClickListener(null);
    viewBirthdayTv = null;
    viewAudioRl.setOnClickListener(null);
    viewAudioRl = null;
    viewBirthdayRl.setOnClickListener(null);
    viewBirthdayRl = null;
    viewRelationLv.setOnClickListener(null);
    viewRelationLv = null;
    viewLanguage.setOnClickListener(null);
    viewLanguage = null;
    viewLive.setOnClickListener(null);
    viewLive = null;
    viewLabelLv.setOnClickListener(null);
    viewLabelLv = null;
    viewVerificationLv.setOnClickListener(null);
    viewVerificationLv = null;

    // The parent unbinds last, after this class has cleared everything it added on top.
    super.unbind();
  }
}
