/*
 * Prepares notification bitmaps. toCircleBitmap turns a source into a round, slightly brightened
 * icon sized to the platform's large-icon dimension. decodeRawBitmap decodes a resource at its own
 * density and returns null instead of throwing. Both return newly created bitmaps.
 */
package base.sys.notify;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.TypedValue;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;

public class NotifyBitmapUtils {

	public static Bitmap toCircleBitmap(Bitmap source) {
		Context ctx = AppInfoUtils.getAppContext();
		Resources resources = ctx.getResources();
		int width = resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
		// Non-square sources are center-cropped to a square first; for example, 300x200 gives min
		// 200 and a crop starting at x=50, y=0.
		if (source.getWidth() != source.getHeight()) {
			int min = Math.min(source.getWidth(), source.getHeight());
			source = Bitmap.createBitmap(source, (source.getWidth() - min) / 2, (source.getHeight() - min) / 2, min, min);
		}
		Bitmap scaledBitmap = Bitmap.createScaledBitmap(source, width, width, true);
		Bitmap output = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		// The circle is drawn first so that SRC_IN below keeps bitmap pixels only where the circle
		// is opaque, leaving the corners transparent.
		canvas.drawCircle(width / 2, width / 2, width / 2, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		paint.setColorFilter(createBrightnessFilter());
		canvas.drawBitmap(scaledBitmap, 0, 0, paint);
		return output;
	}

	private static ColorMatrixColorFilter createBrightnessFilter() {
		// This is the identity matrix with an offset of 5 in the red, green and blue rows, so each
		// of those channels rises by 5 out of 255 and alpha is unchanged.
		float[] matrix = new float[] { 1, 0, 0, 0, 5, 0, 1, 0, 0, 5, 0, 0, 1, 0, 5, 0, 0, 0, 1, 0, };
		ColorMatrix cm = new ColorMatrix();
		cm.set(matrix);
		return new ColorMatrixColorFilter(cm);
	}


	public static Bitmap decodeRawBitmap(Resources resources, int id) {
		try {
			TypedValue value = new TypedValue();
			// Opening the raw resource fills value with its density, and the stream is closed at
			// once because only that is needed. Setting the target density to that same density
			// decodes the image without density scaling.
			resources.openRawResource(id, value).close();
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inTargetDensity = value.density;
			options.inScaled = true;
			return BitmapFactory.decodeResource(resources, id, options);
		} catch (Exception e) {
			TagLogger.logThrowable(e);
		} catch (OutOfMemoryError oom) {
			TagLogger.logThrowable(oom);
		}
		return null;
	}

}
