package com.lanvalix.event.model;

/**
 * 红点提示
 * 
 */
public enum MDUpdateTipType {
	/**
	 * 检测到最新版本
	 */
	TIP_NEW_VERSION,
	/**
	 * 最新访问我的
	 */
	TIP_NEW_VISITOR,
	/**
	 * 最新访问我的数量
	 */
	TIP_TOTAL_VISITOR,
	/**
	 * 有最新表情可下载
	 */
	TIP_NEW_STICKER,
	/**
	 * 最新关注
	 */
	TIP_NEW_FOLLOW,
	/**
	 * 最新评论
	 */
	TIP_NEW_COMMENT,
	/**
	 * 最新喜欢
	 */
	TIP_NEW_LIKE,
	/**
	 * 最新follow数
	 */
	TIP_NEW_FOLLOW_MOMENT,
	/**
	 * 手势解锁
	 */
	TIP_GESTURE_LOCK,
	/**
	 * 资料页喜欢他人
	 */
	TIP_PROFILE_LIKE_OTHER,
	/**
	 * 群数量
	 */
	TIP_GROUP_COUNT,
	/**
	 * 消息提示
	 */
	TIP_NOTIFICATION_MSG_ALERT,
	/**
	 * 新的转发数
	 */
	TIP_NEW_REPOST,
	/**
	 * 每日任务中心
	 */
	TIP_DAILY_TASK_CENTER,
	/**
	 * 匹配
	 */
	TIP_MATCH,
	/**
	 * 申请关注
	 */
	TIP_NEW_APPLY_FRIEND,
	/**
	 * 奖励
	 */
	TIP_NEW_REWARD,
	/**
	 * 我的奖励
	 */
	TIP_NEW_REWARD_ME,
	/**
	 * 任务刷新
	 */
	TIP_NEW_TASK_REFRESH,
	/**
	 * 任务是否已领取
	 */
	TIP_NEW_TASK_UNRECEIVE,
	/**
	 * 我的任务是否已领取
	 */
	TIP_NEW_TASK_UNRECEIVE_ME,
	/**
	 * 好友申请数
	 */
	TIP_FRIEND_APPLY_COUNT,
	/**
	 * 新的好友
	 */
	TIP_FRIENDS_ADD;
}
