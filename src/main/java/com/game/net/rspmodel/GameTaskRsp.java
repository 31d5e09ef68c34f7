/*
 * Response model bundling a task list, the user's level info and two boolean flags with the
 * inherited header, all printed by toString for logging; both flags start false on construction,
 * so a flag left unset reads as false.
 */
package com.game.net.rspmodel;

import com.game.model.task.GameTask;
import com.game.model.task.GameTaskUserLevelInfo;

import java.io.Serializable;
import java.util.List;

public class GameTaskRsp extends BaseRsp implements Serializable {

    public List<GameTask> gameTaskList;
    public GameTaskUserLevelInfo gameTaskUserLevelInfo;
    /**
     * 是否重置任务
     */
    public boolean isResetTask;
    /**
     * 是否有未完成的任务
     */
    public boolean isHasNoFinishTask;

    @Override
    public String toString() {
        return "GameTaskRsp{" +
                "gameTaskList=" + gameTaskList +
                ", gameTaskUserLevelInfo=" + gameTaskUserLevelInfo +
                ", isResetTask=" + isResetTask +
                ", isHasNoFinishTask=" + isHasNoFinishTask +
                ", rspHeadEntity=" + rspHeadEntity +
                '}';
    }
}
