/*
 * Builds outgoing chat messages of many kinds and sends them over the socket, along with status
 * reports and heartbeats. Each send method first calls buildBaseEntity to get a MsgEntity stamped
 * with sender, target, last sequence, a random local id and relation status. It then adds
 * type-specific data through MsgEntityFactory or a card entity's buildExtInfo. Finally, most
 * methods serialize the entity to protobuf in dispatchEntity and hand the bytes to an
 * UploadSender; pictures and voice instead go to an ImageUploadSender or VoiceUploadSender, which
 * also takes a file. One lazily created shared instance holds a list of pending request ids,
 * guarded by the instance lock.
 */
package com.lanvalix.micosocket;

import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.common.image.BitmapInfo;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.micosocket.upload.ImageUploadSender;
import com.lanvalix.micosocket.upload.UploadSender;
import com.lanvalix.micosocket.upload.VoiceUploadSender;
import com.lanvalix.model.emoji.PasterType;
import com.lanvalix.model.emoji.StickerExtendType;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.protobuf.convert.JavaBean2Pb;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RandomNumberGenerator;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.feed.FeedType;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.PicType;
import com.lanvalix.model.vo.message.VoiceType;
import com.lanvalix.model.vo.newmsg.MsgCardT1Entity;
import com.lanvalix.model.vo.newmsg.MsgCardT2Entity;
import com.lanvalix.model.vo.newmsg.MsgCardT3Entity;
import com.lanvalix.model.vo.newmsg.MsgCardT4Entity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgFeedReplyEntity;
import com.lanvalix.model.vo.newmsg.MsgShareFeedEntity;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import base.common.file.FileIo;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.analytics.ProfileTracker;
import lib.basement.R;

import ixdevik.micosocket.ConnectionsManager;

public class ChatMessageSender {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private volatile static ChatMessageSender chatMessageSender = null;
    /**
     * Request ids recorded by addPendingId, kept free of duplicates; the initial capacity of 3
     * only sizes the backing array and sets no limit.
     */
    private volatile ArrayList<String> pendingIds = new ArrayList<>(3);

    /**
     * The first null test avoids taking the class lock once the instance exists. The second test,
     * inside the lock, stops two threads that both saw null from each creating an instance.
     */
    public static ChatMessageSender getInstance() {

        if (null == chatMessageSender) {
            synchronized (ChatMessageSender.class) {
                if (null == chatMessageSender) {
                    chatMessageSender = new ChatMessageSender();
                }
            }
        }

        return chatMessageSender;
    }

    private ChatMessageSender() {
    }

    /**
     * Empty ids are ignored and repeated ids are skipped, so each id is stored at most once. It is
     * synchronized on the instance, the same lock getPendingIds takes.
     */
    public synchronized void addPendingId(String requestId, ConvType convType) {
        if (CheckUtils.isEmpty(requestId)) {
            return;
        }

        if (pendingIds.contains(requestId)) {
            return;
        }
        pendingIds.add(requestId);
    }

    /**
     * Returns the same list object held in pendingIds, so any change a caller makes to it is seen
     * by later addPendingId duplicate checks.
     */
    public synchronized ArrayList<String> getPendingIds() {
        return pendingIds;
    }

    // 发送文本消息
    public void sendText(TalkType talkType, long targetUid, String text,
                         boolean isSensitiveText) {
        // Plain text is the at-mention variant with no original content and no mentioned users,
        // both passed as null.
        sendTextWithAt(talkType, targetUid, text, null, null, isSensitiveText);
    }

    /**
     * buildText stores content as translate_origin_content and at_uin_list as the mentioned-user
     * list, so both may be null, as sendText passes them.
     */
    public void sendTextWithAt(TalkType talkType, long targetUid, String text, String content,
                               List<PbMessage.AtUserInfo> at_uin_list, boolean isSensitiveText) {

        MsgEntity msgEntity = buildBaseEntity(targetUid, talkType);
        msgEntity = MsgEntityFactory.buildText(msgEntity, text, content, at_uin_list, isSensitiveText);
        dispatchEntity(new UploadSender(msgEntity), msgEntity);
    }

    /**
     * Always a one-to-one C2CTalk message; nativeText becomes the shown content and text becomes
     * the stranger tip content.
     */
    public void sendStrangerTip(String nativeText, String text, long targetUid) {
        MsgEntity msgEntity = buildBaseEntity(targetUid, TalkType.C2CTalk);
        msgEntity = MsgEntityFactory.buildStrangerTip(msgEntity, nativeText, text);
        dispatchEntity(new UploadSender(msgEntity), msgEntity);
    }

