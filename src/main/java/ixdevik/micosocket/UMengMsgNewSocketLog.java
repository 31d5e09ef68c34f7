/*
 * Reports messaging and socket events to Umeng analytics as counted events. Each public method
 * starts from the map returned by getBasicInfo(), adds event-specific keys such as type, result or
 * reason, and passes it to onUMengEventWithInfo. That method forwards the map, the app context and
 * a count of 1 to onUMengEventBasic. Durations are folded into a few coarse bucket strings before
 * reporting, and send or connect failures are combined with the network description and the user
 * id so reports can be grouped by them. The nested enums map numeric failure codes to named
 * reasons.
 */
package ixdevik.micosocket;

import base.common.app.AppInfoUtils;
import base.common.device.NetworkUtils;

import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgSysBiz;
import com.lanvalix.monitor.UmengReporter;

import java.util.HashMap;

public class UMengMsgNewSocketLog extends UmengReporter {

	private static final String ON_MSG_SEND 			= "NEW_ON_MSG_SEND";
	private static final String ON_MSG_SEND_FAIL 		= "NEW_ON_MSG_SEND_FAIL";
	
	private static final String ON_MSG_RECV 			= "NEW_ON_MSG_RECV";
	private static final String ON_SUB_MSG_RECV 		= "NEW_ON_SUB_MSG_RECV";
	private static final String ON_MSG_PUSHRECV 		= "NEW_ON_MSG_PUSH_RECV";
	
	private static final String ON_MSG_CHAT_RECV_SAME	= "NEW_ON_MSG_RECV_SAME";
	private static final String ON_SYS_RECV_SAME		= "NEW_ON_SYS_MSG_RECV_SAME";
	
	private static final String ON_NEW_USER_RECOMMEND   = "NEW_ON_NEW_USER_RECOMMEND";
	private static final String ON_LIKE_EACH   		   	= "ON_LIKE_EACH";

	public  static final String ON_RECV_CARD_MSG   		= "NEW_ON_MSG_RECV_CARD";
	
	private static final String ON_SOCKET_CONNECT_FAIL  = "NEW_ON_CONNECT_FAIL";
	
	private static final String NEW_ON_KEY_CHANGE       = "NEW_ON_KEY_CHANGE";
	
	private static final String ON_CHECK_AUTH_FAIL      = "NEW_ON_CHECK_AUTH_FAIL";

	public static final String MSG_TYPE_GIF		= "PIC_FILE_GIF";
	
	//发消息
	public static void onMsgSend(String type){
		HashMap<String, String> msg = getBasicInfo();
		msg.put("type", type);
		onUMengEventWithInfo(ON_MSG_SEND, msg, 1);
	}
	
	/**
	 * 发送成功,
	 * @param allTime 发消息到成功的总时长
	 */
	public static void onMsgSendSucc(int allTime){
		HashMap<String, String> msg = getBasicInfo();
		String timeKey = getSuccTimeKey(allTime);
		String netType = NetworkUtils.getNetDesc();
		// The result reads network:bucket; for example, a send taking 5 reports "<netDesc>:10", so
		// success times are grouped per network type.
		msg.put("result", String.format("%s:%s",netType,timeKey));
		onUMengEventWithInfo(ON_MSG_SEND_SUCC, msg, 1);
		
	}
	private static final String ON_MSG_SEND_SUCC = "NEW_ON_MSG_SEND_SUCC";
	/**
	 * Buckets a success duration by upper bound: 1 or less gives "1", 2 to 3 gives "3", 4 to 10
	 * gives "10", and anything above gives "10+". Zero and negative values land in "1".
	 */
	private static String getSuccTimeKey( int allTime){
		// 1 3 10 10+
		if(allTime <= 1){
			return "1";
		}
		if(allTime <= 3){
			return "3";
		}
		if(allTime <= 10){
			return "10";
		}
		return "10+";
	}
	
	public static void onMsgSendFail(MsgSendFailReason type, int allTime){
		HashMap<String, String> msg = getBasicInfo();
		String resultType = type.name();
		// Only timeouts carry network and duration detail: TimeOut with 2 yields
		// "TimeOut:<netDesc>:2", while every other reason reports just its enum name.
		if (type == MsgSendFailReason.TimeOut) {
			String netType = NetworkUtils.getNetDesc();
			String timeKey = getFailTimeKey(allTime);
			resultType = String.format("%s:%s:%s", type.name(),netType,timeKey);
		}
		msg.put("result", resultType);
		// Prefixing the user id to the same result string lets failures be counted per user as
		// well as per reason.
		msg.put("uin_and_type", String.format("%s:%s", MeService.getMeUid(),resultType));
		onUMengEventWithInfo(ON_MSG_SEND_FAIL, msg, 1);
	}
	/**
	 * Failure buckets are finer than success buckets: 1 or less gives "1", exactly 2 gives "2",
	 * and 3 or more gives "2+".
	 */
	private static String  getFailTimeKey(int time){
		// 1 2 2+
		if (time <= 1) {
			return "1";
		}
		
		if (time <= 2) {
			return "2";
		}
		
		return "2+";
	}
	//收消息
	public static void onMsgRecv(String type){
		HashMap<String, String> msg = getBasicInfo();
		msg.put("type", type);
		onUMengEventWithInfo(ON_MSG_RECV, msg, 1);
	}
	
