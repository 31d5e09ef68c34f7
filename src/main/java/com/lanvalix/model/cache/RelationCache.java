/*
 * Enum singleton that caches RelationVO objects per target uid in an unbounded ConcurrentHashMap
 * in front of RelationStore. Reads fill the map from the store on a miss. Single saves choose
 * update or insert by first looking the uid up. List saves fill the map and bulk insert.
 */
package com.lanvalix.model.cache;

import base.common.util.CheckUtils;

import com.lanvalix.model.po.RelationPO;
import com.lanvalix.model.store.RelationStore;
import com.lanvalix.model.vo.relation.RelationVO;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public enum RelationCache {
    INSTANCE;

    private ConcurrentHashMap<Long, RelationVO> relationCache = new ConcurrentHashMap<Long, RelationVO>(); //所有关系
    private RelationStore relationStore = RelationStore.INSTANCE;

    public void clear() {
        relationStore.clear();
        relationCache.clear();
    }

    /**
     * The existence check goes through getRelationVO, which may load and cache the old value; the
     * put below then overwrites it.
     */
    public void saveRelationVO(RelationVO relationVO) {
        long targetUid = relationVO.getUid();

        RelationVO oldRelationVO = getRelationVO(targetUid);
        if (!CheckUtils.isNull(oldRelationVO)) {
            relationStore.updateRelationPO(relationVO.toRelationPO());
        } else {
            relationStore.insertRelationPO(relationVO.toRelationPO());
        }

        relationCache.put(targetUid, relationVO);
    }

    /**
     * Returns null when neither cache nor store has the uid; misses are not remembered, so each
     * such lookup queries the store again.
     */
    public RelationVO getRelationVO(long targetUid) {
        RelationVO relationVO = relationCache.get(targetUid);

        if (CheckUtils.isNull(relationVO)) {
            RelationPO relationPO = relationStore.getRelationPO(targetUid);
            if (!CheckUtils.isNull(relationPO)) {
                relationVO = new RelationVO(relationPO);
                relationCache.put(targetUid, relationVO);
            }
        }


        return relationVO;
    }

    /**
     * Unlike saveRelationVO, there is no update-or-insert check here. For duplicate uids in the
     * list, the last one wins in the cache.
     */
    public void saveRelationVOList(List<RelationVO> relationVOList) {
        List<RelationPO> relationPOList = new ArrayList<>();

        for (RelationVO vo : relationVOList) {
            long targetUid = vo.getUid();
            relationCache.put(targetUid, vo);
            relationPOList.add(vo.toRelationPO());
        }

        relationStore.insertRelationPO(relationPOList);
    }
}
