package com.lanvalix.net.utils;

/**
 * Server error codes. Each code must be unique, because valueOf returns the first constant whose
 * code matches.
 */
public enum RestApiError {
	USER_WRONG(20101),//账号格式错误
	USER_UNBIND(21103),//账号未绑定
	USER_NOT_EXSIT(20106),//账号不存在
	PASSWORD_WRONG(20107), //密码错误
	SOCIAL_USER_NOT_EXIST(20112),//社交账号登录后用户不存在，需要注册
	UID_SINGLE_POINT(20113),//多点登录
	
	RELATION_NOT_PERMIT(20114),//对方禁止关注
	USER_BANNED(20115),//账号已被封禁
	USER_LIMITED(20116),//账号已被限制使用
	INVALID_EMAIL(20202),// 邮箱格式错误
	INVALID_EMAIL_ACCOUNT(20206), //账号格式错误
	USER_ALREADY_EXSIT(20208),// 用户已存在
	USER_DELETE(20215),//用户已被删除
	EMAIL_EXSIT(20216),//邮箱已被绑定
	MICO_ID_NOT_EXSIT(20220), // 用户Id不存在
	RELATION_NOT_ILEGAL(20307),// 关系不合法
	FEED_NOT_EXIST(21005),//Post not exist
	CONTENT_SENSITIVE(20118),//含敏感词
	COMMENT_USER_PERMIT(21008),//You are not allowed to comment
	COMMENT_FRIEND_PERMIT(21011),//You are can only comment friends' post
	COMMENT_FOLLOW_PERMIT(21012),//You are can only comment followed friends' post
	LIKE_FRIEND_PERMIT(21013),//您只能赞好友的Post
	LIKE_FOLLOW_PERMIT(21014),//您只能赞关注的人的Post
	LIKE_USER_PERMIT(21015),//You are not permitted to like the post
	
	TRANSLATE_PARAM_ERROR(21501),//翻译接口参数错误
	TRANSLATE_LIMIT(21502),//翻译接口次数限制
	TRANSLATE_UNSUPPORT(21503),//翻译语言不支持
	TRANSLATE_FAILED(21504),//翻译失败
	
	TEL_VERIFIED_CODE_ERROR(20223),//验证码错误
	TEL_VERIFIED_CODE_ERROR_MORE(20224),//验证错误次数过多
	TEL_VERIFIED_TEL_BINDED_ERROR(20225),//手机号码已被绑定
	TEL_VERIFIED_TEL_IN_EFFECTIVE_TIME(20226),//验证码仍在有效期内
	TEL_VERIFIED_TEL_ERROR(20222),//手机号码格式错误
	
	PHONE_LOGIN_CODE_SEND_FAILED(20233),//手机号登录时，验证码发送失败
	PHONE_LOGIN_CODE_OUT_TIME(20231),//验证码过期
	PHONE_LOGIN_CODE_ERROR(20232),//验证码错误
	PHONE_LOGIN_PASSWORD_ERROR(20235),//密码错误
	
	BINDED_EMAIL(20227),				//已被绑定邮箱
	ILLEGAL_OPERATION(20228),			//用户不合法操作
	// 获取天气失败
	GET_WEATHER_FAIL(24004),
	
	DRAW_CASH_INSUFFICIENT(22001),      // 可兑换币不足
	DRAW_CASH_INVALID_CONFIG(22002),    // 无效的兑换规则
	DRAW_CASH_TIME_LIMIT(22005),        // 兑换时间限制
	
	FEED_PAY_COIN_NOT_ENOUGH(22006),    // Feed付费币不足
	LM_NO_BALANCE(22007),               // 现金不足
	
	ENCOUNTER_MAX_LIMIT(20239),			// Encounter已达上限
	
	NAME_CONTAIN_SENSITIVE_INFO(20301),//用户名含有敏感词
	PIC_CONTAIN_SENSITIVE_INFO(20302),//图片含有敏感词
	SYSTEM_ERROR(10001),//系统错误
	;

	private final int errorCode;

	public int getErrorCode() {
		return errorCode;
	}

	RestApiError(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Scans every constant in turn. Any code not listed maps to SYSTEM_ERROR, so 99999 and 10001
	 * give the same constant.
	 */
	public static RestApiError valueOf(int errorCode) {
		for (RestApiError itemState : values()) {
			if (errorCode == itemState.errorCode) {
				return itemState;
			}
		}
		// The fallback drops the original number, so callers that need it must keep the int.
		return RestApiError.SYSTEM_ERROR;
	}
	
	
	/**
	 * True only for 20112. Unknown codes become SYSTEM_ERROR and return false.
	 */
	public static boolean isNeedRegisterSocialAccount(int errorCode){
		RestApiError error = RestApiError.valueOf(errorCode);
		return RestApiError.SOCIAL_USER_NOT_EXIST == error;
	}

}
