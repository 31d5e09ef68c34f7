package com.lanvalix.image.release;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;

import java.util.Arrays;

/**
 * How an image is shown (FrescoWrapper): placeholder and failure images, rounding, scale type,
 * and the request for the image (imageRequestHolder) and for a preview shown until it arrives
 * (lowResRequestHolder). Made by ImageConfigBuilder; a config does not change once built.
 */
public class ImageConfig {

    private final int placeholder;
    private final int failureImage;
    private final int[] cornerRadii;
    private final float borderWidth;
    private final float overrideBorderWidth;
    private final boolean circle;
    private final ScalingUtils.ScaleType scaleType;
    private final ImageRequestHolder imageRequestHolder;
    private final ImageRequestHolder lowResRequestHolder;

    private ImageConfig(ImageConfigBuilder builder) {
        this.placeholder = builder.placeholder;
        this.failureImage = builder.failureImage;
        this.cornerRadii = builder.cornerRadii;
        this.borderWidth = builder.borderWidth;
        this.overrideBorderWidth = builder.overrideBorderWidth;
        this.circle = builder.circle;
        this.scaleType = builder.scaleType;
        this.imageRequestHolder = builder.requestHolder;
        this.lowResRequestHolder = builder.lowResRequestHolder;
    }

    /**
     * Drawable resource id; 0 keeps the view's placeholder.
     */
    public int getPlaceholder() {
        return placeholder;
    }

    /**
     * Drawable resource id; 0 keeps the view's failure image.
     */
    public int getFailureImage() {
        return failureImage;
    }

    /**
     * Top-left, top-right, bottom-right, bottom-left radius in pixels, or null.
     */
    public int[] getCornerRadii() {
        return cornerRadii;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public float getOverrideBorderWidth() {
        return overrideBorderWidth;
    }

    public boolean isCircle() {
        return circle;
    }

    public ScalingUtils.ScaleType getScaleType() {
        return scaleType;
    }

    public ImageRequestHolder getImageRequestHolder() {
        return imageRequestHolder;
    }

    public ImageRequestHolder getLowResRequestHolder() {
        return lowResRequestHolder;
    }

    @Override
    public String toString() {
        return "ImageConfig{placeholder=" + placeholder
                + ", failureImage=" + failureImage
                + ", cornerRadii=" + Arrays.toString(cornerRadii)
                + ", circle=" + circle
                + ", scaleType=" + scaleType
                + ", request=" + imageRequestHolder
                + ", lowRes=" + lowResRequestHolder
                + '}';
    }

    /**
     * Builders are often shared (ImagePresets), so a change to one applies to every later build
     * from it.
     */
    public static class ImageConfigBuilder {
        private int placeholder;
        private int failureImage;
        private int[] cornerRadii;
        private float borderWidth;
        private float overrideBorderWidth;
        private boolean circle;
        /**
         * Fresco's default for the actual image.
         */
        private ScalingUtils.ScaleType scaleType = ScalingUtils.ScaleType.CENTER_CROP;
        private ImageRequestHolder requestHolder;
        private ImageRequestHolder lowResRequestHolder;

        public ImageConfigBuilder() {
        }

        /**
         * Starts from a view's inflated hierarchy: its scale type is kept for every load. Its
         * placeholder and failure drawables stay on the view, since this builder sets none.
         */
        public ImageConfigBuilder(GenericDraweeHierarchyBuilder hierarchyBuilder) {
            if (hierarchyBuilder != null && hierarchyBuilder.getActualImageScaleType() != null) {
                this.scaleType = hierarchyBuilder.getActualImageScaleType();
            }
        }

        public ImageConfigBuilder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public ImageConfigBuilder failureImage(int failureImage) {
            this.failureImage = failureImage;
            return this;
        }

        public ImageConfigBuilder setPlaceholder(int placeholder) {
            return placeholder(placeholder);
        }

        public ImageConfigBuilder setFailureImage(int failureImage) {
            return failureImage(failureImage);
        }

        public ImageConfigBuilder setScaleType(ScalingUtils.ScaleType scaleType) {
            if (scaleType != null) {
                this.scaleType = scaleType;
            }
            return this;
        }

        public ImageConfigBuilder setRequestHolder(ImageRequestHolder requestHolder) {
            this.requestHolder = requestHolder;
            return this;
        }

        public ImageRequestHolder getRequestHolder() {
            return requestHolder;
        }

        /**
         * The request for the image itself, decoded with its animation.
         */
        public ImageConfigBuilder setAnimatedOptions(ImageRequestHolder animatedRequest) {
            return setRequestHolder(animatedRequest);
        }

        /**
         * The low-resolution request for a preview shown until the image arrives, e.g. a static
         * first frame of an animation.
         */
        public ImageConfigBuilder setStaticOptions(ImageRequestHolder staticRequest) {
            this.lowResRequestHolder = staticRequest;
            return this;
        }

        /**
         * Takes over what config sets: placeholder and failure images when non-zero, rounding,
         * scale type and both requests when present.
         */
        public ImageConfigBuilder applyConfig(ImageConfig config) {
            if (config == null) {
                return this;
            }
            if (config.placeholder > 0) {
                this.placeholder = config.placeholder;
            }
            if (config.failureImage > 0) {
                this.failureImage = config.failureImage;
            }
            if (config.cornerRadii != null) {
                this.cornerRadii = config.cornerRadii;
            }
            if (config.borderWidth > 0) {
                this.borderWidth = config.borderWidth;
            }
            if (config.overrideBorderWidth > 0) {
                this.overrideBorderWidth = config.overrideBorderWidth;
            }
            if (config.circle) {
                this.circle = true;
            }
            setScaleType(config.scaleType);
            if (config.imageRequestHolder != null) {
                this.requestHolder = config.imageRequestHolder;
            }
            if (config.lowResRequestHolder != null) {
                this.lowResRequestHolder = config.lowResRequestHolder;
            }
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
