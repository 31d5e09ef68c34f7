package com.lanvalix.model.emoji;

/**
 * One sticker of a pack: its image fid, cover fid, id and name, with the pack's id and type.
 */
public class PasterItem {
    public String pasterFid;
    public String pasterPackId;
    public String pasterId;
    public String pasterCoverFid;
    public PasterType pasterType;
    public String pasterName;

    public PasterItem(String pasterFid, String pasterPackId, String pasterId, String pasterCoverFid, PasterType pasterType, String pasterName) {
        this.pasterFid = pasterFid;
        this.pasterPackId = pasterPackId;
        this.pasterId = pasterId;
        this.pasterCoverFid = pasterCoverFid;
        this.pasterType = pasterType;
        this.pasterName = pasterName;
    }
}
