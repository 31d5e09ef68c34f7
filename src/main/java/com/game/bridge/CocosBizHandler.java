/*
 * Receives JSON messages from the Cocos game engine and turns each into a typed call. onJsCallJava
 * parses the envelope's method and param fields, logs it, and dispatches on method. Per-method
 * fields are read from param and passed to hooks such as onRoundChange or onAvatarInit; these do
 * nothing here, so a subclass that overrides them receives the decoded values. Vibrate and log are
 * handled directly, and any parse or handler failure is caught and logged, so it never propagates
 * to the caller.
 */
package com.game.bridge;

import android.os.Vibrator;

import base.common.app.AppInfoUtils;
import base.common.json.JsonWrapper;
import base.common.logger.Logger;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import com.game.model.GameDrawAvatar;

import java.util.HashMap;

import org.cocos2dx.javascript.CocosBizListener;
import org.cocos2dx.lib.utils.CocosLog;
import org.json.JSONObject;

public class CocosBizHandler implements CocosBizListener{

    @Override
    public boolean cocosLogE(String indentify, Throwable ex) {
        Logger.e("CocosLog", indentify, ex);
        return true;
    }

    @Override
    public boolean cocosLogD(String indentify) {
        Logger.d("CocosLog", indentify);
        return true;
    }

    @Override
    public void onCocosInitFinish() {

    }

    @Override
    public void onJsCallJava(String result) {
        // Both keys are required: org.json getString throws when a key is absent, and the catch
        // below swallows that, so the message is dropped.
        try {
            JSONObject jsonObject = new JSONObject(result);
            String method = jsonObject.getString("method");
            String param = jsonObject.getString("param");
            // Log messages skip this envelope dump because the log case prints param itself, which
            // avoids a second copy.
            if(!"log".equalsIgnoreCase(method)) {
                CocosLog.d("CocosGameApi API:"+result);
            }
            // A method without a matching case is ignored silently after the debug line above.
            switch(method) {
                case "gameInitFinish"://游戏界面初始化完成
                    onGameInitFinish();

                    break;
                case "showAnswerGuidance"://显示回答引导
                    onShowAnswerGuidance();

                    break;
                case "roundChange"://轮次开始
                    JsonWrapper roundChange = new JsonWrapper(param);
                    long roundUId = roundChange.getLong("roundUid");
                    onRoundChange(roundUId);

                    break;
                // Vibrates for 50 ms through the system vibrator service; param is ignored.
                case "vibrate"://手机震动
                    ((Vibrator) AppInfoUtils.getAppContext().getSystemService("vibrator")).vibrate(50L);

                    break;
                case "log"://日志输出
                    CocosLog.d(param);

                    break;
                case "avatarInit"://初始化头像
                    JsonWrapper swapperJson  = new JsonWrapper(param);
                    long drawRoundUId = swapperJson.getLong("roundUid");
                    // After roundUid is read, the wrapper is replaced by the players array; if
                    // that path is missing or not an array, the map stays empty and onAvatarInit
                    // still runs with the round id.
                    swapperJson = swapperJson.getObjectPath("players");
                    HashMap<Long,GameDrawAvatar> map = new HashMap<>();
                    if(CheckUtils.isNotNull(swapperJson) && swapperJson.isArray()){
                        int size = swapperJson.length();
                        for(int i=0;i< size;i++){
                            JsonWrapper object = swapperJson.getJsonObject(i);
                            GameDrawAvatar avatar = new GameDrawAvatar();
                            avatar.uid = object.getLong("micoUid");
                            avatar.score = object.getInt("score");
                            avatar.avatar = object.getString("icon");
                            avatar.seatNo = object.getInt("seatNo");
                            avatar.changeScore = object.getInt("changeScore");
                            avatar.isQuit = object.getBoolean("quit");
                            // Players without a uid are skipped, and a repeated uid replaces the
                            // earlier entry: two players with micoUid 5 leave one entry holding
                            // the second.
                            if(avatar.hasUid()) {
                                map.put(avatar.uid, avatar);
                            }
                        }
                    }

                    onAvatarInit(drawRoundUId,map);
                    break;

                case "scoreChange"://分数改变
                    JsonWrapper sJson  = new JsonWrapper(param);
                    long uid = sJson.getLong("uid");
                    int score = sJson.getInt("score");
                    int changeScore = sJson.getInt("changeScore");
                    onScoreChange(uid, score, changeScore);
                    break;

                case "userQuit"://用户游戏内退出
                    JsonWrapper quitJson  = new JsonWrapper(param);
                    long quitUid = quitJson.getLong("uid");
                    onUserQuit(quitUid);

                    break;
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }

    }

    public void onGameInitFinish() {

    }

    public void onShowAnswerGuidance() {

    }

    public void onAvatarInit(long drawRoundUId,HashMap<Long, GameDrawAvatar> avatar) {

    }

    public void onUserQuit(long uid) {

    }

    public void onRoundChange(long roundUId) {

    }

    public void onScoreChange(long uid, int score, int changeScore) {

    }
}
