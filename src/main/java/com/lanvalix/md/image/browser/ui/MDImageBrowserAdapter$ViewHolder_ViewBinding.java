/*
 * Wires the five view fields of an MDImageBrowserAdapter.ViewHolder to children of an inflated
 * page view, and clears them again in unbind. unbind can run only once: a second call finds target
 * already null and throws IllegalStateException.
 */
package com.lanvalix.md.image.browser.ui;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.photodraweeview.PhotoDraweeView;

public class MDImageBrowserAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MDImageBrowserAdapter.ViewHolder target;

    public MDImageBrowserAdapter$ViewHolder_ViewBinding(MDImageBrowserAdapter.ViewHolder target, View source) {
        this.target = target;

        // The optional lookups leave a field null instead of failing when the id is missing from
        // the layout; the last two use plain findViewById, which also yields null for a missing
        // id.
        target.picShowIV = Utils.findOptionalViewAsType(source, R.id.item_image_pager_iv, "field 'picShowIV'", PhotoDraweeView.class);
        target.thumbIV = Utils.findOptionalViewAsType(source, R.id.item_image_pager_iv_default, "field 'thumbIV'", MicoImageView.class);
        target.progressBar = Utils.findOptionalViewAsType(source, R.id.item_image_pager_loading, "field 'progressBar'", ProgressBar.class);
        target.imageShowLimitView = source.findViewById(R.id.item_image_show_limit_view);
        target.avatarUploadTv = source.findViewById(R.id.id_profile_avatar_upload_tv);
    }

    @Override
    public void unbind() {
        MDImageBrowserAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so it is the null check above that
        // rejects a repeated unbind.
        this.target = null;

        target.picShowIV = null;
        target.thumbIV = null;
        target.progressBar = null;
        target.imageShowLimitView = null;
        target.avatarUploadTv = null;
    }
}
