/*
 * Wires GameMeProfileFragment to its layout. The constructor finds each view by id in the inflated
 * source, stores it in the fragment's matching field, and gives the twelve clickable views a
 * DebouncingOnClickListener that forwards to target.onViewClick. Each clickable view is also kept
 * in a private field so that unbind can detach its listener. unbind clears the fragment fields and
 * then the listeners, and may run only once; a second call throws IllegalStateException because
 * target is already null.
 */
package com.game.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameMeProfileFragment_ViewBinding implements Unbinder {
  public GameMeProfileFragment_ViewBinding(final GameMeProfileFragment target,View source){
      this.target = target;
      View view;

      // ButterKnife's findRequired* helpers throw if the id is missing or the view has the wrong
      // type; the quoted text names the field in that error.
      target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field \'userAvatarIv\'", MicoImageView.class);
      target.userSexIv = Utils.findRequiredViewAsType(source, R.id.id_user_sex_iv, "field \'userSexIv\'", ImageView.class);
      target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field \'userNameTv\'", TextView.class);
      target.userIdTv = Utils.findRequiredViewAsType(source, R.id.id_user_id_tv, "field \'userIdTv\'", TextView.class);
      view = Utils.findRequiredView(source, R.id.id_user_level_view, "field \'userLevelView\'");
      target.userLevelView = view;
      // One lookup serves both the field and the click binding, and castView checks that the view
      // is a ViewGroup.
      view = Utils.findRequiredView(source, R.id.id_user_level_icon_view, "field \'userLevelIconView\' and method \'onViewClick\'");
      target.userLevelIconView = Utils.castView(view, R.id.id_user_level_icon_view, "field \'userLevelIconView\'", ViewGroup.class);
      // Kept so unbind can remove the listener even after the fragment field is nulled.
      viewUserLevelIcon = view;
      // ButterKnife's debouncing listener drops a second click until its posted re-enable runs,
      // and this holds across all such listeners.
      view.setOnClickListener(new DebouncingOnClickListener(){
          @Override
        public void doClick(View v){
          target.onViewClick(v);
        }
      }
      );
      view = Utils.findRequiredView(source, R.id.id_level_info_root_view, "field \'userLevelInfoPopRootView\' and method \'onViewClick\'");
      target.userLevelInfoPopRootView = view;
      viewLevelInfoRoot = view;
      view.setOnClickListener(new DebouncingOnClickListener(){
          @Override
        public void doClick(View v){
          target.onViewClick(v);
        }
      }
      );
      // The arrow, the popup text lines and the red dots are only fields and get no listener.
      target.userLevelInfoPopArrowView = Utils.findRequiredView(source, R.id.id_level_info_arrow_view, "field \'userLevelInfoPopArrowView\'");
      target.userLevelInfoLevelTv = Utils.findRequiredViewAsType(source, R.id.id_level_info_level_tv, "field \'userLevelInfoLevelTv\'", TextView.class);
      target.userLevelInfoTimeTv = Utils.findRequiredViewAsType(source, R.id.id_level_info_time_tv, "field \'userLevelInfoTimeTv\'", TextView.class);
      target.userLevelInfoFullDayTv = Utils.findRequiredViewAsType(source, R.id.id_level_info_full_day_tv, "field \'userLevelInfoFullDayTv\'", TextView.class);
      target.medalPushRedView = Utils.findRequiredView(source, R.id.id_user_push_red_medal_view, "field \'medalPushRedView\'");
      target.taskPushRedView = Utils.findRequiredView(source, R.id.id_user_push_red_task_view, "field \'taskPushRedView\'");
      view = Utils.findRequiredView(source, R.id.id_profile_level_help_view, "field \'profileLevelHelpView\' and method \'onViewClick\'");
      target.profileLevelHelpView = view;
      viewProfileLevelHelp = view;
      view.setOnClickListener(new DebouncingOnClickListener(){
          @Override
        public void doClick(View v){
          target.onViewClick(v);
        }
      }
      );
      target.profileInstructionIconView = Utils.findRequiredView(source, R.id.id_profile_instructions_icon_view, "field \'profileInstructionIconView\'");
      target.gameActivityMedalView = Utils.findRequiredView(source, R.id.id_profile_game_activity_medal_view, "field \'gameActivityMedalView\'");
      // Ids from here on are click-only and are not stored on the fragment, so these private
      // fields are their only references.
      view = Utils.findRequiredView(source, R.id.id_user_avatar_view, "method \'onViewClick\'");
      viewUserAvatar = view;
      view.setOnClickListener(new DebouncingOnClickListener(){
          @Override
        public void doClick(View v){
          target.onViewClick(v);
        }
      }
      );
      view = Utils.findRequiredView(source, R.id.id_user_edit_iv, "method \'onViewClick\'");
      viewUserEdit = view;
      view.setOnClickListener(new DebouncingOnClickListener(){
          @Override
        public void doClick(View v){
          target.onViewClick(v);
        }
      }
      );
      view = Utils.findRequiredView(source, R.id.id_profile_game_activity_medal, "method \'onViewClick\'");
      viewGameActivityMedal = view;
      view.setOnClickListener(new DebouncingOnClickListener(){
          @Override
        public void doClick(View v){
          target.onViewClick(v);
        }
      }
      );
      view = Utils.findRequiredView(source, R.id.id_profile_instructions, "method \'onViewClick\'");
      viewProfileInstructions = view;
      view.setOnClickListener(new DebouncingOnClickListener(){
          @Override
        public void doClick(View v){
          target.onViewClick(v);
        }
      }
      );
      view = Utils.findRequiredView(source, R.id.id_profile_task, "method \'onViewClick\'");
      viewProfileTask = view;
      view.setOnClickListener(new DebouncingOnClickListener(){
          @Override
        public void doClick(View v){
          target.onViewClick(v);
        }
      }
      );
      view = Utils.findRequiredView(source, R.id.id_setting_contact_us_view, "method \'onViewClick\'");
      viewContactUs = view;
      view.setOnClickListener(new DebouncingOnClickListener(){
          @Override
        public void doClick(View v){
          target.onViewClick(v);
        }
      }
      );
      view = Utils.findRequiredView(source, R.id.id_profile_setting_view, "method \'onViewClick\'");
      viewProfileSetting = view;
      view.setOnClickListener(new DebouncingOnClickListener(){
          @Override
        public void doClick(View v){
          target.onViewClick(v);
        }
      }
      );
      view = Utils.findRequiredView(source, R.id.id_level_info_view, "method \'onViewClick\'");
      viewLevelInfo = view;
      view.setOnClickListener(new DebouncingOnClickListener(){
          @Override
        public void doClick(View v){
          target.onViewClick(v);
        }
      }
      );
      view = Utils.findRequiredView(source, R.id.id_profile_share_view, "method \'onViewClick\'");
      viewProfileShare = view;
      view.setOnClickListener(new DebouncingOnClickListener(){
          @Override
        public void doClick(View v){
          target.onViewClick(v);
        }
      }
      );
  }

      /**
       * target is non-null while bound and is set to null by the first unbind, which is how a
       * repeated unbind is detected.
       */
      private GameMeProfileFragment target;

  private View viewUserLevelIcon;

  private View viewLevelInfoRoot;

  private View viewProfileLevelHelp;

  private View viewUserAvatar;

  private View viewUserEdit;

  private View viewGameActivityMedal;

  private View viewProfileInstructions;

  private View viewProfileTask;

  private View viewContactUs;

  private View viewProfileSetting;

  private View viewLevelInfo;

  private View viewProfileShare;

    @Override
  public void unbind(){
      GameMeProfileFragment target=this.target;
      // target is read and cleared first, so a second call finds null and throws before touching
      // any field.
      if(target==null)throw new IllegalStateException("Bindings already cleared.");
      this.target=null;

      // The fragment's view fields are nulled so it no longer holds the destroyed views;
      // onUserProfileHandler's userLevelView check relies on this.
      target.userAvatarIv=null;
      target.userSexIv=null;
      target.userNameTv=null;
      target.userIdTv=null;
      target.userLevelView=null;
      target.userLevelIconView=null;
      target.userLevelInfoPopRootView=null;
      target.userLevelInfoPopArrowView=null;
      target.userLevelInfoLevelTv=null;
      target.userLevelInfoTimeTv=null;
      target.userLevelInfoFullDayTv=null;
      target.medalPushRedView=null;
      target.taskPushRedView=null;
      target.profileLevelHelpView=null;
      target.profileInstructionIconView=null;
      target.gameActivityMedalView=null;

      // Each listener is removed before its holder is dropped; this assumes every holder was set
      // by the constructor.
      viewUserLevelIcon.setOnClickListener(null);
      viewUserLevelIcon=null;
    viewLevelInfoRoot.setOnClickListener(null);
    viewLevelInfoRoot=null;
    viewProfileLevelHelp.setOnClickListener(null);
    viewProfileLevelHelp=null;
    viewUserAvatar.setOnClickListener(null);
    viewUserAvatar=null;
    viewUserEdit.setOnClickListener(null);
    viewUserEdit=null;
    viewGameActivityMedal.setOnClickListener(null);
    viewGameActivityMedal=null;
    viewProfileInstructions.setOnClickListener(null);
    viewProfileInstructions=null;
    viewProfileTask.setOnClickListener(null);
    viewProfileTask=null;
    viewContactUs.setOnClickListener(null);
    viewContactUs=null;
    viewProfileSetting.setOnClickListener(null);
    viewProfileSetting=null;
    viewLevelInfo.setOnClickListener(null);
    viewLevelInfo=null;
    viewProfileShare.setOnClickListener(null);
    viewProfileShare=null;
  }
}
