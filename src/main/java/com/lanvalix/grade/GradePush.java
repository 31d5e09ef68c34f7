/*
 * Holds one level-up notice: new grade, title, text, coins rewarded and current coin balance. It
 * is built from a JSON payload whose fields sit under a "body" object. UpgradeHandler compares the
 * grade with the cached user grade, stores the balance and shows the reward. toString feeds its
 * debug log.
 */
package com.lanvalix.grade;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

public class GradePush {

    public String content;
    public String title;
    public int grade;
    public int rewardMicoCoins;
    /**
     * UpgradeHandler writes this value as the user's coin count and skips the whole push when it
     * is zero or less.
     */
    public int currentMicoCoins;

    public GradePush(String content, String title, int grade, int rewardMicoCoins, int currentMicoCoins) {
        this.content = content;
        this.title = title;
        this.grade = grade;
        this.rewardMicoCoins = rewardMicoCoins;
        this.currentMicoCoins = currentMicoCoins;
    }

    /**
     * Returns null when the payload has no "body" object or any read throws, so every caller must
     * check the result before use.
     */
    public static GradePush parseGradePush(String payload) {
        try {
            JsonWrapper jsonWrapper = new JsonWrapper(payload);
            if (!CheckUtils.isNull(jsonWrapper)) {
                JsonWrapper body = jsonWrapper.getObjectPath("body");
                if (!CheckUtils.isNull(body)) {
                    int grade = body.getInt("grade");
                    String title = body.getString("title");
                    String content = body.getString("content");
                    int rewardMicoCoins = body.getInt("rewardMicoCoins");
                    int currentMicoCoins = body.getInt("currentMicoCoins");

                    return new GradePush(content, title, grade, rewardMicoCoins, currentMicoCoins);
                }
            }

        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }

        return null;
    }

    @Override
    public String toString() {
        return "GradePush{" +
                "content='" + content + '\'' +
                ", title='" + title + '\'' +
                ", grade=" + grade +
                ", rewardMicoCoins=" + rewardMicoCoins +
                ", currentMicoCoins=" + currentMicoCoins +
                '}';
    }
}