    /**
     * fileId is used as a local path: bitmap size and file size are read from it, and only its
     * file name is stored as the entity's fileId and passed to the uploader. The (int) cast keeps
     * only the low 32 bits, so a file of 2^31 bytes or more gets a wrapped, possibly negative
     * size.
     */
    public void sendPicture(TalkType talkType, long targetUid, String fileId, PicType picType) {

        BitmapInfo bitmapInfo = BitmapHelper.getBitmapInfo(fileId);
        long size = FileIo.getFileSize(fileId);
        String fidName = FileIo.getFileName(fileId);

        MsgEntity msgEntity = buildBaseEntity(targetUid, talkType);
        msgEntity = MsgEntityFactory.buildPicture(msgEntity, fileId, picType, bitmapInfo.width, bitmapInfo.height, (int) size,
                fidName);

        // Pictures bypass dispatchEntity: the uploader receives the entity at construction and the
        // file name at send, not serialized bytes.
        ImageUploadSender uploadSnd = new ImageUploadSender(msgEntity);
        uploadSnd.send(fidName);
    }

    // 上报消息状态
    public void reportStatusDefault(MsgEntity entity, ChatReadHandler handler) {
        // Always reports the fixed status code 25 through reportStatusWith.
        reportStatusWith(entity, 25, handler);
    }

    // 贴纸
    public void sendSticker(TalkType talkType, long targetUid, PasterType pasterType, String packId,
                            String pasterId, String pasterFid, String convFid) {
        MsgEntity msgEntity = buildBaseEntity(targetUid, talkType);
        msgEntity = MsgEntityFactory.buildSticker(msgEntity, pasterType, packId, pasterId, pasterFid, convFid, StickerExtendType.NORMAL);
        dispatchEntity(new UploadSender(msgEntity), msgEntity);
        // Recorded after dispatchEntity returns, whether or not protobuf conversion produced
        // bytes, because dispatchEntity gives no result.
        ProfileTracker.trackEventWithResult("STICKER_USE", packId);
    }

    // 发送视频消息
    public void sendLocation(TalkType talkType, long targetUid, String name, String uri, int width,
                             long long_duration,
                             String md5, String fId, double latitude, double longitude) {
        MsgEntity msgEntity = buildBaseEntity(targetUid, talkType);
        msgEntity = MsgEntityFactory.buildVideo(msgEntity, name, uri, width, long_duration,
                md5, fId, latitude, longitude);
        dispatchEntity(new UploadSender(msgEntity), msgEntity);
    }

    public void sendVoice(TalkType talkType, long targetUid, String path, String md5, int duration) {
        File file = new File(path);
        // File.length returns 0 for a missing file, so a bad path still produces a voice entity
        // with size 0.
        long size = file.length();
        MsgEntity msgEntity = buildBaseEntity(targetUid, talkType);
        // The type is always AMR, and md5 is stored as the voice entity's name; the raw path goes
        // only to the uploader.
        msgEntity = MsgEntityFactory.buildVoice(msgEntity, md5, VoiceType.AMR.value(), duration, size);
        VoiceUploadSender uploadSnd = new VoiceUploadSender(msgEntity);
        uploadSnd.send(path);
    }

    public void sendGift(TalkType talkType, long targetUid, ConvType convType, String giftId,
                         String giftName, String giftImage, long giftPrice) {
        MsgEntity msgEntity = buildBaseEntity(targetUid, talkType);
        msgEntity = MsgEntityFactory.buildGift(msgEntity, giftId, giftName, giftImage, giftPrice);
        dispatchEntity(new UploadSender(msgEntity), msgEntity);
    }

    public void sendVip(TalkType talkType, long targetUid, String product) {
        MsgEntity msgEntity = buildBaseEntity(targetUid, talkType);
        // The resource string is a format template filled with product. The plain product is also
        // kept separately in the VIP payload.
        String text = ResourceUtils.getStringSafe(R.string.vip_give_msg);
        text = String.format(text, product);
        msgEntity = MsgEntityFactory.buildVip(msgEntity, text, product);
        dispatchEntity(new UploadSender(msgEntity), msgEntity);
    }

    public void sendShareFeed(TalkType talkType, long targetUid, ConvType convType,
                              long feedOwnerUid, String feedOwnerName, String feedOwnerAvatar, String feedId,
                              String feedImage, String feedContent, int shareFeedType, FeedType feedType, long feedVideoTime) {
        MsgEntity msgEntity = buildBaseEntity(targetUid, talkType);
        // feedType must be non-null because getCode is called on it; the factory turns the code
        // back into a FeedType with FeedType.which.
        msgEntity = MsgEntityFactory.buildShareFeed(msgEntity,
                feedOwnerUid, feedOwnerName, feedOwnerAvatar, feedId, feedImage,
                feedContent, shareFeedType, feedType.getCode(), feedVideoTime);

        dispatchEntity(new UploadSender(msgEntity), msgEntity);
    }

