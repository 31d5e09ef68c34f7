/*
 * Simulates incoming push links without a server: each item builds a JSON payload with JsonBuilder
 * and hands its string to PushLinkHandler.handlePush. Payloads differ in their type value, 1 to 4,
 * and types 3 and 4 also carry roomid and gameId. Every builder first swaps to the second test
 * account when the first one is the signed-in user, so the push always appears to come from
 * another account.
 */
package com.lanvalix.test;

import android.os.Bundle;
import android.view.View;

import base.common.json.JsonBuilder;
import base.sys.activity.BaseActivity;
import base.sys.test.BaseTestActivity;

import com.game.model.GameType;
import com.lanvalix.micosocket.PushLinkHandler;
import com.lanvalix.model.service.MeService;

public class MicoTestNotifyActivity extends BaseTestActivity {

    @Override
    protected String getTitleText() {
        return "App通知测试页面";
    }

    @Override
    protected void setupItems(Bundle savedInstanceState) {
        // PushLink通知测试
        addTestItem("PushLink通知测试", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
            }
        });

        addTestItem("测试好友申请", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                // The sender defaults to the first test account; if that is the current user, the
                // second account and its display name are used instead, so the request never comes
                // from oneself.
                long uid=642347014053273601L;
                String fromUserName = "TestUserOne";

                if(MeService.isMe(uid)){
                    uid=642179035667210241L;
                    fromUserName="TestUserTwo";
                }

                JsonBuilder json = new JsonBuilder();
                // Type 1 is sent with uid, fid and name; the string of json.end() is what
                // handlePush receives.
                json.putInt("type", 1);
                json.putLong("uid", uid);
                json.putString("fid", "642347014055895042");
                json.putString("name", fromUserName);
                PushLinkHandler.handlePush(json.end().toString());
            }
        });

        addTestItem("加好友成功Push", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                long uid=642347014053273601L;
                String fromUserName = "TestUserOne";
                if(MeService.isMe(uid)){
                    uid=642179035667210241L;
                    fromUserName="TestUserTwo";
                }

                JsonBuilder json = new JsonBuilder();
                // Type 2 carries the same three fields as type 1, with a different fid.
                json.putInt("type", 2);
                json.putLong("uid", uid);
                json.putString("name", fromUserName);
                json.putString("fid", "642179035667210252");
                PushLinkHandler.handlePush(json.end().toString());
            }
        });

        addTestItem("邀请好友push", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                long uid=642347014053273601L;
                String fromUserName = "TestUserOne";
                if(MeService.isMe(uid)){
                    uid=642179035667210241L;
                    fromUserName="TestUserTwo";
                }


                JsonBuilder json = new JsonBuilder();
                // Type 3 adds roomid and the numeric AeroChess game value to the sender fields,
                // pointing the invitation at a room.
                json.putInt("type", 3);
                json.putLong("uid", uid);
                json.putString("name", fromUserName);
                json.putString("fid", "641699593600737288");
                json.putLong("roomid", 148590513845440512L);
                json.putInt("gameId", GameType.AeroChess.value);
                PushLinkHandler.handlePush(json.end().toString());
            }
        });

        addTestItem("邀请好友push", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                long uid=642347014053273601L;
                String fromUserName = "TestUserOne";
                if(MeService.isMe(uid)){
                    uid=642179035667210241L;
                    fromUserName="TestUserTwo";
                }

                JsonBuilder json = new JsonBuilder();
                // Type 4 uses the same fields and values as type 3, so the two entries compare how
                // the handler treats each type.
                json.putInt("type", 4);
                json.putLong("uid", uid);
                json.putString("fid", "641699593600737288");
                json.putString("name", fromUserName);
                json.putLong("roomid", 148590513845440512L);
                json.putInt("gameId", GameType.AeroChess.value);
                PushLinkHandler.handlePush(json.end().toString());
            }
        });
    }
}
