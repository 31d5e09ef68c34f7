/*
 * Binds one cell of the image picker grid: the image, the frame that holds its selection number
 * and the number text. unbind nulls all three once.
 */
package com.lanvalix.md.chat.pannel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

/**
 * Binds the views and clicks of ImageSelectPanel.ImageAdapter.ViewHolder to its layout (generated-style view binding).
 */
public class ImageSelectPanel$ImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind.
   */
  private ImageSelectPanel.ImageAdapter.ViewHolder target;

  public ImageSelectPanel$ImageAdapter$ViewHolder_ViewBinding(final ImageSelectPanel.ImageAdapter.ViewHolder target, View source) {

    this.target = target;

    // The image must be a MicoImageView; any missing id or wrong class throws
    // IllegalStateException with the quoted field in the message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", MicoImageView.class);
    target.indexLayout = Utils.findRequiredViewAsType(source, R.id.indexLayout, "field 'indexLayout'", FrameLayout.class);
    target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageSelectPanel.ImageAdapter.ViewHolder target = this.target;
    // A second unbind throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.indexLayout = null;
    target.index = null;
  }
}
