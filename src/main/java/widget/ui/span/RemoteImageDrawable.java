/*
 * Draws a square image loaded from a URL through `FrescoManager`, with a side of 20 times the
 * `dimen_1dip` dimension. Loading starts in the constructor, and nothing is drawn until the
 * callback delivers a usable bitmap. On success the callback wraps the bitmap in an inner drawable
 * and sizes both it and this drawable. It then invalidates and resets the text of the two given
 * text views so they lay out again.
 */
package widget.ui.span;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import com.game.util.GameLogger;
import com.lanvalix.image.utils.FrescoManager;

import ixdevik.R;

/**
 * 加载表情图文混合绘制图
 */
public class RemoteImageDrawable extends BitmapDrawable {
	/**
	 * Stays null until a bitmap arrives, and `draw` does nothing while it is null.
	 */
	protected Drawable drawable;
	private int mImageSize;
	private TextView firstTextView;
	private TextView secondTextView;

	private String imageUrl;
	private long fromUid;

	public RemoteImageDrawable(String url, TextView firstDialogView, TextView secondDialogView, long fromUid) {
		this.firstTextView = firstDialogView;
		this.secondTextView = secondDialogView;
		this.fromUid = fromUid;

		this.mImageSize = (int) (ResourceUtils.getDimension(R.dimen.dimen_1dip) * 20);
		this.imageUrl = url;
		loadImage();
	}

	private void loadImage() {
		FrescoManager.loadFullImage(imageUrl, new FrescoManager.EmptyImageListener() {
			@Override
			public void onImageResult(Bitmap bitmap, int width, int height, String imgKey) {
				try {
					GameLogger.debug("RemoteImageDrawable loadImage onImageResult fromUid:" + fromUid);

					// A null or recycled bitmap is ignored, so the drawable stays blank.
					if (CheckUtils.isNotNull(bitmap) && !bitmap.isRecycled()) {
						Drawable drawable = new BitmapDrawable(ResourceUtils.getResources(), bitmap);
						drawable.setBounds(0, 0, mImageSize, mImageSize);
						// This drawable's own bounds must match the inner image, so code sizing it
						// by its bounds sees the loaded size rather than empty bounds.
						RemoteImageDrawable.this.setBounds(0, 0, mImageSize, mImageSize);

						RemoteImageDrawable.this.drawable = drawable;
						RemoteImageDrawable.this.invalidateSelf();

						// Setting the same text again makes the view lay out and redraw with the
						// image at its new size.
						if (CheckUtils.isNotNull(firstTextView)) {
							firstTextView.setText(firstTextView.getText());
						}

						if (CheckUtils.isNotNull(secondTextView)) {
							secondTextView.setText(secondTextView.getText());
						}
                    }
				} catch (Throwable e) {
					// Errors in the callback are only logged.
					GameLogger.error(e);
				}
			}

			@Override
			public void onImageFail(String s) {
				super.onImageFail(s);
				GameLogger.debug("RemoteImageDrawable onImageFail:" + s);
			}
		});
	}

	/**
	 * Only the loaded inner image is painted, never the superclass's own bitmap.
	 */
	@Override
	public void draw(Canvas canvas) {
		if (CheckUtils.isNotNull(drawable)) {
			drawable.draw(canvas);
		}
	}
}
