/*
 * Builds a shuffled, interleaved list of strings from the "male" and "female" arrays of a JSON
 * object. extractStrings turns each array into its non-blank strings, and buildMixedList shuffles
 * both lists and merges them two at a time. Any failure is logged, and whatever was gathered so
 * far is returned.
 */
package com.game.net.codec;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;

import com.game.util.GameLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MatchListBuilder {
    public static List<String> buildMixedList(JsonWrapper jsonObjWrapper) {
        List<String> mixedList = new ArrayList<>();
        try {
            // Continues only when the wrapper is non-null and isInvalid() returns true; otherwise
            // the empty list is returned.
            if (CheckUtils.isNotNull(jsonObjWrapper) && jsonObjWrapper.isInvalid()) {
                JsonWrapper maleJson = jsonObjWrapper.getObjectPath("male");
                JsonWrapper femaleJson = jsonObjWrapper.getObjectPath("female");

                List<String> maleList = extractStrings(maleJson);
                List<String> femaleList = extractStrings(femaleJson);

                // 随机打乱男生女生列表
                Collections.shuffle(maleList);
                Collections.shuffle(femaleList);

                int maleCount = maleList.size();
                int femaleCount = femaleList.size();
                int maxCount = Math.max(maleCount, femaleCount);

                // While both lists have items, each step takes two males then two females and
                // moves i ahead by two. Once one list runs out, the rest of the other is appended
                // one at a time. With 3 males and 1 female: i=0 adds m0, m1, f0, then i=2 adds m2,
                // giving m0, m1, f0, m2.
                for (int i = 0; i < maxCount; ++i) {
                    if (i >= maleCount) {
                        mixedList.add(femaleList.get(i));
                    } else if (i >= femaleCount) {
                        mixedList.add(maleList.get(i));
                    } else {
                        mixedList.add(maleList.get(i));
                        if ((i + 1) < maleCount) {
                            mixedList.add(maleList.get(i + 1));
                        }
                        mixedList.add(femaleList.get(i));
                        if ((i + 1) < femaleCount) {
                            mixedList.add(femaleList.get(i + 1));
                        }
                        ++i;
                    }
                }

            }
        } catch (Throwable t) {
            GameLogger.error(t);
        }


        return mixedList;
    }

    private static List<String> extractStrings(JsonWrapper jsonWrapper) {
        List<String> extractedStringList = new ArrayList<>();
        try {
            if (CheckUtils.isNotNull(jsonWrapper) && jsonWrapper.isArray()) {
                int length = jsonWrapper.length();
                for (int i = 0; i < length; ++i) {
                    String str = jsonWrapper.getStringAt(i);
                    // Blank or missing entries are skipped, so the result can be shorter than the
                    // array.
                    if (CheckUtils.isNotBlank(str)) {
                        extractedStringList.add(str);
                    }
                }
            }
        } catch (Throwable t) {
            GameLogger.error(t);
        }

        return extractedStringList;
    }


}
