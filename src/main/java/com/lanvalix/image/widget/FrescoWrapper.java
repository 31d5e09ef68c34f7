/*
 * Turns a URI string and an ImageConfig into a Fresco request, controller and drawee hierarchy,
 * and applies them to a view that subclasses reach through five abstract hooks. The three-argument
 * setImageURI builds a controller that reuses the view's old controller, adds the main and
 * optional low-resolution requests from applyRequests, wires the optional load listener, and then
 * sets the hierarchy followed by the controller. buildImageRequest is static and maps an
 * ImageRequestHolder's fields onto Fresco request options, while configureHierarchy applies
 * placeholder, failure image, rounding and scale type.
 */
package com.lanvalix.image.widget;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import base.common.logger.TagLogger;
import base.common.util.StringUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lanvalix.image.loader.listener.ImageLoadListener;
import com.lanvalix.image.release.ImageConfig;
import com.lanvalix.image.release.ImageRequestHolder;

import java.io.File;

public abstract class FrescoWrapper implements UriImageTarget {

    protected abstract DraweeController getOldController();

    protected abstract void setController(DraweeController draweeController);

    protected abstract void setHierarchy(GenericDraweeHierarchy genericDraweeHierarchy);

    protected abstract GenericDraweeHierarchy getHierarchy();

    protected abstract View getView();

    /**
     * Does nothing here; MicoImageView overrides it to route into the three-argument form.
     */
    @Override
    public void setImageURI(String uri) {

    }

    @Override
    public void setImageURI(final String uri, ImageConfig options, final ImageLoadListener onImageLoaderListener) {

        // An empty or null URI is logged and the view is left untouched, keeping its current image
        // and controller.
        if (TextUtils.isEmpty(uri)) {
            TagLogger.logError("image uri is null");
            return;
        }

        AbstractDraweeControllerBuilder controllerBuilder = createControllerBuilder();
        applyRequests(uri, controllerBuilder, options);
        if (onImageLoaderListener != null) {
            controllerBuilder.setControllerListener(new BaseControllerListener() {
                @Override
                public void onFinalImageSet(String id, Object imageInfo,
                                            Animatable animatable) {
                    // A null info produces no callback to the listener.
                    ImageInfo ii = (ImageInfo) imageInfo;
                    handleFinalImage(id, ii, animatable);
                }

                public void handleFinalImage(String id, ImageInfo imageInfo,
                                             Animatable animatable) {
                    if (imageInfo != null) {
                        // The boolean tells the listener whether the image is animated, judged by
                        // whether Fresco supplied an Animatable.
                        if (animatable == null) {
                            onImageLoaderListener.onImageLoadComplete(uri, imageInfo, false, animatable, getView());
                        } else {
                            onImageLoaderListener.onImageLoadComplete(uri, imageInfo, true, animatable, getView());
                        }
                    }
                }

                @Override
                public void onFailure(String id, Throwable throwable) {
                    onImageLoaderListener.onImageLoadFail(uri, throwable, getView());
                }
            });
        }
        setHierarchy(createHierarchy(options));
        setController(controllerBuilder.build());
    }

    private AbstractDraweeControllerBuilder createControllerBuilder() {
        PipelineDraweeControllerBuilder controllerBuilder =
                Fresco.newDraweeControllerBuilder()
                        .setAutoPlayAnimations(true);
        // Passing the old controller lets Fresco reuse it instead of allocating a new one for each
        // load.
        controllerBuilder.setOldController(getOldController());
        return controllerBuilder;
    }

    /**
     * options is dereferenced without a check, so callers must pass a non-null config.
     */
    private void applyRequests(String uri, AbstractDraweeControllerBuilder controllerBuilder, ImageConfig options) {
        if (controllerBuilder != null) {

            final ImageRequest request = buildImageRequest(uri, options.getImageRequestHolder());
            controllerBuilder.setImageRequest(request);

            ImageRequestHolder lowOptions = options.getLowResRequestHolder();
            if (lowOptions != null) {
                ImageRequest requestLowRes;
                String lowUrl = lowOptions.getLowResUri();
                // A low-res holder without its own URI reuses the main URI, decoded with the
                // low-res holder's settings.
                if (StringUtils.isEmpty(lowUrl)) {
                    requestLowRes = buildImageRequest(uri, lowOptions);
                } else {
                    requestLowRes = buildImageRequest(lowUrl, lowOptions);
                }

                controllerBuilder.setLowResImageRequest(requestLowRes);
            }
        }
    }


