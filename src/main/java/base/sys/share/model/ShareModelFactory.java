/*
 * Convenience wrappers that fill ShareModel through its builder. createShareModel uses the
 * AuthManager tag as the title and fixes the platform to FACEBOOK. createLinkShareModel fixes the
 * media type to LINK. All three set the same four string fields.
 */
package base.sys.share.model;

import base.sys.auth.AuthManager;

public class ShareModelFactory {

    /**
     * 内容，连接，图片，分享来源，分享类型
     */
    public static ShareModel createShareModel(String content, String shareRemoteContentUrl, String shareRemoteImageUrl, ShareSource source, ShareMediaType shareMediaType) {
        // For example, createShareModel("hi", url, img, source, IMAGE) gives the title from
        // AuthManager, platform FACEBOOK and media type IMAGE.
        return createShareModelWithPlatform(AuthManager.getAuthTag(), content, shareRemoteContentUrl, shareRemoteImageUrl, source, SharePlatform.FACEBOOK, shareMediaType);
    }

    /**
     * 标题，内容，连接，图片，分享来源，分享平台，分享类型
     */
    public static ShareModel createShareModelWithPlatform(String title, String content, String shareRemoteContentUrl, String shareRemoteImageUrl, ShareSource source, SharePlatform platform, ShareMediaType shareMediaType) {
        // All four string fields are set even when null, which leaves the builder's null defaults
        // unchanged.
        return new ShareModel.ShareModelBuilder(source, shareMediaType, platform)
                .setTitle(title)
                .setContent(content)
                .setUrl(shareRemoteContentUrl)
                .setRemoteImageUrl(shareRemoteImageUrl)
                .build();
    }

    /**
     * 标题，内容，连接，图片，分享来源，分享平台
     */
    public static ShareModel createLinkShareModel(String title, String content, String shareRemoteContentUrl, String shareRemoteImageUrl, ShareSource source, SharePlatform platform) {
        // Same as the method above except that the media type is always LINK.
        return new ShareModel.ShareModelBuilder(source, ShareMediaType.LINK, platform)
                .setTitle(title)
                .setContent(content)
                .setUrl(shareRemoteContentUrl)
                .setRemoteImageUrl(shareRemoteImageUrl)
                .build();
    }


}