    public void sendShareUser(TalkType talkType, long targetUid, ConvType convType,
                              UserInfo userInfo, double latitude, double longitude, boolean isSensitiveText) {
        // userInfo must be non-null, since buildShareUser reads its fields through getters.
        MsgEntity msgEntity = buildBaseEntity(targetUid, talkType);
        msgEntity = MsgEntityFactory.buildShareUser(msgEntity, userInfo, latitude, longitude);
        dispatchEntity(new UploadSender(msgEntity), msgEntity);
    }

    // 上报消息状态
    public void reportStatusList(List<String> list) {
        // A fresh handler is created per call, and only the single entity findUnreadMsg returns is
        // reported; nothing is sent when it returns null.
        ChatReadHandler handler = new ChatReadHandler();

        MsgEntity entity = handler.findUnreadMsg(list);

        if (entity != null) {
            reportStatusDefault(entity, handler);
        }

    }

    /**
     * Passes entity.fromId as the third argument of the report, whereas pushStatusReport takes
     * that value from its caller as convId. The bytes go out through the handler rather than
     * through ConnectionsManager directly.
     */
    public void reportStatusWith(MsgEntity entity, int status, ChatReadHandler handler) {
        PbMessage.C2SMsgStatusReport ns =
                JavaBean2Pb.toRrportStatsusPb(entity, status, entity.fromId);

        handler.sendReadReceipt(ns.toByteArray());
    }

    public void pushStatusReport(
            final MsgEntity entity,
            final int status,
            final long convId) {

        PbMessage.C2SMsgStatusReport ns =
                JavaBean2Pb.toRrportStatsusPb(entity, status, convId);

        SocketLog.d("收到消息时上报状态：" + entity.toString());

        // Sent straight on ConnectionsManager under command 1287 with the serialized report as
        // payload, with no handler involved.
        ConnectionsManager.getInstance().with(1287)
                .buffer(ns.toByteArray())
                .start();
    }

    public void sendHeartbeat() {
        // Command 265 with no payload buffer.
        ConnectionsManager
                .getInstance()
                .with(265)
                .start();
    }

    public void sendCardT1(TalkType talkType, long convId, ConvType convType, ChatType msgtype,
                           String avatar, String contentcard1, String contentcard2,
                           String matchId, String fromNativeType, String fromavatar) {

        // convId is used as the target uid, so the sequence lookup in buildBaseEntity is keyed by
        // it. The type is fixed to CARD_T1 before buildExtInfo adds the card fields.
        MsgEntity msgEntity = buildTypedEntity(convId, talkType, ChatType.CARD_T1);

        // buildExtInfo receives fromNativeType before matchId, an order that differs from this
        // method's own parameter list.
        MsgCardT1Entity.buildExtInfo(msgEntity,
                avatar, contentcard1, contentcard2, fromNativeType, matchId, fromavatar);

        dispatchEntity(new UploadSender(msgEntity), msgEntity);
    }

    public void sendCardT2(TalkType talkType, long convId, ConvType convType, ChatType msgtype,
                           String leftavatar, String leftcube_name, String leftco_cube_name,
                           String rightavatar, String rightcube_name, String rightco_cube_name,
                           String notice, String balancedEntourage, String sortedPower, String grabLink,
                           String match_id, String matchName, String roomName, String totalPower,
                           String mico_no, String fromNativeType) {

        MsgEntity msgEntity = buildTypedEntity(convId, talkType, ChatType.CARD_T2);

        // The card's sixteen string fields are written into the entity by MsgCardT2Entity in the
        // order listed here.
        MsgCardT2Entity.buildExtInfo(msgEntity,
                leftavatar, leftcube_name, leftco_cube_name,
                rightavatar, rightcube_name, rightco_cube_name,
                notice, balancedEntourage, sortedPower,
                grabLink, match_id, matchName, roomName,
                totalPower, mico_no, fromNativeType);

        dispatchEntity(new UploadSender(msgEntity), msgEntity);
    }

