/*
 * Binds the header of the image picker grid: the camera and album images, each also wired to a
 * click handler on the same view. unbind nulls the fields, removes both listeners and drops the
 * kept view references.
 */
package com.lanvalix.md.chat.pannel;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of ImageSelectPanel.ImageAdapter.HeaderHolder to its layout (generated-style view binding).
 */
public class ImageSelectPanel$ImageAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private ImageSelectPanel.ImageAdapter.HeaderHolder target;

  /**
   * Kept only so unbind can remove the camera listener; view1 does the same for the album.
   */
  private View view0;

  private View view1;

  public ImageSelectPanel$ImageAdapter$HeaderHolder_ViewBinding(final ImageSelectPanel.ImageAdapter.HeaderHolder target, View source) {

    this.target = target;

    View view;
    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", ImageView.class);
    target.album = Utils.findRequiredViewAsType(source, R.id.album, "field 'album'", ImageView.class);
    // Looked up again by the camera id so the click binding has its own reference.
    view = Utils.findRequiredView(source, R.id.camera, "method 'OnCamera'");
    view0 = view;
    // The debouncing listener suppresses rapid repeat clicks before calling the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.album, "method 'onAlbum'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlbum();
      }
    });
  }

  @Override
  public void unbind() {
    ImageSelectPanel.ImageAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.camera = null;
    target.album = null;

    // Removing the listeners drops the anonymous classes, which hold the holder, from the views.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
