package com.lanvalix.model.vo.translate;

/**
 * A recently used chat translation target: its history tag and locale. Two entries with the same
 * tag and locale are equal, so the history holds each once.
 */
public class TransChatHistoryVO {
    private String transHistoryTag;
    private String locale;

    public TransChatHistoryVO(String transHistoryTag, String locale) {
        this.transHistoryTag = transHistoryTag;
        this.locale = locale;
    }

    public String getTransHistoryTag() {
        return transHistoryTag;
    }

    public String getLocale() {
        return locale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransChatHistoryVO)) {
            return false;
        }
        TransChatHistoryVO other = (TransChatHistoryVO) o;
        return equal(transHistoryTag, other.transHistoryTag) && equal(locale, other.locale);
    }

    @Override
    public int hashCode() {
        return 31 * (transHistoryTag == null ? 0 : transHistoryTag.hashCode()) + (locale == null ? 0 : locale.hashCode());
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
