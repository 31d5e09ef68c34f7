/*
 * Shows the original-size image for a sketch id, or the pic_default drawable when the id is blank.
 * pic_default fills both drawable arguments of the placeholder preset, and load events go to the
 * caller's listener.
 */
package com.lanvalix.image.loader;

import android.content.Context;

import base.common.util.CheckUtils;

import com.lanvalix.R;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.image.loader.listener.ImageLoadListener;
import com.lanvalix.image.release.ImageConfig;
import com.lanvalix.image.utils.ImagePresets;
import com.lanvalix.image.widget.UriImageTarget;
import com.lanvalix.model.image.ImageSourceType;

/**
 * 图片默认选项加载器
 */
public class PicDefaultLoader extends BaseImageLoader{
	/**
	 * 显示远端图片，图片默认选项配置
	 */
	public static void loadPictureOrDefault(String sketchImg, UriImageTarget target,
                                            Context context, ImageLoadListener listener)
    {
		//图片 > 默认图片
		Integer defaultId = R.drawable.pic_default;
		// The same drawable id fills both arguments, so the preset refers only to pic_default.
		final ImageConfig.ImageConfigBuilder options = ImagePresets.placeholderOptions(defaultId, defaultId);
		String uri;
		if (!CheckUtils.isBlank(sketchImg)) {
			uri = FileConstants.getImageUri(sketchImg, ImageSourceType.ORIGIN_IMAGE);
		} else {
			// The resource URI is built from the passed context, not the application context the
			// other loaders use.
			uri = FileConstants.getResourceUri(defaultId, context);
		}
        loadImage(uri, options, target, listener);
	}
}
