/*
 * A conversation list row. Setters turn raw values (timestamps, ChatStatus, sender location,
 * ConvType) into display fields, and the getters combine those fields according to the view type.
 * setConvDistance and prepareConvViewType must run before getConvLastMsg or getConvLastDate for a
 * distance to appear, because both getters test convViewType and convDistance.
 * setConvLastDataForStranger rewrites convLastMsg in place, so setConvLastMsg and setConvDistance
 * have to run before it.
 */
package com.lanvalix.data.model;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.GeoUtils;

import com.lanvalix.constants.AppSettings;
import com.lanvalix.model.service.ConvSettingService;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.location.ChatLocationPrivacyType;
import com.lanvalix.model.vo.location.LocationVO;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ConvSettings;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgSenderInfo;
import com.lanvalix.tools.LocationHelper;
import com.lanvalix.tools.ReadableTimeUtils;

public class MDConvInfo extends MDBaseUser {

	private long convId;
	private int unreadCount;

	/**
	 * Defaults to false; setRemind leaves it unchanged when no ConvSettings exist for the id.
	 */
	private boolean isRemind;

	/**
	 * 会话消息状态
	 */
	private MDConvMsgStateType convMsgStateType = MDConvMsgStateType.NONE;
	private String convLastMsg;
	private String convLastDate;

	// 定位距离
	private String convDistance;

	private String convName; // 显示名称

	private MDConvViewType convViewType;

	public void setConvId(long convId) {
		this.convId = convId;
	}

	/**
	 * Silent conversations never remind; otherwise the stored ConvSettings flag is copied. The
	 * method uses its argument, not the convId field.
	 */
	public void setRemind(long convId){
		if(AppSettings.isSilentConv(convId)){
			this.isRemind = false;
		}else{
			ConvSettings convSettings = ConvSettingService.getConvSettings(convId);
			if(!CheckUtils.isNull(convSettings)){
				this.isRemind = convSettings.isRemind();
			}
		}
	}
	public void setUnreadCount(int unreadCount) {
		TagLogger.logDebug("setUnreadCount:" + convId + ",unreadCount:" + unreadCount );
		this.unreadCount = unreadCount;
	}
	public void setConvLastMsg(String convLastMsg) {
		this.convLastMsg = convLastMsg;
	}
	public void setConvLastDate(long convLastDate) {
		if(CheckUtils.isZero(convLastDate)){
			// A zero time gives an empty string instead of a formatted date.
			this.convLastDate = "";
		}else{
			this.convLastDate = ReadableTimeUtils.getReadableChatTime(convLastDate);
		}
	}
	public void setConvName(String convName) {
		this.convName = convName;
	}

	public MDConvViewType getConvViewType() {
		return convViewType;
	}

	/**
	 * 计算距离
     */
	public void setConvDistance(MsgEntity entity) {

		// Each guard returns without touching convDistance, so an earlier value is kept when there
		// is no entity or sender, when latitude or longitude is zero, or when the conversation
		// hides distance.
		if(CheckUtils.isNull(entity)){
			return;
		}

		MsgSenderInfo senderInfo = entity.senderInfo;
		if(CheckUtils.isNull(senderInfo)){
			return;
		}

		double senderLatitude = senderInfo.latitude;
		double senderLongitude = senderInfo.longitude;

		if(CheckUtils.isZero(senderLatitude) || CheckUtils.isZero(senderLongitude)){
			return;
		}

		if(AppSettings.isDistanceHiddenConv(entity.convId)){
			return;
		}

		LocationVO meLocationVO = MeService.getMyLocation("conv");

		// 只有当是公开的才设置
		ChatLocationPrivacyType privacyType = ChatLocationPrivacyType.valueOf(senderInfo.privacy);
		// A distance is set only when the sender's privacy is PUBLIC and the user's own location
		// is known; the stored value is LocationHelper's formatted text.
		if(privacyType == ChatLocationPrivacyType.PUBLIC && !CheckUtils.isNull(meLocationVO)){
			double distance = GeoUtils.distance(senderLatitude, senderLongitude, meLocationVO.getLatitude(), meLocationVO.getLongitude());
			convDistance = LocationHelper.formatDistance(distance);
		}
	}

