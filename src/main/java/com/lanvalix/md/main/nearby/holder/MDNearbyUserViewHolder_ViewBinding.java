/*
 * Fills the fields of MDNearbyUserViewHolder from a row view and clears them again, in the
 * ButterKnife binding style. The constructor sorts the views into three kinds. Required ones make
 * ButterKnife throw when they are missing. Optional typed ones become null when missing. Four are
 * looked up with plain findViewById, which leaves them null when absent and needs no cast because
 * those fields are typed View. unbind nulls every field it set and may run only once.
 */
package com.lanvalix.md.main.nearby.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class MDNearbyUserViewHolder_ViewBinding implements Unbinder {
    private MDNearbyUserViewHolder holder;

    public MDNearbyUserViewHolder_ViewBinding(MDNearbyUserViewHolder holder, View source) {
        this.holder = holder;
        // The quoted text only names the field in the exception raised when a required view is
        // missing or has the wrong type.
        holder.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
        holder.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
        holder.userGenderAgeLv = Utils.findRequiredView(source, R.id.id_user_gendar_age_lv, "field 'userGenderAgeLv'");
        holder.userAgeTv = Utils.findRequiredViewAsType(source, R.id.id_user_age_tv, "field 'userAgeTv'", TextView.class);
        // Optional lookups let the holder bind to layouts that omit the VIP, description or
        // distance text. A view that is present but of another type still throws.
        holder.userVipTv = Utils.findOptionalViewAsType(source, R.id.id_user_vip_tv, "field 'userVipTv'", TextView.class);
        holder.userDescTv = Utils.findOptionalViewAsType(source, R.id.id_user_desc_tv, "field 'userDescTv'", TextView.class);
        holder.userDistanceTv = Utils.findOptionalViewAsType(source, R.id.id_user_distance_tv, "field 'userDistanceTv'", TextView.class);

        holder.soundTipsIV = source.findViewById(R.id.id_user_sound_tips_iv);
        holder.lineView = source.findViewById(R.id.id_line_view);
        holder.onlineDirectView = source.findViewById(R.id.id_online_direct_view);
        holder.liveIndicatorTV = source.findViewById(R.id.id_live_shimmer_layout);
    }

    @Override
    public void unbind() {
        MDNearbyUserViewHolder binding = this.holder;
        // A second unbind finds holder already null and throws instead of clearing again.
        if (binding == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            binding.userAvatarIv = null;
            binding.userNameTv = null;
            binding.userGenderAgeLv = null;
            binding.userAgeTv = null;
            binding.userVipTv = null;
            binding.userDescTv = null;
            binding.userDistanceTv = null;
            binding.soundTipsIV = null;
            binding.lineView = null;
            binding.onlineDirectView = null;
            binding.liveIndicatorTV = null;
        }
    }
}
