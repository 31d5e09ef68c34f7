/*
 * Turns game-room and game-task protobuf replies into the app's room, seat, user, viewer, message
 * and task models. Reply parsers such as parseRoomList, parseInRoom and parseTaskGet build the
 * response object, copy the reply head through Pb2Javabean and then map the payload. On any
 * Throwable they log it and return null, so null means the bytes could not be decoded, while a
 * returned object with a failed head may carry only the head. Nested messages are often
 * re-serialized and handed to parseRoomIdentity, parseSeatInfo or parseUserInfo. Their null
 * results are either stored as they are or filtered out by the caller.
 */
package com.game.net.codec;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.game.config.GameInfoRepository;
import com.game.model.GameRoomIdentity;
import com.game.model.GameRoomInfo;
import com.game.model.GameSeatInfo;
import com.game.model.GameStatus;
import com.game.model.GameType;
import com.game.model.GameUserInfo;
import com.game.model.GameUserStatus;
import com.game.model.task.GameTask;
import com.game.model.task.GameTaskId;
import com.game.model.task.GameTaskProgressType;
import com.game.model.task.GameTaskUserLevelInfo;
import com.game.msg.GameMsgPbDecoder;
import com.game.net.rspmodel.GameMicOnOffRsp;
import com.game.net.rspmodel.GameRoomChooseRsp;
import com.game.net.rspmodel.GameRoomLastMsgRsp;
import com.game.net.rspmodel.GameRoomListRsp;
import com.game.net.rspmodel.GameRoomQueryByIdRsp;
import com.game.net.rspmodel.GameRoomViewerListRsp;
import com.game.net.rspmodel.GameTaskRsp;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.pref.GameActivityPref;
import com.game.ui.gameroom.support.GameGradeHelper;
import com.game.util.GameLogger;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.lanvalix.model.protobuf.PbGameTask;
import com.lanvalix.model.protobuf.PbLive;
import com.lanvalix.model.protobuf.PbLiveCommon;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gendar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GameRoomParser {
	/**
	 * Builds the lobby room list in three passes: map and filter rooms, assign a background by
	 * final index, then insert the configured activity entry. Any failure anywhere discards the
	 * whole list and returns null.
	 */
	public static GameRoomListRsp parseRoomList(byte[] result) {

		GameRoomListRsp rsp = null;
		try {
			PbGameRoomMgr.GameRoomQueryRsp gameRoomQueryRsp = PbGameRoomMgr.GameRoomQueryRsp.parseFrom(result);

			rsp = new GameRoomListRsp();
			rsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(gameRoomQueryRsp.getRspHead());

			List<GameRoomInfo> gameRoomInfoList = new ArrayList<GameRoomInfo>();
			List<PbGameRoomMgr.GameRoomInfo> roomElemList = gameRoomQueryRsp.getRoomElemList();
			int size = roomElemList.size();
			for (int i = 0; i < size; i++) {
                PbGameRoomMgr.GameRoomInfo roomElem = roomElemList.get(i);
				GameRoomInfo gameRoomInfo = new GameRoomInfo();
                // The identity is decoded before the visibility check. A bad session gives a null
                // identity rather than failing the room, because parseRoomIdentity catches its own
                // errors.
                gameRoomInfo.gameRoomIdentity = parseRoomIdentity(roomElem.getRoomSession().toByteArray());
                gameRoomInfo.gameType = GameType.valueOf(roomElem.getGameType());
                // Rooms whose game type is not shown are skipped before being added, so hidden
                // rooms never take a background index.
                if (!GameType.isShowGame(gameRoomInfo.gameType)) {
                    continue;
                }
                gameRoomInfo.roomName = roomElem.getTitle();
                // Unlike parseRoomChoose and parseRoomById, the cover comes from the local
                // repository keyed by game type rather than from the reply's cover fid.
                gameRoomInfo.gameCover = GameInfoRepository.getGameLogo(gameRoomInfo.gameType.value);
                gameRoomInfo.maxUserCount = roomElem.getMaxPlayer();
                gameRoomInfo.currentUserCount = roomElem.getPlayer();
                List<String> userAvatarList = new ArrayList<String>();
				userAvatarList.addAll(roomElem.getAvatarElemList());
				// Avatar order is reversed relative to the reply here only; the single-room
				// parsers keep server order.
				Collections.reverse(userAvatarList);
                gameRoomInfo.userAvatarList = userAvatarList;
				gameRoomInfoList.add(gameRoomInfo);
			}

			// 分配背景
			int len = gameRoomInfoList.size();
			for (int o = 0; o < len; o++) {
				GameRoomInfo info = gameRoomInfoList.get(o);
				// The background follows position among visible rooms, e.g. the third visible room
				// gets getBgDrawable(2). This runs before the activity insert, so the activity
				// entry keeps the background it already has, and rooms shifted by the insert keep
				// the background of their earlier index.
				info.bgDrawable = GameGradeHelper.getBgDrawable(o);
			}

			// 按配置位置插入活动信息
			GameRoomInfo gifInfo = GameActivityPref.getMainInfo();
			if (CheckUtils.isNotNull(gifInfo)) {
				// The activity entry is added only when at least one visible room exists, so an
				// empty lobby stays empty.
				if (CheckUtils.isNotEmpty(gameRoomInfoList)) {
					int pos = gifInfo.gameActivityMainInfo.position;
					// position is 1-based. With 5 rooms, position 3 inserts at index 2 so the
					// entry shows third, while any position greater than 5 appends it as the sixth
					// entry.
					if (gameRoomInfoList.size() < gifInfo.gameActivityMainInfo.position) {
						gameRoomInfoList.add(gifInfo);
					} else {
						gameRoomInfoList.add(pos - 1, gifInfo);
					}
				}
			}

			rsp.gameRoomInfoList = gameRoomInfoList;
		} catch (Throwable e) {
			GameLogger.error(e);
			rsp = null;
		}
		return rsp;
	}

    /**
     * Maps the single room chosen for the user, taking the cover straight from the reply and the
     * first background. The room is built from whatever room element the reply holds, even when
     * the head reports failure.
     */
    public static GameRoomChooseRsp parseRoomChoose(byte[] result) {
        GameRoomChooseRsp rsp = null;

        try {
            PbGameRoomMgr.GameRoomChooseRsp gameRoomChooseRsp = PbGameRoomMgr.GameRoomChooseRsp.parseFrom(result);

            PbGameRoomMgr.GameRoomInfo gameRoomInfo = gameRoomChooseRsp.getRoomElem();

            rsp = new GameRoomChooseRsp();
            rsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(gameRoomChooseRsp.getRspHead());

            GameRoomInfo roomInfo = new GameRoomInfo();
            roomInfo.gameRoomIdentity = parseRoomIdentity(gameRoomInfo.getRoomSession().toByteArray());
            roomInfo.gameType = GameType.valueOf(gameRoomInfo.getGameType());
            roomInfo.roomName = gameRoomInfo.getTitle();
            roomInfo.gameCover = gameRoomInfo.getCoverFid();
            roomInfo.maxUserCount = gameRoomInfo.getMaxPlayer();
            roomInfo.currentUserCount = gameRoomInfo.getPlayer();
            List<String> avatarList = new ArrayList<String>();
            avatarList.addAll(gameRoomInfo.getAvatarElemList());
            roomInfo.userAvatarList = avatarList;
            roomInfo.bgDrawable = GameGradeHelper.getBgDrawable(0);
            rsp.gameRoomInfo = roomInfo;

        } catch (Throwable e) {
            GameLogger.error(e);
            rsp = null;
        }
        return rsp;
    }

	/**
	 * Copies room id, stream id and uin from a serialized RoomIdentity. Returns null when the
	 * bytes do not parse, and callers store that null without checking.
	 */
	public static GameRoomIdentity parseRoomIdentity(byte[] buffer) {
		GameRoomIdentity identity = null;
		try {
			PbLiveCommon.RoomIdentity roomIdentity = PbLiveCommon.RoomIdentity.parseFrom(buffer);

			identity = new GameRoomIdentity();
			identity.roomId = roomIdentity.getRoomId();
			identity.streamId = roomIdentity.getStreamId();
			identity.uin = roomIdentity.getUin();
		} catch (Throwable e) {
			GameLogger.error(e);
			identity = null;
		}
		return identity;
	}

	public static InGameRoomRsp parseInRoom(byte[] result) {
		InGameRoomRsp rsp = null;
		try {
			PbGameRoom.GameRoomInRsp gameRoomInRsp = PbGameRoom.GameRoomInRsp.parseFrom(result);

			rsp = new InGameRoomRsp();
			rsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(gameRoomInRsp.getRspHead());
			rsp.roomStatus = gameRoomInRsp.getRoomStatus();
			rsp.gameUserStatus = GameUserStatus.valueOf(gameRoomInRsp.getUserStatus());
			rsp.gameStatus = GameStatus.valueOf(gameRoomInRsp.getGameStatus());
			List<GameSeatInfo> gameSeatInfoList = new ArrayList<GameSeatInfo>();
			List<PbGameRoom.GameSeatInfo> list = gameRoomInRsp.getSeatElemList();
			if (CheckUtils.isNotEmpty(list)) {
				for (PbGameRoom.GameSeatInfo info : list) {
					// Each seat is re-serialized and parsed on its own. A seat whose bytes or user
					// info fail to decode is dropped and the rest are kept in reply order.
					GameSeatInfo gameSeatInfo = parseSeatInfo(info.toByteArray());
					if (CheckUtils.isNotNull(gameSeatInfo)) {
						gameSeatInfoList.add(gameSeatInfo);
					}
				}
			}
			rsp.gameSeatInfoList = gameSeatInfoList;
			rsp.countDown = gameRoomInRsp.getCountdown();
            rsp.session = gameRoomInRsp.getSession();
            rsp.viewerNum = gameRoomInRsp.getViewerNum();
			rsp.inOtherRoomId = gameRoomInRsp.getRoomid();
		} catch (Throwable e) {
			GameLogger.error(e);
			rsp = null;
		}

		return rsp;
	}

	/**
	 * Returns null when either the seat or its nested user info fails to parse, because
	 * parseUserInfo throws instead of catching.
	 */
	public static GameSeatInfo parseSeatInfo(byte[] buffer) {
		GameSeatInfo seatInfo = null;
		try {
			PbGameRoom.GameSeatInfo gameSeatInfo = PbGameRoom.GameSeatInfo.parseFrom(buffer);

			seatInfo = new GameSeatInfo();
			seatInfo.seatNum = gameSeatInfo.getSeatNo();
			seatInfo.gameUserStatus = GameUserStatus.valueOf(gameSeatInfo.getStatus());

			seatInfo.gameUserInfo = parseUserInfo(gameSeatInfo.getUserInfo().toByteArray());
			seatInfo.isMic = gameSeatInfo.getIsMic();
			seatInfo.streamId = gameSeatInfo.getStreamId();
		} catch (Throwable e) {
			GameLogger.error(e);
			seatInfo = null;
		}

		return seatInfo;
	}

	/**
	 * Unlike the other parsers, this one propagates InvalidProtocolBufferException, leaving the
	 * caller to decide how a bad user entry is handled.
	 */
	public static GameUserInfo parseUserInfo(byte[] buffer) throws InvalidProtocolBufferException {


		PbGameRoom.GameUserInfo userInfo = PbGameRoom.GameUserInfo.parseFrom(buffer);
		GameUserInfo i = new GameUserInfo();
		i.uid = userInfo.getUid();
		i.userAvatar = userInfo.getAvatar();
		i.userName = userInfo.getNickname();
		i.gendar = Gendar.valueOf(userInfo.getGender());
		i.setBirthday(userInfo.getBirthday());
		return i;
	}

	/**
	 * Same field mapping as parseUserInfo but from an already-decoded message, so there is no
	 * parse step and no checked exception. A null argument fails on first access.
	 */
	public static GameUserInfo convertUserInfo(PbGameRoom.GameUserInfo gameUserInfo) {
		GameUserInfo userInfo = new GameUserInfo();
        userInfo.uid = gameUserInfo.getUid();
        userInfo.userAvatar = gameUserInfo.getAvatar();
        userInfo.userName = gameUserInfo.getNickname();
        userInfo.gendar = Gendar.valueOf(gameUserInfo.getGender());
        userInfo.setBirthday(gameUserInfo.getBirthday());
		return userInfo;
	}

	/**
	 * Decodes the latest room messages by handing each message's bytes to GameMsgPbDecoder. Only
	 * InvalidProtocolBufferException is caught, which gives null; other runtime exceptions reach
	 * the caller. An empty message list gives a response whose msgs list is empty and non-null.
	 */
	public static GameRoomLastMsgRsp parseLastMsg(byte[] buff) {
		try {
			PbLive.RoomLatestMsgRsp msgRsp = PbLive.RoomLatestMsgRsp.parseFrom(buff);
			if (msgRsp != null) {
				List<PbMessage.Msg> msgs = msgRsp.getMsgList();
				GameRoomLastMsgRsp gameRoomLastMsgRsp = new GameRoomLastMsgRsp();
				gameRoomLastMsgRsp.msgs = new ArrayList<>();
				if (msgs == null || msgs.isEmpty()) {
					return gameRoomLastMsgRsp;
				}
				for (PbMessage.Msg msg : msgs) {
					gameRoomLastMsgRsp.msgs.add(GameMsgPbDecoder.parse(msg.toByteArray()));
				}
				return gameRoomLastMsgRsp;
			}
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Keeps only the head and the stream id; any failure is logged to the socket log and yields
	 * null.
	 */
	public static GameMicOnOffRsp parseMicOnOff(byte[] buffer) {
		GameMicOnOffRsp micInfo = null;
		try {
			PbGameRoom.GameMicOnoffRsp micOnoffRsp = PbGameRoom.GameMicOnoffRsp.parseFrom(buffer);
			micInfo = new GameMicOnOffRsp();
			micInfo.rspHeadEntity = Pb2Javabean.toRspHeadEntity(micOnoffRsp.getRspHead());
			micInfo.streamId = micOnoffRsp.getStreamId();
		} catch (Throwable e) {
			SocketLog.e(e);
			e.printStackTrace();
			micInfo = null;
		}
		return micInfo;
	}

	/**
	 * Maps the room only when the head reports success; otherwise the returned object carries just
	 * the head and gameRoomInfo stays unset. The cover and background are taken the same way as in
	 * parseRoomChoose.
	 */
	public static GameRoomQueryByIdRsp parseRoomById(byte[] result) {
        GameRoomQueryByIdRsp rsp = null;
		try {
			PbGameRoomMgr.GameRoomQueryByIDRsp gameRoomQueryRsp = PbGameRoomMgr.GameRoomQueryByIDRsp.parseFrom(result);

			rsp = new GameRoomQueryByIdRsp();
			rsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(gameRoomQueryRsp.getRspHead());
			if (rsp.rspHeadEntity.isSuccess()) {
                PbGameRoomMgr.GameRoomInfo gameRoomInfo = gameRoomQueryRsp.getRoom();

                GameRoomInfo roomInfo = new GameRoomInfo();
                roomInfo.gameRoomIdentity = parseRoomIdentity(gameRoomInfo.getRoomSession().toByteArray());
                roomInfo.gameType = GameType.valueOf(gameRoomInfo.getGameType());
                roomInfo.roomName = gameRoomInfo.getTitle();
                roomInfo.gameCover = gameRoomInfo.getCoverFid();
                roomInfo.maxUserCount = gameRoomInfo.getMaxPlayer();
                roomInfo.currentUserCount = gameRoomInfo.getPlayer();
                List<String> avatarList = new ArrayList<String>();
                avatarList.addAll(gameRoomInfo.getAvatarElemList());
                roomInfo.userAvatarList = avatarList;
                roomInfo.bgDrawable = GameGradeHelper.getBgDrawable(0);
                rsp.gameRoomInfo = roomInfo;
			}
		} catch (Throwable e) {
			TagLogger.logThrowable(e);
			rsp = null;
		}
		return rsp;
	}

	/**
	 * Builds the viewer list with the current user moved to the front. This reply carries no head,
	 * so only a failure while parsing or mapping gives null.
	 */
	public static GameRoomViewerListRsp parseViewerList(byte[] result) {
        GameRoomViewerListRsp rsp = null;

        try {
            PbGameRoom.GameViewerListRsp gameRoomViewerListRsp = PbGameRoom.GameViewerListRsp.parseFrom(result);

            rsp = new GameRoomViewerListRsp();
            List<GameUserInfo> userInfoList = new ArrayList<GameUserInfo>();
            List<PbGameRoom.GameUserInfo> list = gameRoomViewerListRsp.getUserInfoList();
            GameUserInfo ownerInfo = null;
            if (CheckUtils.isNotEmpty(list)) {
                for (PbGameRoom.GameUserInfo pbUserInfo : list) {
                    GameUserInfo userInfo = convertUserInfo(pbUserInfo);
                    if (CheckUtils.isNotNull(userInfo)) {
                        // If the current user appears more than once, each match overwrites
                        // ownerInfo, so only the last one is kept. Other viewers keep reply order.
                        if (MeService.isMe(userInfo.uid)) {
                            ownerInfo = userInfo;
                        } else {
                            userInfoList.add(userInfo);
                        }
                    }
                }
            }
            // 当前用户排在首位
            if (CheckUtils.isNotNull(ownerInfo)) {
                userInfoList.add(0, ownerInfo);
            }

            rsp.gameUserInfoList = userInfoList;


        } catch (Throwable e) {
            TagLogger.logThrowable(e);
            rsp = null;
        }

        return rsp;
    }

	/**
	 * On a successful head, maps the task list, marks the reply as a reset and flags whether any
	 * daily task is complete but not yet awarded.
	 */
	public static GameTaskRsp parseTaskGet(byte[] result) {
		GameTaskRsp rsp = null;
		try {
			PbGameTask.GameTaskGetRsp taskRsp = PbGameTask.GameTaskGetRsp.parseFrom(result);

            rsp = new GameTaskRsp();
            rsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(taskRsp.getRspHead());
            if (CheckUtils.isNotNull(rsp.rspHeadEntity) && rsp.rspHeadEntity.isSuccess()) {
                long checkId = taskRsp.getCheckId();
                boolean hasNoFinishTask = false;
                List<GameTask> gameTaskList = new ArrayList<GameTask>();
                List<PbGameTask.TaskItem> taskItemList = taskRsp.getElementList();
                if (CheckUtils.isNotEmpty(taskItemList)) {
                    for (PbGameTask.TaskItem elem : taskItemList) {
                        GameTask gameTask = new GameTask();
                        gameTask.gameTaskId = GameTaskId.valueOf(elem.getTaskId().getNumber());
                        gameTask.gameTaskProgressType = GameTaskProgressType.valueOf(elem.getCalType().getNumber());
                        gameTask.progress = elem.getProgress();
                        gameTask.complete = elem.getCompleteVar();
                        gameTask.exp = elem.getExp();
                        gameTask.isAwarded = elem.getAwarded();
                        // Every task carries the reply-wide checkId.
                        gameTask.checkId = checkId;
                        // The flag is computed before the check() filter, so a completed,
                        // unawarded daily task still sets it even if check() then leaves that task
                        // out of the list.
                        if (gameTask.isComplete() && GameTaskProgressType.Daily == gameTask.gameTaskProgressType && !gameTask.isAwarded) {
                            hasNoFinishTask = true;
                        }
                        if (gameTask.check()) {
                            gameTaskList.add(gameTask);
                        }
                    }
                }
                rsp.isResetTask = true;
                rsp.isHasNoFinishTask = hasNoFinishTask;
                rsp.gameTaskList = gameTaskList;
            }
		} catch (Throwable e) {
            TagLogger.logThrowable(e);
            rsp = null;
		}
		return rsp;
	}

	/**
	 * Same task mapping as parseTaskGet, without the reset or unawarded flags, plus level info
	 * when the reply has it; gameTaskUserLevelInfo stays unset otherwise.
	 */
	public static GameTaskRsp parseAwardGet(byte[] result) {
        GameTaskRsp rsp = null;
		try {
			PbGameTask.GameAwardGetRsp awardRsp = PbGameTask.GameAwardGetRsp.parseFrom(result);

			rsp = new GameTaskRsp();
			rsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(awardRsp.getRspHead());
			if (CheckUtils.isNotNull(rsp.rspHeadEntity) && rsp.rspHeadEntity.isSuccess()) {
				long checkId = awardRsp.getCheckId();
				List<GameTask> gameTaskList = new ArrayList<GameTask>();
				List<PbGameTask.TaskItem> taskItemList = awardRsp.getElementList();
				if (CheckUtils.isNotEmpty(taskItemList)) {
					for (PbGameTask.TaskItem elem : taskItemList) {
						GameTask gameTask = new GameTask();
						gameTask.gameTaskId = GameTaskId.valueOf(elem.getTaskId().getNumber());
						gameTask.gameTaskProgressType = GameTaskProgressType.valueOf(elem.getCalType().getNumber());
						gameTask.progress = elem.getProgress();
						gameTask.complete = elem.getCompleteVar();
						gameTask.exp = elem.getExp();
						gameTask.isAwarded = elem.getAwarded();
						gameTask.checkId = checkId;
						if (gameTask.check()) {
							gameTaskList.add(gameTask);
						}
					}
				}
				rsp.gameTaskList = gameTaskList;
				if (awardRsp.hasLevelInfo()) {
					PbGameTask.GameUserLevelInfo levelInfo = awardRsp.getLevelInfo();
					GameTaskUserLevelInfo userLevelInfo = new GameTaskUserLevelInfo();
					userLevelInfo.uid = levelInfo.getUid();
					userLevelInfo.currentLevel = levelInfo.getCurrentLevel();
					userLevelInfo.currentScore = levelInfo.getCurrentScore();
					userLevelInfo.currentLevelScore = levelInfo.getCurrentLevelScore();
					userLevelInfo.nextLevelScore = levelInfo.getNextLevelScore();
					userLevelInfo.isUpGrade = levelInfo.getUpgrade();
					rsp.gameTaskUserLevelInfo = userLevelInfo;
				}
			}
		} catch (Throwable e) {
            TagLogger.logThrowable(e);
            rsp = null;
		}
		return rsp;
	}
}
