/*
 * Carries one row of TRANS_CHAT_HISTORY_PO: a string tag used as the primary key, a string ext,
 * and a long ctime. The class only stores these values; nothing here builds the tag, parses ext or
 * sets ctime. TransChatHistoryPODao copies the fields in the order tag, ext, ctime.
 */
package com.lanvalix.model.po;

/**
 * One recently used translation target; ext holds its locale as JSON.
 */
public class TransChatHistoryPO {

    private String transHistoryTag;
    private String ext;
    private long ctime;

    public TransChatHistoryPO() {
    }

    public TransChatHistoryPO(String transHistoryTag, String ext, long ctime) {
        this.transHistoryTag = transHistoryTag;
        this.ext = ext;
        this.ctime = ctime;
    }

    public String getTransHistoryTag() {
        return transHistoryTag;
    }

    public void setTransHistoryTag(String transHistoryTag) {
        this.transHistoryTag = transHistoryTag;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

}
