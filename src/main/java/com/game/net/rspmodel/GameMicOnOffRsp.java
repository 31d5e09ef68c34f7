/*
 * Response model with a stream id and the inherited header, both printed by toString for logging.
 */
package com.game.net.rspmodel;

import java.io.Serializable;

public class GameMicOnOffRsp extends BaseRsp implements Serializable {

    public String streamId;

    @Override
    public String toString() {
        return "GameMicOnOffRsp{" +
                "streamId='" + streamId + '\'' +
                ", rspHeadEntity=" + rspHeadEntity +
                '}';
    }
}
