/*
 * Serializable payload for a round-end notification, holding the countdown, next round id, result
 * code, ranking list and upgrade details. `GameMsgEntity.getShowContent` takes the user name of
 * the first `gameRankList` entry as the winner it shows.
 */
package com.game.msg.model;

import com.game.model.GameRank;
import com.game.model.GameUpgradeInfo;

import java.io.Serializable;
import java.util.List;

public class GameMsgEndNty implements Serializable {
    public int countDown;
    public String nextRoundId;
    public int result;
    public List<GameRank> gameRankList;
    public List<GameUpgradeInfo> gameUpgradeInfos;
    public GameUpgradeInfo meGameUpgradeInfo;

    @Override
    public String toString() {
        return "GameMsgEndNty{" +
                "countDown=" + countDown +
                ", nextRoundId='" + nextRoundId + '\'' +
                ", result=" + result +
                ", gameRankList=" + gameRankList +
                ", gameUpgradeInfos=" + gameUpgradeInfos +
                '}';
    }
}
