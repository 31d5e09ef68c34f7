package com.lanvalix.md.image.select.avatar.ui;

/**
 * A photo album of another source (Facebook): id (blank for "all photos"), name, photo count and
 * cover.
 */
public class AlbumInfo {

    private String albumId;
    private String albumName;
    private int photoCount;
    private String coverUrl;

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    /**
     * The album name, as the folder list shows it.
     */
    public String getName() {
        return albumName;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    /**
     * The number of photos, as the folder list shows it.
     */
    public int getCount() {
        return photoCount;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