	//消息重复到达
	public static void onMsgRecvSame(ChatType type, SameMsgType sameType){
		HashMap<String, String> msg = getBasicInfo();
		msg.put("type", type.name());
		msg.put("same_type", sameType.name());
		// Only offline duplicates carry the user id; online duplicates are counted by chat type
		// and duplicate kind alone.
		if (sameType == SameMsgType.OFF_LINE) {
			msg.put("uid", "" + MeService.getMeUid());
		}
		onUMengEventWithInfo(ON_MSG_CHAT_RECV_SAME, msg, 1);
	}
	//socket连接失败
	public static void onSocketConnectFail(ConnectFailReason reason){
		// Failures are not reported while the device reports no network, since those come from
		// local connectivity. If the connectivity check itself throws, the exception is swallowed
		// and the failure is reported anyway.
		try {
			if (!NetworkUtils.isNetworkConnected()) { // 本地网络错误
				return;
			}
		} catch (Exception e) {
		}
		HashMap<String, String> msg = getBasicInfo();
		String resultType = reason.name();
		resultType = String.format("%s:%s",NetworkUtils.getNetDesc(),resultType);
		msg.put("reason", resultType);
		msg.put("uin_and_reason", String.format("%s:%s", MeService.getMeUid(),resultType));
		onUMengEventWithInfo(ON_SOCKET_CONNECT_FAIL, msg, 1);
	}
	//PUSH通道收到消息
	public static void onMsgPushRecv(String type){
		HashMap<String, String> msg = getBasicInfo();
		msg.put("type", type);
		onUMengEventWithInfo(ON_MSG_PUSHRECV, msg, 1);
	}

	public static void onRecvNewUserRecommend(){
		onUMengEventWithInfo(ON_NEW_USER_RECOMMEND, getBasicInfo(), 1);
	}

	public static void onRecvLikeEach(){
		onUMengEventWithInfo(ON_LIKE_EACH, getBasicInfo(), 1);
	}

	/**
	 * 统计系统消息重复性
	 */
	public static void onRecvSysMsgSame(MsgSysBiz type){
		HashMap<String, String> msg = getBasicInfo();
		msg.put("type", type.name());
		onUMengEventWithInfo(ON_SYS_RECV_SAME, msg, 1);
	}

	/**
	 * 上报密钥协商失败时的异常日志
	 */
	public static void onGetKeyChangeExceptionJsonStr(String jsonStr){
		HashMap<String, String> msg = getBasicInfo();
		msg.put("reason", jsonStr);
		onUMengEventWithInfo(NEW_ON_KEY_CHANGE, msg, 1);
	}

	/**
	 * 上报checkAuth失败原因
	 */
	public static void setOnCheckAuthFail(String failReason){
		HashMap<String, String> msg = getBasicInfo();
		msg.put("reason", failReason);
		onUMengEventWithInfo(ON_CHECK_AUTH_FAIL, msg, 1);
	}


	private static void onUMengEventWithInfo(String actionId, HashMap<String, String> map, int value){
		onUMengEventBasic(AppInfoUtils.getAppContext(), actionId,map,value);
	}
	
	public enum SameMsgType{
		ON_LINE,
		OFF_LINE
	}
	public enum MsgSendFailReason{
	    
	    UnConnect(30001),           //没有成功连接
	    TimeOut(30002),               //发送超时
	    SEND_UNINIT(30003),     //网络模块未初始化
	    SEND_UNAYTH(30004),     //未认证
	    UPLOAD_FILE_ERROR(3005), // 上传文件错误
		SEND_FAIL_NOT_FRIEND(3100), // 非好友
	    UNKNOWN(-1);                    //未知错误
	    
	    public int value;
	    
	    /**
	     * Looks up a reason by its numeric code with a linear scan. An unmatched code falls back
	     * to UNKNOWN instead of throwing, so 30002 gives TimeOut and 12345 gives UNKNOWN. The
	     * name-based valueOf(String) from Enum remains available alongside it.
	     */
	    public static MsgSendFailReason valueOf(int val){
	        MsgSendFailReason reason = UNKNOWN;
	        for (MsgSendFailReason r : values()) {
	            if (val == r.value) {
	                reason = r;
	                break;
	            }
	        }
	        return reason;
	    }
	    
	    MsgSendFailReason(int v){
	        value = v;
	    }
	};
	
	public enum ConnectFailReason{
	    ConnectError(1),        //一般的连接错误
	    ConnectTimeOut(2),      //连接超时
	    ActiveDissconnect(3),   //主动断开
	    SsoServiceError(4),     //Sso服务错误
	    UnKwnow(-1);			//未知错误
	    
	    int value;
	    
	    /**
	     * Same lookup for connection failures: codes 1 to 4 map to their reasons, and any other
	     * code, including -1, gives UnKwnow.
	     */
	    public static ConnectFailReason valueOf(int val){
	        ConnectFailReason reason = UnKwnow;
	        for (ConnectFailReason r : values()) {
	            if (val == r.value) {
	                reason = r;
	                break;
	            }
	        }
	        return reason;
	    }
	    
	    ConnectFailReason(int v){
	        value = v;
	    }
	};
}
