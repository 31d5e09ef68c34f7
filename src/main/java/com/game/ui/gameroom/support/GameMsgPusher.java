/*
 * Queues room messages in the DelayedBatcher base, which is built with the given time. Each batch
 * the base passes to onFlush is appended to the adapter in one addMessages call.
 */
package com.game.ui.gameroom.support;

import com.game.msg.model.GameMsgEntity;
import com.game.ui.adapter.GameRoomMsgAdapter;
import com.lanvalix.live.link.DelayedBatcher;

import java.util.List;

public class GameMsgPusher extends DelayedBatcher<GameMsgEntity> {

    private GameRoomMsgAdapter adapter;

    public GameMsgPusher(GameRoomMsgAdapter listView, long time) {
        super(time);
        adapter = listView;
    }

    @Override
    public void add(GameMsgEntity item) {
        super.add(item);
    }

    @Override
    protected void onFlush(List<GameMsgEntity> items) {
        adapter.addMessages(items);
    }
}
