/*
 * Describes one share request and can be created only through ShareModelBuilder, because the
 * constructor is private. The builder requires source, media type and platform up front and takes
 * title, content, url and remote image url through chained setters. check() reports whether the
 * model has the two values the launch needs. The public user and live fields stay writable after
 * build.
 */
package base.sys.share.model;

import base.common.util.CheckUtils;

import com.lanvalix.common.logger.ShareLog;

import java.io.Serializable;

/**
 * Serializable, so every field must keep a serializable type (String, long and enums here), or
 * serialization fails.
 */
public class ShareModel implements Serializable {

    private String shareTitle;
    private String shareContent;
    private String shareUrl;

    private String shareRemoteImageUrl;

    private String shareLocalImagePath;
    private String shareLocalVideoPath;

    private ShareSource shareSource;
    private ShareMediaType shareMediaType;
    private SharePlatform sharePlatform;

    /**
     * Public and writable; toString prints this group only when shareUid is nonzero.
     */
    public long shareUid;
    public long shareUserId;
    public String shareUserName;
    public String liveTitle;
    public String liveCoverFid;

    /**
     * Copies builder values one to one and keeps no reference to the builder.
     */
    private ShareModel(ShareModelBuilder builder) {

        this.shareTitle = builder.title;
        this.shareContent = builder.content;
        this.shareUrl = builder.url;
        this.shareRemoteImageUrl = builder.remoteImageUrl;
        this.shareLocalImagePath = builder.localImagePath;
        this.shareLocalVideoPath = builder.localVideoPath;
        this.shareSource = builder.source;
        this.shareMediaType = builder.mediaType;
        this.sharePlatform = builder.platform;
        this.shareSource = builder.source;
        this.shareUid = builder.uid;
        this.shareUserId = builder.userId;
        this.liveCoverFid = builder.liveCoverFid;
        this.liveTitle = builder.liveTitle;

        this.shareUserName = builder.userName;

    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareRemoteImageUrl() {
        return shareRemoteImageUrl;
    }

    public String getShareLocalImagePath() {
        return shareLocalImagePath;
    }

    public String getShareLocalVideoPath() {
        return shareLocalVideoPath;
    }

    public ShareSource getShareSource() {
        return shareSource;
    }

    public ShareMediaType getShareMediaType() {
        return shareMediaType;
    }

    public SharePlatform getSharePlatform() {
        return sharePlatform;
    }


    /**
     * True only when media type and platform are both non-null; source, title and url may be null.
     * Every call is logged.
     */
    public boolean check() {

        ShareLog.d("ShareModel check:" + shareSource + ",shareMediaType:" + shareMediaType + ",sharePlatform:" + sharePlatform);

        return !CheckUtils.isNull(shareMediaType) && !CheckUtils.isNull(sharePlatform);
    }

    @Override
    public String toString() {
        // Gives one "name:value" line per field, and null values print as "null".
        String result = "\n";
        result += "shareTitle:" + shareTitle + "\n";
        result += "shareContent:" + shareContent + "\n";
        result += "shareUrl:" + shareUrl + "\n";
        result += "shareRemoteImageUrl:" + shareRemoteImageUrl + "\n";
        result += "shareLocalImagePath:" + shareLocalImagePath + "\n";
        result += "shareLocalVideoPath:" + shareLocalVideoPath + "\n";
        result += "shareSource:" + shareSource + "\n";
        result += "shareMediaType:" + shareMediaType + "\n";
        result += "sharePlatform:" + sharePlatform + "\n";

        // The user and live block appears only when shareUid != 0, so a zero uid hides it even if
        // the other fields are set.
        if (!CheckUtils.isZero(shareUid)) {
            result += "shareUid:" + shareUid + "\n";
            result += "shareUserId:" + shareUserId + "\n";
            result += "liveCoverFid:" + liveCoverFid + "\n";
            result += "liveTitle:" + liveTitle + "\n";

            result += "shareUserName:" + shareUserName + "\n";

        }
        return result;
    }

    /**
     * Each setter returns the same builder for chaining. Every build() call makes a new model from
     * the builder's current values.
     */
    public static final class ShareModelBuilder {

        private String title;
        private String content;
        private String url;
        private String remoteImageUrl;
        private String localImagePath;
        private String localVideoPath;

        private long uid;
        private long userId;
        private String userName;
        private String liveTitle;
        private String liveCoverFid;


        private ShareSource source;
        private ShareMediaType mediaType;
        private SharePlatform platform;


        /**
         * Null arguments are accepted here and are caught only later by check().
         */
        public ShareModelBuilder(ShareSource source, ShareMediaType mediaType, SharePlatform platform) {

            this.source = source;
            this.mediaType = mediaType;
            this.platform = platform;
        }

        public ShareModelBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ShareModelBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public ShareModelBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public ShareModelBuilder setRemoteImageUrl(String remoteImageUrl) {
            this.remoteImageUrl = remoteImageUrl;
            return this;
        }


        public ShareModel build() {

            return new ShareModel(this);
        }
    }

}
