/*
 * Stores two per-group values in LevelDB, each with a static map in front of it: a message id
 * range as two ints and a latest deleted sequence as one int. The save methods write the bytes and
 * then update the map. The get methods answer from the map when the group id is present and
 * otherwise decode the stored bytes, falling back to zeros. Keys include the current uid and the
 * group id, so values are kept per user.
 */
package com.lanvalix.model.leveldb;

import android.util.Pair;

import base.common.util.CheckUtils;

import com.lanvalix.model.service.MeService;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class GroupMsgRangeStore extends LevelDbStore {


    /**
     * Rejects group id 0 by returning false and writing nothing; otherwise packs big-endian, with
     * the old id in the first 4 bytes and the latest in the next 4, so (5, 9) is stored as 8
     * bytes.
     */
    public static boolean saveGroupMsgRange(long groupId, int oldMsgId, int latestMsgId) {
        if( !CheckUtils.isZero(groupId)) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(8);
            byteBuffer.putInt(oldMsgId);
            byteBuffer.putInt(latestMsgId);
            save(genGroupMsgRangeKey(groupId), byteBuffer.array());
            // The map is null after clear, so it is recreated before the put.
            if (groupMsgRanges == null) {
                groupMsgRanges = new HashMap<>();
            }
            groupMsgRanges.put(groupId, new Pair<>(oldMsgId, latestMsgId));
            return true;
        }
        return false;
    }

    /**
     * Filled only by saveGroupMsgRange; values decoded from storage in getGroupMsgRange are
     * returned without being put here.
     */
    private static HashMap<Long, Pair<Integer, Integer>> groupMsgRanges = new HashMap<>();

    public static Pair<Integer, Integer> getGroupMsgRange(long groupId) {
        if (groupMsgRanges == null) {
            groupMsgRanges = new HashMap<>();
        }

        Pair<Integer, Integer> msgRange = null;
        if (groupMsgRanges.containsKey(groupId)) {
            msgRange = groupMsgRanges.get(groupId);
        } else {
            byte[] bytes = getBytes(genGroupMsgRangeKey(groupId));
            // When nothing is stored, or getBytes failed and returned null, the result is (0, 0);
            // a stored value shorter than 8 bytes makes getInt throw BufferUnderflowException.
            if (bytes == null || bytes.length == 0) {
                msgRange = new Pair<>(0, 0);
            } else {
                ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
                int oldMsgId = byteBuffer.getInt();
                int newMsgId = byteBuffer.getInt();
                msgRange = new Pair<>(oldMsgId, newMsgId);
            }
        }
        return msgRange;
    }

    /**
     * Drops the range cache and the deleted-seq map. Stored values stay.
     */
    public static void clear() {
        groupMsgRanges = null;
        groupMsgOldestSeq = null;
    }

    /**
     * Same scheme as the range, with one int in 4 bytes; group id 0 is rejected.
     */
    public static boolean saveGroupMsgLatestDeletedSeq(long groupId, int seq) {
        if( !CheckUtils.isZero(groupId)) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(4);
            byteBuffer.putInt(seq);
            save(genGroupMsgLatestDeletedSeqKey(groupId), byteBuffer.array());
            if (groupMsgOldestSeq == null) {
                groupMsgOldestSeq = new HashMap<>();
            }
            groupMsgOldestSeq.put(groupId, seq);
            return true;
        }
        return false;
    }

    /**
     * Holds the per-group values passed to saveGroupMsgLatestDeletedSeq.
     */
    private static HashMap<Long, Integer> groupMsgOldestSeq = new HashMap<>();

    public static int getGroupMsgLatestDeletedSeq(long groupId) {
        if (groupMsgOldestSeq == null) {
            groupMsgOldestSeq = new HashMap<>();
        }

        int oldest = 0;
        if (groupMsgOldestSeq.containsKey(groupId)) {
            oldest = groupMsgOldestSeq.get(groupId);
        } else {
            byte[] bytes = getBytes(genGroupMsgLatestDeletedSeqKey(groupId));
            // A missing or empty value leaves 0, the same result as a stored 0.
            if (bytes != null && bytes.length != 0) {
                ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
                oldest = byteBuffer.getInt();
            }
        }
        return oldest;
    }

    private static String genGroupMsgLatestDeletedSeqKey(long groupId) {
        return MeService.getMeUid() + "-GroupMsgDeletedSeq" + '-' + groupId;
    }

    private static String genGroupMsgRangeKey(long groupId) {
        // For example, uid 12 and group 7 give "12-GroupMsgRange-7".
        return MeService.getMeUid() + "-GroupMsgRange" + '-' + groupId;
    }
}
