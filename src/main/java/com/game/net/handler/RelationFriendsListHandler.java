/*
 * Builds the friend list shown to the user from the reply to a friend-list request. Each friend
 * from BuddyResponseParser.parseBuddyList is marked as a buddy in RelationService and wrapped in a
 * GameBuddyExtendInfo. Friends in a supported game, or otherwise online, go to an online section.
 * Offline friends are bucketed by the upper-cased first letter of their nickname, and friends with
 * no usable letter go to a stray list. The output is the sorted online section, then each letter
 * bucket in resource order behind a header row, then a "#" header and the strays; the Result also
 * carries the raw list and the online count.
 */
package com.game.net.handler;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.live.api.LiveApiSendListener;

import com.game.model.GameBuddyExtendInfo;
import com.game.model.GameType;
import com.game.net.codec.BuddyResponseParser;
import com.game.pref.GameTimePref;
import com.game.util.GameLogger;
import com.lanvalix.R;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.net.utils.BaseResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelationFriendsListHandler extends LiveApiSendListener {

    public RelationFriendsListHandler(Object tag) {
        super(tag);
    }

    @Override
    public void onSuccess(byte[] payload) {
        // Counts every friend placed in the online section; stays 0 when parsing returns null.
        int onLineFriendsCount = 0;
        // Flat row list for display: friend rows (type 0) and header rows (type 1) interleaved. It
        // is empty rather than null when nothing is parsed.
        List<GameBuddyExtendInfo> gameBuddyExtendInfoList = new ArrayList<>();
        //这里只保存friend信息
        List<PbGameBuddy.GameBuddyInfo> gameBuddyInfos = BuddyResponseParser.parseBuddyList(payload);

        // A null parse result skips all grouping and still posts a success Result with an empty
        // row list, a null raw list and a count of 0. The update time is saved only when a list
        // came back.
        if(CheckUtils.isNotNull(gameBuddyInfos)){
            //保存获取好友列表的时间
            GameTimePref.saveTime("GameFriendsListUpdateTime");

            //这里表示获取到了gameBuddyInfo
            String[] sortCharArray = ResourceUtils.getStringArray(R.array.string_sort_char);
            // Arrays.asList keeps the resource order, so indexOf tells whether a character is a
            // known bucket letter, and the later loop over sortCharArray emits buckets in this
            // same order.
            List<String> sortCharList = Arrays.asList(sortCharArray);
            //用来存放特定字符的不规则的好友
            List<GameBuddyExtendInfo> strangeList = new ArrayList<>();
            // Offline friends keyed by bucket letter. A key is stored only after it was found in
            // sortCharList, so every bucket here is reached by the loop over sortCharArray.
            Map<String, List<GameBuddyExtendInfo>> gleList = new HashMap<>();

            // An initial found anywhere in an entry is filed under that entry's first character;
            // for instance, if an entry were "AÀÁ", an initial "Á" would go to bucket "A".
            String[] sortCharExtendArray = ResourceUtils.getStringArray(R.array.string_sort_char_extends);
            List<GameBuddyExtendInfo> orderOnlineList = new ArrayList<>();

            for (PbGameBuddy.GameBuddyInfo gameBuddyInfo : gameBuddyInfos) {
                //保存该用户的好友关系为好友
                RelationService.setGameBuddyRelationStatus(gameBuddyInfo.getUin(), PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy);

                GameBuddyExtendInfo gameBuddyExtendInfo = new GameBuddyExtendInfo();
                gameBuddyExtendInfo.gameBuddyInfo = gameBuddyInfo;
                // Every friend row starts as type 0; the header rows created below use type 1.
                gameBuddyExtendInfo.type = 0;

                // The game id is narrowed to int before lookup. Friends whose game maps to a
                // supported type are treated as online without looking at onlineStatus.
                GameType gameType = GameType.valueOf((int) gameBuddyInfo.getGameid());
                //不支持的游戏类型,判断是否在线
                if (GameType.NotSupport == gameType) {
                    //不在线列表
                    if((!gameBuddyInfo.hasOnlineStatus()) || (PbHandShake.OnlineStatus.kNotOnline == gameBuddyInfo.getOnlineStatus())){
                        String strNickName = gameBuddyInfo.getNickname();
                        // index stays -1 and key null unless the initial matches sortCharList
                        // directly or through an extends entry; -1 sends the friend to the stray
                        // list.
                        int index = -1;
                        String key = null;
                        if(CheckUtils.isNotBlank(strNickName)){
                            // Only the first character of the trimmed nickname is kept,
                            // upper-cased, e.g. " bob" becomes "B"; isNotBlank above ensures the
                            // trimmed string has a character.
                            strNickName = strNickName.trim().substring(0, 1).toUpperCase();
                            //如果是字母
                            index = sortCharList.indexOf(strNickName);
                            key = strNickName;
                            if (index == -1) {
                                //检查合并的字母表
                                for (String item : sortCharExtendArray) {
                                    // The first entry containing the initial wins. If that entry's
                                    // first character is itself absent from sortCharList, index
                                    // stays -1 and the friend becomes a stray.
                                    if (item.contains(strNickName)) {
                                        key = item.substring(0, 1);
                                        index = sortCharList.indexOf(key);
                                        break;
                                    }
                                }
                            }
                        }else{
                            //当昵称为空时，判定为不正常数据
                            strangeList.add(gameBuddyExtendInfo);
                            continue;
                        }

                        //此字符不支持
                        if (index == -1) {
                            strangeList.add(gameBuddyExtendInfo);
                            continue;
                        }
                        // Buckets are created on first use. put runs even for an existing bucket,
                        // which just stores the same list again.
                        List<GameBuddyExtendInfo> tempList = gleList.get(key);
                        if (CheckUtils.isNull(tempList)) {
                            tempList = new ArrayList<>();
                        }
                        tempList.add(gameBuddyExtendInfo);
                        gleList.put(key, tempList);
                    } else {
                        // This NotSupport friend has an online status other than kNotOnline, so it
                        // joins the online section.
                        onLineFriendsCount++;
                        gameBuddyExtendInfo.isOnline = true;
                        orderOnlineList.add(gameBuddyExtendInfo);
                    }
                }else{
                    //走到这里，就一定是在线的
                    onLineFriendsCount++;
                    gameBuddyExtendInfo.isOnline = true;
                    orderOnlineList.add(gameBuddyExtendInfo);
                }
            }

            if(CheckUtils.isNotEmpty(orderOnlineList)){
                //根据nickname排序
                Collections.sort(orderOnlineList, new Comparator<GameBuddyExtendInfo>() {
                    @Override
                    public int compare(GameBuddyExtendInfo o1, GameBuddyExtendInfo o2) {
                        return compareByNickname(o1, o2);
                    }

                    // Compares trimmed nicknames ignoring case. If either gameBuddyInfo is null,
                    // either nickname is blank, or anything throws, the pair compares as equal
                    // (0).
                    public int compareByNickname(GameBuddyExtendInfo entity1, GameBuddyExtendInfo entity2) {
                        try {
                            if (CheckUtils.isNotNull(entity1.gameBuddyInfo) && CheckUtils.isNotNull(entity2.gameBuddyInfo)) {
                                String nicknameOne = entity1.gameBuddyInfo.getNickname();
                                String nicknameTwo = entity2.gameBuddyInfo.getNickname();
                                nicknameOne = nicknameOne.trim();
                                nicknameTwo = nicknameTwo.trim();
                                if(CheckUtils.isNotBlank(nicknameOne) && CheckUtils.isNotBlank(nicknameTwo)){
                                    return nicknameOne.compareToIgnoreCase(nicknameTwo);
                                }
                            }
                        } catch (Throwable t) {
                            TagLogger.logThrowable(t);
                        }
                        return 0;
                    }
                });

                //把在线好友加入到列表中
                GameBuddyExtendInfo onlineTemp = orderOnlineList.get(orderOnlineList.size() - 1);
                // The last row of a section hides its divider line. The list was checked as
                // non-empty above, so get(size - 1) is in range.
                onlineTemp.isShowLine = false;
                gameBuddyExtendInfoList.addAll(orderOnlineList);
            }

            //把普通分组排序
            for (String nameSpell : sortCharArray) {
                // Walking sortCharArray instead of the map yields buckets in resource order;
                // letters with no friends produce no header.
                List<GameBuddyExtendInfo> tmpList = gleList.get(nameSpell);
                if(CheckUtils.isNotEmpty(tmpList)){
                    Collections.sort(tmpList, new Comparator<GameBuddyExtendInfo>() {
                        @Override
                        public int compare(GameBuddyExtendInfo o1, GameBuddyExtendInfo o2) {
                            return compareByNickname(o1, o2);
                        }
                        public int compareByNickname(GameBuddyExtendInfo entity1, GameBuddyExtendInfo entity2) {
                            try {
                                if (CheckUtils.isNotNull(entity1.gameBuddyInfo) && CheckUtils.isNotNull(entity2.gameBuddyInfo)) {
                                    String nicknameOne = entity1.gameBuddyInfo.getNickname();
                                    String nicknameTwo = entity2.gameBuddyInfo.getNickname();
                                    nicknameOne = nicknameOne.trim();
                                    nicknameTwo = nicknameTwo.trim();
                                    if(CheckUtils.isNotBlank(nicknameOne) && CheckUtils.isNotBlank(nicknameTwo)){
                                        return nicknameOne.compareToIgnoreCase(nicknameTwo);
                                    }
                                }
                            } catch (Throwable t) {
                                TagLogger.logThrowable(t);
                            }
                            return 0;
                        }
                    });
                    // A header row (type 1) holding the bucket letter goes before that bucket's
                    // friends, e.g. a "B" header followed by the sorted B friends.
                    GameBuddyExtendInfo splitGLETmp = new GameBuddyExtendInfo();
                    splitGLETmp.firstChar = nameSpell;
                    splitGLETmp.type = 1;
                    gameBuddyExtendInfoList.add(splitGLETmp);
                    // As in the online section, only the bucket's last friend hides its divider.
                    GameBuddyExtendInfo temp = tmpList.get(tmpList.size() - 1);
                    temp.isShowLine = false;
                    gameBuddyExtendInfoList.addAll(tmpList);
                }
            }

            //把不规则字符好友排序
            if (CheckUtils.isNotEmpty(strangeList)) {
                Collections.sort(strangeList, new Comparator<GameBuddyExtendInfo>() {
                    @Override
                    public int compare(GameBuddyExtendInfo o1, GameBuddyExtendInfo o2) {
                        return compareByNickname(o1, o2);
                    }
                    // Unlike the other two comparators, a blank nickname is ordered by
                    // Boolean.compare: blank (false) sorts before non-blank (true), e.g. "" before
                    // "amy". Blank names reach this list because friends with empty nicknames were
                    // routed here.
                    public int compareByNickname(GameBuddyExtendInfo entity1, GameBuddyExtendInfo entity2) {
                        try {
                            if (CheckUtils.isNotNull(entity1.gameBuddyInfo) && CheckUtils.isNotNull(entity2.gameBuddyInfo)) {
                                String nicknameOne = entity1.gameBuddyInfo.getNickname();
                                String nicknameTwo = entity2.gameBuddyInfo.getNickname();
                                nicknameOne = nicknameOne.trim();
                                nicknameTwo = nicknameTwo.trim();
                                if(CheckUtils.isNotBlank(nicknameOne) && CheckUtils.isNotBlank(nicknameTwo)){
                                    return nicknameOne.compareToIgnoreCase(nicknameTwo);
                                }
                                return Boolean.compare(CheckUtils.isNotBlank(nicknameOne), CheckUtils.isNotBlank(nicknameTwo));
                            }
                        } catch (Throwable t) {
                            TagLogger.logThrowable(t);
                        }
                        return 0;
                    }
                });
                // The divider is cleared only after sorting, so it lands on the row actually shown
                // last.
                GameBuddyExtendInfo strangeTemp = strangeList.get(strangeList.size() - 1);
                strangeTemp.isShowLine = false;

                // The stray section uses a fixed "#" header instead of a letter and is always
                // added after all letter buckets.
                GameBuddyExtendInfo splitTmp = new GameBuddyExtendInfo();
                splitTmp.firstChar = "#";
                splitTmp.type = 1;
                gameBuddyExtendInfoList.add(splitTmp);
                gameBuddyExtendInfoList.addAll(strangeList);
            }
        }
        GameLogger.debug("RelationFriendsListHandler onSuccess");
        new Result(data,true,0, onLineFriendsCount,gameBuddyInfos,gameBuddyExtendInfoList).post();
    }

    @Override
    protected void onFailure(int errorCode) {
        GameLogger.debug("RelationFriendsListHandler errorCode:" + errorCode);
        // On failure both lists are null rather than empty, unlike the null-parse success case,
        // which posts an empty row list.
        new Result(data,false,errorCode,0, null, null).post();
    }

    public static class Result extends BaseResult {
        public List<PbGameBuddy.GameBuddyInfo> gameBuddyInfos;
        public List<GameBuddyExtendInfo> gameBuddyExtendInfoList;
        public int onLineFriendsCount;

        public Result(Object tag, boolean flag, int errorCode,
                      int onLineFriendsCount,List<PbGameBuddy.GameBuddyInfo> gameBuddyInfos,List<GameBuddyExtendInfo> gameBuddyExtendInfoList) {
            super(tag, flag, errorCode);
            this.gameBuddyInfos = gameBuddyInfos;
            this.onLineFriendsCount = onLineFriendsCount;
            this.gameBuddyExtendInfoList = gameBuddyExtendInfoList;
        }
    }
}
