/*
 * Fills and clears the six view fields of MDChatSysSayHiTipViewHolder. The constructor first lets
 * the base binding fill the inherited fields, then looks up each of this holder's views in source
 * by id. unbind clears these fields first and then hands over to the base class.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class MDChatSysSayHiTipViewHolder_ViewBinding extends MDChatBaseViewHolder_ViewBinding {
  private MDChatSysSayHiTipViewHolder target;

  public MDChatSysSayHiTipViewHolder_ViewBinding(MDChatSysSayHiTipViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is not found in source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    target.likePeopleRl = Utils.findRequiredViewAsType(source, R.id.id_like_people, "field 'likePeopleRl'", ImageView.class);
    target.sayHiContentTv = Utils.findRequiredViewAsType(source, R.id.id_say_hi_content, "field 'sayHiContentTv'", MicoTextView.class);
    // Plain findRequiredView is enough here, since the field is typed as View and needs no cast.
    target.sayHiToPeople = Utils.findRequiredView(source, R.id.id_say_hi_to_people, "field 'sayHiToPeople'");
    target.sayHiTv = Utils.findRequiredViewAsType(source, R.id.id_say_hi_tv, "field 'sayHiTv'", MicoTextView.class);
    target.uploadAvatarTv = Utils.findRequiredViewAsType(source, R.id.id_item_chat_upload_avatar_tv, "field 'uploadAvatarTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MDChatSysSayHiTipViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatarIv = null;
    target.likePeopleRl = null;
    target.sayHiContentTv = null;
    target.sayHiToPeople = null;
    target.sayHiTv = null;
    target.uploadAvatarTv = null;

    // Base fields are cleared last, after this class's own fields, the reverse of the order used
    // in the constructor.
    super.unbind();
  }
}
