package com.lanvalix.md.image.select.avatar.ui;

/**
 * A photo of another source (Facebook, Instagram): its id, the image to use and the thumbnail to
 * show in the grid.
 */
public class PhotoItem {

    private String photoId;
    private String imageUrl;
    private String thumbUrl;

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    /**
     * Instagram's standard resolution: the image to use.
     */
    public void setStandardUrl(String standardUrl) {
        setImageUrl(standardUrl);
    }

    /**
     * Instagram's thumbnail.
     */
    public void setThumbnailUrl(String thumbnailUrl) {
        setThumbUrl(thumbnailUrl);
    }

    /**
     * Facebook's single "picture" of a photo: used as image and as thumbnail.
     */
    public void setPictureUrl(String pictureUrl) {
        setImageUrl(pictureUrl);
        setThumbUrl(pictureUrl);
    }
}