    public void sendCardT3(TalkType talkType, long convId, ConvType convType,
                           String matchName, String matchRoomName, String rightNotice, String leftUrl,
                           String centerUrl, String rightUrl, String matchId) {

        // Same pattern as the other cards: a typed base entity, then card fields, then protobuf
        // dispatch.
        MsgEntity msgEntity = buildTypedEntity(convId, talkType, ChatType.CARD_T3);
        MsgCardT3Entity.buildExtInfo(msgEntity,
                matchName, matchRoomName, rightNotice, leftUrl, centerUrl, rightUrl,
                matchId);

        dispatchEntity(new UploadSender(msgEntity), msgEntity);
    }

    public void sendCardT4(TalkType talkType, long convId, ConvType convType, ChatType msgtype,
                           String url, String title, String notice, String match_id) {

        // Only four fields make up a T4 card.
        MsgEntity msgEntity = buildTypedEntity(convId, talkType, ChatType.CARD_T4);
        MsgCardT4Entity.buildExtInfo(msgEntity, url, title, notice, match_id);
        dispatchEntity(new UploadSender(msgEntity), msgEntity);
    }

    public void sendSharedFeedSticker(long uid, MsgShareFeedEntity entity, String packId,
                                      String pasterId, String pasterFid,
                                      PasterType pasterType, String convFid) {
        // The message starts as a one-to-one message carrying a copy of the shared feed, to which
        // sticker data is then added.
        MsgEntity msgEntity = buildShareFeedEntity(uid, entity);
        MsgStickerEntity.build(msgEntity, packId, pasterId, pasterFid, pasterType, convFid,
                null, false);

        // Set after MsgStickerEntity.build, so this is the type that is serialized, whatever build
        // assigns.
        msgEntity.msgType = ChatType.SHARE_FEED_CARD_PASTER;
        dispatchEntity(new UploadSender(msgEntity), msgEntity);
        ProfileTracker.trackEventWithResult("STICKER_USE", packId);
    }

    public void sendNothing(TalkType talkType, long targetUid, String location,
                            String leftText) {
    }

    /**
     * The sequence is the conversation's last known seq, taken as-is and looked up as a SINGLE
     * conversation. The relation status is passed as its protobuf number and turned back into an
     * enum by createEntity.
     */
    MsgEntity buildBaseEntity(long targetUid, TalkType talkType) {
        long convId = targetUid;
        int maxSeq = NewMessageService.getInstance().getLastSeq(convId, ConvType.SINGLE);
        return MsgEntityFactory.createEntity(MeService.getMeUid(), targetUid, talkType, maxSeq, nextRandomId(),
                RelationService.getGameBuddyRelationStatus(convId).getNumber());
    }

    /**
     * Copies nine fields into a new MsgShareFeedEntity, so the outgoing message holds its own
     * share-feed object rather than the caller's. The copy is shallow: referenced field values are
     * shared. The copy is wrapped in a MsgFeedReplyEntity as the extension data.
     */
    private MsgEntity buildShareFeedEntity(long uid, MsgShareFeedEntity entity) {
        MsgEntity msgEntity = buildBaseEntity(uid, TalkType.C2CTalk);
        MsgFeedReplyEntity extension = new MsgFeedReplyEntity();
        MsgShareFeedEntity shareFeedEntity = new MsgShareFeedEntity();
        shareFeedEntity.feedOwnerUid = entity.feedOwnerUid;
        shareFeedEntity.feedOwnerName = entity.feedOwnerName;
        shareFeedEntity.feedOwnerAvatar = entity.feedOwnerAvatar;
        shareFeedEntity.feedId = entity.feedId;
        shareFeedEntity.feedImage = entity.feedImage;
        shareFeedEntity.feedContent = entity.feedContent;
        shareFeedEntity.shareFeedType = entity.shareFeedType;
        shareFeedEntity.feedVideoTime = entity.feedVideoTime;
        shareFeedEntity.feedType = entity.feedType;
        extension.shareFeedEntity = shareFeedEntity;
        msgEntity.extensionData = extension;
        return msgEntity;
    }

    /**
     * Local ids come from the shared random generator, not from a counter.
     */
    private int nextRandomId() {
        return RandomNumberGenerator.getInstance().nextInt();
    }

    private MsgEntity buildTypedEntity(long targetUid, TalkType talkType, ChatType chatType) {
        MsgEntity msgEntity = buildBaseEntity(targetUid, talkType);
        msgEntity.msgType = chatType;
        return msgEntity;
    }

    private void dispatchEntity(SendMessageListener sender, MsgEntity entity) {
        // When conversion returns null, the message is not sent and only an error is logged; the
        // caller is not told either way.
        PbMessage.Msg pb = JavaBean2Pb.toMsgPb(entity, "");
        if (pb != null) {
            sender.send(pb.toByteArray());
        } else {
            TagLogger.logError("sendTarget is null....");
        }
    }
}
