/*
 * Reads and writes the game-buddy relation status per uid through the shared RelationCache
 * singleton. Users with no known status report kRelationNone.
 */
package com.lanvalix.model.service;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.cache.RelationCache;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.relation.RelationVO;

public class RelationService {

    public static void clear() {
        RelationCache.INSTANCE.clear();
    }


    public static PbGameBuddy.GameBuddyRelationStatus getGameBuddyRelationStatus(long uid) {

        PbGameBuddy.GameBuddyRelationStatus ret = null;
        RelationVO VO = RelationCache.INSTANCE.getRelationVO(uid);
        if (!CheckUtils.isNull(VO)) {
            ret = VO.getGameBuddyRelationStatus();
        }

        // A missing cache entry and a stored null status both map to kRelationNone, so callers
        // never get null.
        ret = CheckUtils.isNull(ret) ? PbGameBuddy.GameBuddyRelationStatus.kRelationNone : ret;

        TagLogger.logDebug("getRelationType:" + uid + "," + ret);
        return ret;
    }

    public static void setGameBuddyRelationStatus(long uid, PbGameBuddy.GameBuddyRelationStatus status) {
        TagLogger.logDebug("setRelation:" + uid + "," + status);
        // A fresh RelationVO carrying only the uid and status passed here is built and handed to
        // the cache.
        RelationVO RelationVO = new RelationVO();
        RelationVO.setUid(uid);
        RelationVO.setGameBuddyRelationStatus(status);

        RelationCache.INSTANCE.saveRelationVO(RelationVO);
    }


}
