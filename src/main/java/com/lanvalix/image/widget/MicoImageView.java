/*
 * Image view that waits until it has a nonzero size, then loads through a FrescoWrapper whose
 * hooks point back at this view, resizing the decode to the view's width and height. mBuilder
 * holds the view's accumulated config: it starts from the inflated hierarchy settings, options
 * passed to setImageURI are merged into it, and each load builds an ImageConfig from it.
 * setImageURI stores the URI and listener, and onSizeChanged reloads them whenever the view gets a
 * new positive size.
 */
package com.lanvalix.image.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchyInflater;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvalix.image.loader.listener.ImageLoadListener;
import com.lanvalix.image.release.ImageConfig;
import com.lanvalix.image.release.ImageRequestHolder;

public class MicoImageView extends SimpleDraweeView implements UriImageTarget {

    private FrescoWrapper frescoWapper;
    private ImageLoadListener onImageLoaderListener;
    /**
     * Last requested URI; while null, size changes start no load.
     */
    private String uri;
    /**
     * Latest width and height from onSizeChanged, 0 until the view is laid out.
     */
    private int width;
    private int height;

    public MicoImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        // A ready hierarchy is passed in, so mBuilder starts from default attributes (null
        // AttributeSet) rather than from XML.
        mBuilder = new ImageConfig.ImageConfigBuilder(GenericDraweeHierarchyInflater.inflateBuilder(context, null));
        init();
    }

    public MicoImageView(Context context) {
        super(context);
        init();
    }

    public MicoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected ImageConfig.ImageConfigBuilder mBuilder;


    /**
     * Besides building the hierarchy from XML, keeps a copy of those settings in mBuilder so later
     * loads start from them.
     */
    @Override
    protected void inflateHierarchy(Context context, AttributeSet attrs) {
        GenericDraweeHierarchyBuilder builder = GenericDraweeHierarchyInflater.inflateBuilder(context, attrs);
        setAspectRatio(builder.getDesiredAspectRatio());
        setHierarchy(builder.build());
        //copy Builder
        mBuilder = new ImageConfig.ImageConfigBuilder(builder);
    }

    private void init() {
        frescoWapper = new FrescoWrapper() {
            @Override
            protected DraweeController getOldController() {
                return MicoImageView.this.getController();
            }

            @Override
            protected void setController(DraweeController draweeController) {
                MicoImageView.this.setController(draweeController);
            }

            @Override
            protected void setHierarchy(GenericDraweeHierarchy genericDraweeHierarchy) {
                MicoImageView.this.setHierarchy(genericDraweeHierarchy);
            }

            @Override
            protected GenericDraweeHierarchy getHierarchy() {
                return MicoImageView.this.getHierarchy();
            }

            @Override
            protected View getView() {
                return MicoImageView.this;
            }
        };
    }

    /**
     * Returns the live builder, so changes made through it apply to the next load.
     */
    public ImageConfig.ImageConfigBuilder display() {
        return mBuilder;
    }


    @Override
    public void setImageURI(String uri) {
        // The cast selects this class's listener overload.
        setImageURI(uri, (ImageLoadListener) null);
    }

    public void setImageURI(String uri, ImageLoadListener onImageLoaderListener) {
        setImageURI(uri, null, onImageLoaderListener);
    }

    @Override
    public void setImageURI(String uri, ImageConfig options, ImageLoadListener onImageLoaderListener) {
        if (options != null) {
            // Options are merged into mBuilder rather than replacing it, so their settings carry
            // into later loads and size-change reloads.
            mBuilder.applyConfig(options);
        }
        this.uri = uri;
        // With the size known, the load starts now. The stored listener is updated here, so a
        // later size change reloads with the current one.
        this.onImageLoaderListener = onImageLoaderListener;
        if (width > 0 && height > 0) {
            resizeImage();
            frescoWapper.setImageURI(uri, mBuilder.build(), onImageLoaderListener);
        } else {
            this.onImageLoaderListener = onImageLoaderListener;
        }
    }

    /**
     * An existing holder is resized in place, so any other code holding that same holder object
     * also sees the new size; a 300 x 200 view sets 300 and 200.
     */
    private void resizeImage() {
        ImageRequestHolder options = mBuilder.getRequestHolder();
        if (options == null) {
            options = new ImageRequestHolder
                    .PostprocessBuilder()
                    .resizeWidth(width)
                    .resizeHeight(height)
                    .build();
            mBuilder.setRequestHolder(options);
        } else {
            options.setResizeWidth(width);
            options.setResizeHeight(height);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // Each positive size change with a stored URI reloads the image: a URI set at 0 x 0 starts
        // loading once layout gives 300 x 200, decoded at that size.
        if (uri != null && w > 0 && h > 0) {
            resizeImage();
            frescoWapper.setImageURI(uri, mBuilder.build(), onImageLoaderListener);
        }
    }

}
