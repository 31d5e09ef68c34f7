package com.lanvalix.net.api;

import okhttp3.ResponseBody;

/**
 * Field and query names are sent exactly as written, including spellings such as "gendar".
 * Renaming one changes the request the server receives.
 */
public interface MicoApi {

	/**
	 * birthday is a String here but a long in updateBasicInfo.
	 */
	@b.a.e
	@b.a.o(a = "/api/users/basic")
	b.b_2<ResponseBody> updateProfile(@b.a.c(a = "displayName") String nickName, @b.a.c(a = "description") String signative, @b.a.c(a = "avatar") String avatar, @b.a.c(a = "birthday") String birthday) ;


	@b.a.e
	@b.a.o(a = "/api/users/gendar/update")
	b.b_2<ResponseBody> updateGendar(@b.a.c(a = "uid") long uid,@b.a.c(a = "gendar") int gendar) ;

	@b.a.e
	@b.a.o(a = "/api/users/language/update")
	b.b_2<ResponseBody> updateLanguages(@b.a.c(a = "languages") String languages) ;

	@b.a.e
	@b.a.o(a = "/api/users/relationship/update")
	b.b_2<ResponseBody> updateRelationship(@b.a.c(a = "relationship") int relationship) ;


	@b.a.e
	@b.a.o(a = "/api/connect/phone/verifycode")
	b.b_2<ResponseBody> requestPhoneVerifyCode(@b.a.c(a = "prefix") String prefix, @b.a.c(a = "phone") String phone, @b.a.c(a = "pkg") String pkg) ;

	/**
	 * The check repeats prefix, phone and pkg alongside the code.
	 */
	@b.a.e
	@b.a.o(a = "/api/connect/phone/verifycode/check")
	b.b_2<ResponseBody> checkPhoneVerifyCode(@b.a.c(a = "prefix") String prefix, @b.a.c(a = "phone") String phone, @b.a.c(a = "pkg") String pkg, @b.a.c(a = "verifycode") String code) ;

	@b.a.e
	@b.a.o(a = "/api/connect/phone/status/check")
	b.b_2<ResponseBody> checkPhoneStatus(@b.a.c(a = "prefix") String prefix, @b.a.c(a = "phone") String phone) ;

	@b.a.e
	@b.a.o(a = "/api/connect/phone/password/update")
	b.b_2<ResponseBody> resetPhonePassword(@b.a.c(a = "prefix") String prefix, @b.a.c(a = "phone") String phone, @b.a.c(a = "password") String password) ;


	//APP配置api
	@b.a.f(a = "/api/config")
	b.b_2<ResponseBody> getConfig() ;

	@b.a.e
	@b.a.o(a = "/api/users/verify/sms/unbind")
	b.b_2<ResponseBody> unbindSms(@b.a.c(a = "uid") long uid) ;

	@b.a.f(a = "/api/users/search")
	b.b_2<ResponseBody> searchUsers(@b.a.t(a = "keyword") String keyword) ;

	@b.a.e
	@b.a.o(a = "/api/users/account/update")
	b.b_2<ResponseBody> updateAccount(@b.a.c(a = "email") String email, @b.a.c(a = "password") String pwd) ;

	@b.a.e
	@b.a.o(a = "/api/users/password/reset")
	b.b_2<ResponseBody> resetPassword(@b.a.c(a = "email") String email) ;

	@b.a.e
	@b.a.o(a = "/api/users/place/update")
	b.b_2<ResponseBody> updatePlace(@b.a.c(a = "current_place") String place) ;

	/**
	 * Longitude comes before latitude; swapping the arguments silently sends wrong coordinates.
	 */
	@b.a.e
	@b.a.o(a = "/api/location/user/locate")
	b.b_2<ResponseBody> locateUser(@b.a.c(a = "longitude") double longitude, @b.a.c(a = "latitude") double latitude, @b.a.c(a = "source") int source) ;

	@b.a.f(a = "/api/location/locate")
	b.b_2<ResponseBody> getLocation(@b.a.t(a = "type") int type, @b.a.t(a = "targetId") long targetId) ;

	@b.a.e
	@b.a.o(a = "/api/users/basic/update")
	b.b_2<ResponseBody> updateBasicInfo(
		@b.a.c(a = "uid") long uid,
		@b.a.c(a = "displayName") String displayName,
		@b.a.c(a = "avatar") String avatar,
		@b.a.c(a = "birthday") long birthday,
		@b.a.c(a = "gendar") int gendar
	) ;

	/**
	 * The photo list travels as a single string in the "fids" field.
	 */
	@b.a.e
	@b.a.o(a = "/api/users/v3/photowall")
	b.b_2<ResponseBody> updatePhotoWall(@b.a.c(a = "avatar") String avatar, @b.a.c(a = "fids") String photos) ;


	@b.a.e
	@b.a.o(a = "/api/users/audio_intro/remove")
	b.b_2<ResponseBody> removeAudioIntro(@b.a.c(a = "uid") long uid) ;


	/**
	 * The parameter named source is sent as "ltype".
	 */
	@b.a.f(a = "/api/users/labels/v2")
	b.b_2<ResponseBody> getUserLabelsPage(@b.a.t(a = "page") int page, @b.a.t(a = "size") int size, @b.a.t(a = "ltype") int source) ;


	@b.a.f(a = "/api/users/labels/edit")
	b.b_2<ResponseBody> editUserLabels(@b.a.t(a = "size") int size) ;