    public static ImageRequest buildImageRequest(String uri, ImageRequestHolder holder) {
        Uri loadUri;
        if (!StringUtils.isEmpty(uri) && uri.startsWith("file://")) {
            File imageFile = new File(uri.replace("file://", ""));
            loadUri = Uri.fromFile(imageFile);
        } else {
            loadUri = Uri.parse(uri);
        }
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(loadUri)
                .setAutoRotateEnabled(true);

        if (holder != null) {
            if (holder.getImageDecodeOptions() != null) {
                requestBuilder.setImageDecodeOptions(holder.getImageDecodeOptions());
            }
            // The disk cache is turned off only when the holder says so; otherwise the pipeline
            // default stays.
            if (!holder.isDiskCacheEnabled()) {
                requestBuilder.disableDiskCache();
            }
            // Resize needs both sides positive; 0 on either side, as from an unmeasured view,
            // means the image decodes at source size.
            if (holder.getResizeWidth() > 0 && holder.getResizeHeight() > 0) {
                requestBuilder.setResizeOptions(
                        new ResizeOptions(holder.getResizeWidth(), holder.getResizeHeight())
                );
            }
            // SMALL routes the request to the separate small-image disk cache set up in
            // FrescoManager.initialize.
            if (holder.isSmallCache()) {
                requestBuilder.setCacheChoice(ImageRequest.CacheChoice.SMALL);
            }
            if (holder.getPostprocessor() != null) {
                requestBuilder.setPostprocessor(holder.getPostprocessor());
            }
        } else {
            // Without a holder, animations are allowed and the last frame is used as preview, the
            // same decode settings as ImagePresets.animatedOptions.
            ImageDecodeOptionsBuilder imageDecodeOptionsBuilder = ImageDecodeOptions
                    .newBuilder()
                    .setForceStaticImage(false)
                    .setDecodePreviewFrame(true)
                    .setUseLastFrameForPreview(true);
            requestBuilder.setImageDecodeOptions(imageDecodeOptionsBuilder.build());
        }

        return requestBuilder.build();
    }

    /**
     * With null options the view's current hierarchy is returned unchanged.
     */
    protected GenericDraweeHierarchy createHierarchy(ImageConfig options) {
        if (options != null) {
            return configureHierarchy(options);
        }
        return getHierarchy();
    }

    /**
     * Placeholder, failure image and rounding are applied independently. For rounding, four
     * corner radii take precedence over circle.
     */
    private GenericDraweeHierarchy configureHierarchy(ImageConfig options) {
        // The view's own hierarchy is changed in place and returned, so settings from earlier
        // loads, such as rounding, stay unless these options overwrite them.
        GenericDraweeHierarchy hierarchy = getHierarchy();
        if (options.getPlaceholder() > 0) {
            // An OutOfMemoryError while setting the placeholder is logged and the load goes on
            // with the previous placeholder.
            try {
                hierarchy.setPlaceholderImage(options.getPlaceholder());
            } catch (OutOfMemoryError e) {
                TagLogger.logDebug("setPlaceholderImage oom:" + options.toString());
                TagLogger.logThrowable(e);
            }
        }
        if (options.getFailureImage() > 0) {
            hierarchy.setFailureImage(options.getFailureImage());
        }
        if (options.getCornerRadii() != null && options.getCornerRadii().length == 4) {
            int[] corners = options.getCornerRadii();
            RoundingParams params = RoundingParams.fromCornersRadii(corners[0], corners[1], corners[2], corners[3]);
            if (options.getBorderWidth() > 0) {
                params.setBorderWidth(options.getBorderWidth());
            }
            // overrideBorderWidth is applied after borderWidth, so when both are above zero the
            // override wins: 2 and 4 give 4.
            if (options.getOverrideBorderWidth() > 0) {
                params.setBorderWidth(options.getOverrideBorderWidth());
            }
            hierarchy.setRoundingParams(params);
        } else if (options.isCircle()) {
            hierarchy.setRoundingParams(RoundingParams.asCircle());
        }
        hierarchy.setActualImageScaleType(options.getScaleType());

        return hierarchy;
    }


}