	public void setConvMsgStateType(MDConvMsgStateType convMsgStateType) {
		this.convMsgStateType = convMsgStateType;
	}
	/**
	 * Each listed ChatStatus maps to the state of the same name; any other status, null included,
	 * leaves the current state unchanged.
	 */
	public void setConvMsgStateType(ChatStatus convMsgState) {
		if(ChatStatus.RECV_UNREADED == convMsgState){
			setConvMsgStateType(MDConvMsgStateType.RECV_UNREADED);
		}else if(ChatStatus.SENDING == convMsgState){
			setConvMsgStateType(MDConvMsgStateType.SENDING);
		}else if(ChatStatus.SEND_READED == convMsgState){
			setConvMsgStateType(MDConvMsgStateType.SEND_READED);
		}else if(ChatStatus.SEND_FAIL == convMsgState){
			setConvMsgStateType(MDConvMsgStateType.SEND_FAIL);
		}else if(ChatStatus.SEND_SUCC == convMsgState){
			setConvMsgStateType(MDConvMsgStateType.SEND_SUCC);
		}else if(ChatStatus.RECV_READED == convMsgState){
			setConvMsgStateType(MDConvMsgStateType.RECV_READED);
		}
	}

	public void setConvViewType(MDConvViewType convViewType) {
		this.convViewType = convViewType;
	}

	public void prepareConvViewType(ConvType convType) {
		// 这几个会话以链接形式显示
		if (50005
				== this.convId
			|| 50001 == this.convId
			|| 50002 == this.convId
				) {
			convViewType = MDConvViewType.CONV_VIEW_TYPE_LINK;
		} else if (ConvType.STRANGER_SINGLE == convType) {
			convViewType = MDConvViewType.CONV_VIEW_TYPE_STRANGER;
		} else if(ConvType.STRANGER == convType){
			convViewType = MDConvViewType.CONV_VIEW_TYPE_STRANGER_COLLECTION;
		}else {
			convViewType = MDConvViewType.CONV_VIEW_TYPE_CONV;
		}
	}

	public long getConvId() {
		return convId;
	}

	public int getUnreadCount() {
		return unreadCount;
	}

	public String getConvLastMsg() {
		// Normal rows put the distance first, so distance D and message M give "[D] M"; the
		// hidden-distance setting is checked again at read time.
		if(MDConvViewType.CONV_VIEW_TYPE_CONV == convViewType){
			if(!CheckUtils.isBlank(convDistance) && !AppSettings.isDistanceHiddenConv(convId)){
				return "[" +  convDistance + "] " + convLastMsg;
			}
		}

		return convLastMsg;
	}

	public String getConvLastDate() {

		// Only stranger rows put the distance before the date, as "D | date".
		if(MDConvViewType.CONV_VIEW_TYPE_STRANGER == convViewType){
			if(!CheckUtils.isBlank(convDistance)){
				return convDistance + " | " + convLastDate;
			}
		}
		return convLastDate;
	}

	/**
	 * 把距离和前缀拼到最后一条消息前面
     */
	public void setConvLastDataForStranger(String lastDate) {
		// Builds "[D]" + lastDate + ":" + message and drops each blank part. For example, a blank
		// distance, lastDate "x" and message "hi" give "x:hi". A second call adds the prefix
		// again.
		StringBuilder lastDataBuilder = new StringBuilder();
		if(!CheckUtils.isBlank(convDistance)){
			lastDataBuilder.append("[").append(convDistance).append("]");
		}
		if(!CheckUtils.isBlank(lastDate)){
			lastDataBuilder.append(lastDate).append(":");
		}
		if(!CheckUtils.isBlank(convLastMsg)){
			lastDataBuilder.append(convLastMsg);
		}
		convLastMsg = lastDataBuilder.toString();
	}


	public boolean isNotRemind() {
		return !isRemind;
	}

	public String getConvName() {
		return convName;
	}

	public MDConvMsgStateType getConvMsgStateType() {
		return convMsgStateType;
	}
}
