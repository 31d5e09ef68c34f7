/*
 * Scans a QR code with the camera and opens the profile for the user id it encodes. Once the root
 * layout is measured, the content slides down from above the screen with a slight tilt, and only
 * when that animation ends is the camera manager set up and the surface and viewfinder views
 * added. Creating the surface, or resuming with a surface that is still valid, opens the camera
 * and builds the decode handler, which reports back through handleDecode. Pausing stops the
 * handler and closes the camera, and destroying also releases the views and the inactivity timer.
 */
package com.lanvalix.md.qrcode.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import butterknife.BindView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.lanvalix.MimiApplication;
import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.imageedit.ProfileNavigator;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.sys.bigdata.ProfileSourceType;

import java.util.Vector;

import widget.qrcode.camera.CameraManager;
import widget.qrcode.code.code.CaptureCallback;
import widget.qrcode.code.code.InactivityTimer;
import widget.qrcode.code.code.MDCaptureActivityHandler;
import widget.qrcode.utils.utils.CodeParser;
import widget.qrcode.utils.utils.MDViewfinderView;

public class MDQrcodeCaptureActivity extends MDBaseActivity
		implements CaptureCallback
{

	@BindView(R.id.id_qrcode_surface)
	FrameLayout id_qrcode_surface;
	@BindView(R.id.id_content_layout)
	RelativeLayout contentLayout;
	@BindView(R.id.id_root_layout)
	View rootLayout;
	@BindView(R.id.id_from_dark_to_light)
	ImageView id_from_dark_to_light;

	/**
	 * Built in initCamera only while null and reset to null in onPause, so each resume gets a
	 * fresh handler; getHandler returns null until then.
	 */
	private MDCaptureActivityHandler captureHandler;
	/**
	 * Stays null until the intro animation ends and setupSurfaceViews runs, so onResume and
	 * onDestroy check it before use.
	 */
	private SurfaceView surfaceView = null;

	private MDViewfinderView viewfinderView;

	private boolean vibrateOnScan;

	/**
	 * Not assigned in this class, so the handler is built with a null format list.
	 */
	private Vector<BarcodeFormat> decodeFormats;
	private String characterSet;
	private InactivityTimer inactivityTimer;


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.md_activity_qrcode_capture_user);

		inactivityTimer = new InactivityTimer(this);

		id_from_dark_to_light.setVisibility(View.VISIBLE);

		// Posting waits until after layout, so getHeight returns the measured height instead of 0;
		// shifting up by the full height places the content just off-screen.
		rootLayout.post(new Runnable() {
			@Override
			public void run()
			{
				try {
					int height = rootLayout.getHeight();
					contentLayout.setTranslationY(-height);
					contentLayout.setVisibility(View.VISIBLE);
					animateContentIn(height);
				} catch (Throwable t) {
				}
			}
		});
	}

	private void animateContentIn(final int height)
	{
		// Tilts 0 to -5 to 0 degrees while dropping from -height to 0, both over the same 300 ms.
		ObjectAnimator rotate = ObjectAnimator.ofFloat(contentLayout, "rotation", 0, -5, 0);
		ObjectAnimator y = ObjectAnimator.ofFloat(contentLayout, "translationY", -height, 0);

		AnimatorSet set = new AnimatorSet();
		set.setInterpolator(new AccelerateDecelerateInterpolator());
		set.addListener(new AnimatorListenerAdapter()
		{
			@Override
			public void onAnimationStart(Animator animation)
			{

			}

			@Override
			public void onAnimationEnd(Animator animation)
			{
				// 在此处启动
				contentLayout.post(new Runnable() {
					@Override
					public void run()
					{
						CameraManager.init(MimiApplication.getInstance().getApplicationContext());
						CameraManager.setFrameSize(317);
						setupSurfaceViews();
					}
				});
			}
		});
		set.setDuration(300);
		set.play(rotate).with(y);
		set.start();
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// Reset on every resume.
		vibrateOnScan = true;
		characterSet = "utf-8";

		// A surface that stayed valid through the pause gets no new surfaceCreated, so the camera
		// is reopened here.
		if (!CheckUtils.isNull(surfaceView) && surfaceView.getHolder().getSurface().isValid()) {
			initCamera(surfaceView.getHolder());
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		if (captureHandler != null) {
			// Pending messages are removed after quitting so no queued decode result reaches a
			// paused activity; nulling lets initCamera build a new handler next time.
			captureHandler.quit();
			captureHandler.removeCallbacksAndMessages(null);
			captureHandler = null;
		}
		// Guarded because CameraManager is initialised only once the intro animation has ended.
		if (!CheckUtils.isNull(CameraManager.get())) {
			CameraManager.get().stopPreview();
			CameraManager.get().closeDriver();
		}

	}

	@Override
	protected void onDestroy()
	{
		inactivityTimer.shutdown();

		if (!CheckUtils.isNull(viewfinderView)) {
			viewfinderView.destroyDrawingCache();
			viewfinderView = null;
		}
		if (!CheckUtils.isNull(surfaceView)) {
			try {
				surfaceView.getHolder().removeCallback(null);
				surfaceView.destroyDrawingCache();
				surfaceView = null;
			} catch (Throwable e) {
				TagLogger.logThrowable(e);
			}
		}
		if (!CheckUtils.isNull(CameraManager.get())) {
			CameraManager.get().stopPreview();
			CameraManager.get().closeDriver();
		}
		ImageViewHelper.clearImage(id_from_dark_to_light);

		if (!CheckUtils.isNull(surfaceCallback)) {
			surfaceCallback = null;
		}

		super.onDestroy();
	}

	@Override
	public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor)
	{
		inactivityTimer.onActivity();
		vibrate();
		String text = rawResult.getText();

		// Blank text shows a toast and keeps scanning; any other text finishes the screen, after
		// opening the profile if the parsed id is non-zero or after a toast if it is zero.
		if (CheckUtils.isBlank(text)) {
			ToastUtil.showStringResToast(R.string.qrcode_scan_fail);
		} else {
			long userId = CodeParser.parseUserId(text);
			if (!CheckUtils.isZero(userId)) {
				ProfileNavigator.openProfileBySource(this, userId, ProfileSourceType.QRCODE_SEARCH);
				finish();
			} else {
				ToastUtil.showStringResToast(R.string.qrcode_scan_fail);
				finish();
			}
		}

		// Runs after either branch; the isRecycled check avoids recycling twice.
		if (!CheckUtils.isNull(barcode) && !barcode.isRecycled()) {
			barcode.recycle();
		}
	}

	private void initCamera(SurfaceHolder surfaceHolder)
	{
		try {
			// If opening the camera throws, the toast is shown and the method returns before any
			// handler is created.
			CameraManager.get().openDriver(surfaceHolder);

			// The overlay is shown while the fade runs for 1000 ms and hidden when it ends.
			AlphaAnimation tipAnimation = new AlphaAnimation(2.0f, 0.0f);
			tipAnimation.setDuration(1000);
			tipAnimation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation)
				{
					id_from_dark_to_light.setVisibility(View.VISIBLE);
					viewfinderView.invalidate();
				}

				@Override
				public void onAnimationRepeat(Animation animation)
				{

				}

				@Override
				public void onAnimationEnd(Animation animation)
				{
					id_from_dark_to_light.setVisibility(View.GONE);
					id_from_dark_to_light.clearAnimation();
				}
			});
			id_from_dark_to_light.startAnimation(tipAnimation);
		} catch (Throwable e) {
			TagLogger.logThrowable(e);
			ToastUtil.showStringResToast(R.string.qrcode_scan_fail);
			return;
		}

		// An existing handler is kept, so a repeated surfaceCreated does not create a second one.
		// The handler is not created when openDriver throws.
		if (captureHandler == null) {
			captureHandler = new MDCaptureActivityHandler(this, this, decodeFormats, characterSet);
		}
	}

	@Override
	public MDViewfinderView getViewfinderView()
	{
		return viewfinderView;
	}

	@Override
	public Handler getHandler()
	{
		return captureHandler;
	}

	@Override
	public void drawViewfinder()
	{

	}

	@Override
	public void finish()
	{
		super.finish();

		// Zero resources turn off the exit transition; it is called after super.finish.
		overridePendingTransition(0, 0);
	}

	/**
	 * 震动
	 */
	private void vibrate()
	{
		// Vibrates for 200 ms only when the flag set in onResume is true.
		if (vibrateOnScan) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vibrator.vibrate(200);
		}

	}

	@SuppressWarnings("deprecation")
	private void setupSurfaceViews()
	{

		// Both views fill the container; the surface is added first, so the viewfinder, added
		// later to the FrameLayout, draws on top of the preview.
		surfaceView = new SurfaceView(this);
		surfaceView.setLayoutParams(
				new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT
				));

		viewfinderView = new MDViewfinderView(this, null);
		viewfinderView.setLayoutParams(
				new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT
				)
		);

		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		try {
			// The callback is registered before the view is attached, so the first surfaceCreated
			// is not missed.
			surfaceHolder.addCallback(surfaceCallback);
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		if (!CheckUtils.isNull(id_qrcode_surface) && !CheckUtils.isNull(surfaceView)) {
			id_qrcode_surface.addView(surfaceView);
		}

		if (!CheckUtils.isNull(id_qrcode_surface) && !CheckUtils.isNull(viewfinderView)) {
			id_qrcode_surface.addView(viewfinderView);
		}
	}

	/**
	 * Only creation is handled; it opens the camera on the new holder.
	 */
	private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
		{
		}

		@Override
		public void surfaceCreated(SurfaceHolder holder)
		{
			initCamera(holder);
		}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder)
		{
		}
	};
}