	/**
	 * This and destroyUser share a path. This one sends the id as "uid", the other as "targetUid".
	 */
	@b.a.e
	@b.a.o(a = "/api/users/destroy")
	b.b_2<ResponseBody> destroyUserByUid(@b.a.c(a = "uid") long uid) ;

	@b.a.e
	@b.a.o(a = "/api/users/destroy")
	b.b_2<ResponseBody> destroyUser(@b.a.c(a = "targetUid") long uid) ;


	@b.a.e
	@b.a.o(a = "/api/social/bind")
	b.b_2<ResponseBody> bindSocial(@b.a.c(a = "oid") String oid, @b.a.c(a = "type") String type) ;


	@b.a.e
	@b.a.o(a = "/api/social/unbind")
	b.b_2<ResponseBody> unbindSocial(@b.a.c(a = "oid") String oid, @b.a.c(a = "type") String type) ;


	@b.a.e
	@b.a.o(a = "/api/users/grade/msg_reply")
	b.b_2<ResponseBody> updateMsgReply(@b.a.c(a = "uid") long uid) ;

	/**
	 * roomtype is sent as "sourceType" and roomid as "roomid".
	 */
	@b.a.e
	@b.a.o(a = "/api/users/ban")
	b.b_2<ResponseBody> banUser(@b.a.c(a = "targetUid") long uid, @b.a.c(a = "type") int type, @b.a.c(a = "sourceType") int roomtype,@b.a.c(a = "roomid") String roomid) ;

	@b.a.e
	@b.a.o(a = "/api/users/like")
	b.b_2<ResponseBody> likeUser(@b.a.c(a = "targetUid") long uid, @b.a.c(a = "source") String src) ;

	@b.a.e
	@b.a.o(a = "/api/gift/send")
	b.b_2<ResponseBody> sendGift(@b.a.c(a = "targetUid") long uid, @b.a.c(a = "giftId") String gid, @b.a.c(a = "source") String src) ;


	@b.a.e
	@b.a.o(a = "/api/users/labels/user/v2")
	b.b_2<ResponseBody> getUserLabels(@b.a.c(a = "lids") String lids) ;


	@b.a.f(a = "/api/users/region/list")
	b.b_2<ResponseBody> getRegionList(@b.a.t(a = "code") String code) ;

	@b.a.f(a = "/api/setting/placement")
	b.b_2<ResponseBody> getPlacement(@b.a.t(a = "placementId") String code) ;
	/**
	 * 获取默认头像
	 */

	@b.a.f(a = "/api/users/default/avatar")
	b.b_2<ResponseBody> getDefaultAvatars() ;

	/**
	 *	上报点击按钮统计
	 **/
	@b.a.f(a = "api/stat/gobutton")
	b.b_2<ResponseBody> reportGoButton(@b.a.t(a = "uid") long uid,@b.a.t(a = "gameId") int gameId,@b.a.t(a = "type") int step);

	@b.a.f(a = "/api/setting/switch")
	b.b_2<ResponseBody> getSettingSwitch() ;
	@b.a.e
	@b.a.o(a = "/api/setting/switch/change")
	b.b_2<ResponseBody> changeSettingSwitch(@b.a.c(a = "key") String key,@b.a.c(a = "op") int op) ;



	@b.a.f(a = "/api/stat/app/share/report")
	b.b_2<ResponseBody> reportAppShare(@b.a.t(a = "uid") long uid,@b.a.t(a = "sharePlatformName") String sharePlatformName) ;
	/**
	 * 获取禁言列表
	 */
	@b.a.f(a = "/api/operation/forbid_list_without_top")
	b.b_2<ResponseBody> getForbidList() ;

	/**
	 *  分享上报统计
	 * @param uid 用户 id
	 * @param shareGameId 分享id
	 * @param shareRoomId 房间id
	 * @param sharePlatformName 分享平台
	 */
	@b.a.f(a = "/api/stat/share/report")
	b.b_2<ResponseBody> reportShare(@b.a.t(a = "uid") long uid,@b.a.t(a = "shareGameId") int shareGameId,@b.a.t(a = "shareRoomId") long shareRoomId,
							  @b.a.t(a = "sharePlatformName") String sharePlatformName) ;

	/**
	 * Uses the same ext_random query name as getKeyExchange in SignInApi.
	 */
	@b.a.f(a = "/api/keyexchange/renew")
	b.b_2<ResponseBody> renewKeyExchange(@b.a.t(a = "ext_random") String extRandom) ;


	/**
	 * 用户资料
	 */
	@b.a.f(a = "/api/users/profile")
	b.b_2<ResponseBody> getUserProfile(@b.a.t(a = "targetUid") long targetUid,@b.a.t(a = "source") String source) ;

	/**
	 * 一般操作频率
	 */
	@b.a.f(a = "/api/users/general/frequency")
	b.b_2<ResponseBody> getGeneralFrequency() ;

	/**
	 *	点击注册按钮，上报统计
	 * */
	@b.a.f(a = "/api/stat/register/button/click")
	b.b_2<ResponseBody> reportRegisterButtonClick(@b.a.t(a = "type") int isSignUp);
	/**
	 *	选择头像，上报统计
	 * */
	@b.a.f(a = "/api/stat/register/avatar/click")
	b.b_2<ResponseBody> reportAvatarClick(@b.a.t(a = "avatar") String url);
}
