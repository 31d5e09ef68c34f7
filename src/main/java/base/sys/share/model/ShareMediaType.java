package base.sys.share.model;

import java.io.Serializable;

/**
 * What a share carries: a link (text/plain), an image or a video. It picks the intent's MIME type
 * in ShareLauncher and the content kind in FBShareUtils.
 */
public enum ShareMediaType implements Serializable {
    LINK,
    IMAGE,
    VIDEO
}
