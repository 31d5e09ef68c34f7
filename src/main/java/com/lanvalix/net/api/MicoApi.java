/*
 * Declares Retrofit endpoints for profile, phone verification, account, location, labels, social
 * binding, settings and statistics calls. Every method returns a Call<ResponseBody>, so callers
 * read the raw body and parse it themselves, and nothing is sent until the Call is executed or
 * enqueued. Form-encoded POSTs put @Field values in the body, and GETs put @Query values in the
 * URL. A Retrofit Call runs only once, so a retry needs a fresh call from the interface or a
 * clone.
 */
package com.lanvalix.net.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface MicoApi {

	/**
	 * Posts all four profile fields at once; unlike updateBasicInfo it sends no uid and takes
	 * birthday as a string.
	 */
	@FormUrlEncoded
	@POST("/api/users/basic")
	Call<ResponseBody> updateProfile(@Field("displayName") String nickName, @Field("description") String signative, @Field("avatar") String avatar, @Field("birthday") String birthday) ;


	/**
	 * Retrofit sends annotation strings verbatim, so the key stays gendar whatever the Java
	 * parameter is called.
	 */
	@FormUrlEncoded
	@POST("/api/users/gendar/update")
	Call<ResponseBody> updateGendar(@Field("uid") long uid,@Field("gendar") int gendar) ;

	@FormUrlEncoded
	@POST("/api/users/language/update")
	Call<ResponseBody> updateLanguages(@Field("languages") String languages) ;

	@FormUrlEncoded
	@POST("/api/users/relationship/update")
	Call<ResponseBody> updateRelationship(@Field("relationship") int relationship) ;


	@FormUrlEncoded
	@POST("/api/connect/phone/verifycode")
	Call<ResponseBody> requestPhoneVerifyCode(@Field("prefix") String prefix, @Field("phone") String phone, @Field("pkg") String pkg) ;

	/**
	 * Repeats the prefix, phone and pkg fields of requestPhoneVerifyCode and adds the received
	 * code as verifycode.
	 */
	@FormUrlEncoded
	@POST("/api/connect/phone/verifycode/check")
	Call<ResponseBody> checkPhoneVerifyCode(@Field("prefix") String prefix, @Field("phone") String phone, @Field("pkg") String pkg, @Field("verifycode") String code) ;

	@FormUrlEncoded
	@POST("/api/connect/phone/status/check")
	Call<ResponseBody> checkPhoneStatus(@Field("prefix") String prefix, @Field("phone") String phone) ;

	@FormUrlEncoded
	@POST("/api/connect/phone/password/update")
	Call<ResponseBody> resetPhonePassword(@Field("prefix") String prefix, @Field("phone") String phone, @Field("password") String password) ;


	//APP配置api
	@GET("/api/config")
	Call<ResponseBody> getConfig() ;

	@FormUrlEncoded
	@POST("/api/users/verify/sms/unbind")
	Call<ResponseBody> unbindSms(@Field("uid") long uid) ;

	/**
	 * The keyword goes into the query string, and Retrofit URL-encodes it, so spaces or non-ASCII
	 * text need no escaping by the caller.
	 */
	@GET("/api/users/search")
	Call<ResponseBody> searchUsers(@Query("keyword") String keyword) ;

	@FormUrlEncoded
	@POST("/api/users/account/update")
	Call<ResponseBody> updateAccount(@Field("email") String email, @Field("password") String pwd) ;

	@FormUrlEncoded
	@POST("/api/users/password/reset")
	Call<ResponseBody> resetPassword(@Field("email") String email) ;

	@FormUrlEncoded
	@POST("/api/users/place/update")
	Call<ResponseBody> updatePlace(@Field("current_place") String place) ;

	/**
	 * Longitude comes before latitude in the parameter list, so callers must pass them in this
	 * order; source is a plain int code.
	 */
	@FormUrlEncoded
	@POST("/api/location/user/locate")
	Call<ResponseBody> locateUser(@Field("longitude") double longitude, @Field("latitude") double latitude, @Field("source") int source) ;

	@GET("/api/location/locate")
	Call<ResponseBody> getLocation(@Query("type") int type, @Query("targetId") long targetId) ;

	/**
	 * Birthday is a long here, unlike the string in updateProfile. SignInApi.updateGameUser posts
	 * the same fields to the same path.
	 */
	@FormUrlEncoded
	@POST("/api/users/basic/update")
	Call<ResponseBody> updateBasicInfo(
		@Field("uid") long uid,
		@Field("displayName") String displayName,
		@Field("avatar") String avatar,
		@Field("birthday") long birthday,
		@Field("gendar") int gendar
	) ;

	/**
	 * fids carries the whole photo list as one string, so the caller joins the ids before the
	 * call.
	 */
	@FormUrlEncoded
	@POST("/api/users/v3/photowall")
	Call<ResponseBody> updatePhotoWall(@Field("avatar") String avatar, @Field("fids") String photos) ;


	@FormUrlEncoded
	@POST("/api/users/audio_intro/remove")
	Call<ResponseBody> removeAudioIntro(@Field("uid") long uid) ;


	/**
	 * Paged lookup: page and size go into the query, and the Java parameter source is sent under
	 * the key ltype.
	 */
	@GET("/api/users/labels/v2")
	Call<ResponseBody> getUserLabelsPage(@Query("page") int page, @Query("size") int size, @Query("ltype") int source) ;


	@GET("/api/users/labels/edit")
	Call<ResponseBody> editUserLabels(@Query("size") int size) ;

	/**
	 * destroyUserByUid and destroyUser hit the same path but send the id under different keys: uid
	 * here, targetUid in destroyUser.
	 */
	@FormUrlEncoded
	@POST("/api/users/destroy")
	Call<ResponseBody> destroyUserByUid(@Field("uid") long uid) ;

	@FormUrlEncoded
	@POST("/api/users/destroy")
	Call<ResponseBody> destroyUser(@Field("targetUid") long uid) ;


	@FormUrlEncoded
	@POST("/api/social/bind")
	Call<ResponseBody> bindSocial(@Field("oid") String oid, @Field("type") String type) ;


	@FormUrlEncoded
	@POST("/api/social/unbind")
	Call<ResponseBody> unbindSocial(@Field("oid") String oid, @Field("type") String type) ;


	@FormUrlEncoded
	@POST("/api/users/grade/msg_reply")
	Call<ResponseBody> updateMsgReply(@Field("uid") long uid) ;

	@FormUrlEncoded
	@POST("/api/users/ban")
	Call<ResponseBody> banUser(@Field("targetUid") long uid, @Field("type") int type, @Field("sourceType") int roomtype,@Field("roomid") String roomid) ;

	@FormUrlEncoded
	@POST("/api/users/like")
	Call<ResponseBody> likeUser(@Field("targetUid") long uid, @Field("source") String src) ;

	@FormUrlEncoded
	@POST("/api/gift/send")
	Call<ResponseBody> sendGift(@Field("targetUid") long uid, @Field("giftId") String gid, @Field("source") String src) ;


	/**
	 * This is a form POST, so the label ids travel in the body as one lids string.
	 */
	@FormUrlEncoded
	@POST("/api/users/labels/user/v2")
	Call<ResponseBody> getUserLabels(@Field("lids") String lids) ;


	@GET("/api/users/region/list")
	Call<ResponseBody> getRegionList(@Query("code") String code) ;

	@GET("/api/setting/placement")
	Call<ResponseBody> getPlacement(@Query("placementId") String code) ;
	/**
	 * 获取默认头像
	 */

	@GET("/api/users/default/avatar")
	Call<ResponseBody> getDefaultAvatars() ;

	/**
	 *	上报点击按钮统计
	 **/
	@GET("api/stat/gobutton")
	Call<ResponseBody> reportGoButton(@Query("uid") long uid,@Query("gameId") int gameId,@Query("type") int step);

	@GET("/api/setting/switch")
	Call<ResponseBody> getSettingSwitch() ;
	/**
	 * Changes one switch per call: key names it and op is an int code chosen by the caller.
	 */
	@FormUrlEncoded
	@POST("/api/setting/switch/change")
	Call<ResponseBody> changeSettingSwitch(@Field("key") String key,@Field("op") int op) ;



	@GET("/api/stat/app/share/report")
	Call<ResponseBody> reportAppShare(@Query("uid") long uid,@Query("sharePlatformName") String sharePlatformName) ;
	/**
	 * 获取禁言列表
	 */
	@GET("/api/operation/forbid_list_without_top")
	Call<ResponseBody> getForbidList() ;

	/**
	 *  分享上报统计
	 * @param uid 用户 id
	 * @param shareGameId 分享id
	 * @param shareRoomId 房间id
	 * @param sharePlatformName 分享平台
	 */
	@GET("/api/stat/share/report")
	Call<ResponseBody> reportShare(@Query("uid") long uid,@Query("shareGameId") int shareGameId,@Query("shareRoomId") long shareRoomId,
							  @Query("sharePlatformName") String sharePlatformName) ;

	/**
	 * Sends ext_random as a query value, the same key SignInApi.authStepFirst uses for the first
	 * key-exchange step.
	 */
	@GET("/api/keyexchange/renew")
	Call<ResponseBody> renewKeyExchange(@Query("ext_random") String extRandom) ;


	/**
	 * 用户资料
	 */
	@GET("/api/users/profile")
	Call<ResponseBody> getUserProfile(@Query("targetUid") long targetUid,@Query("source") String source) ;

	/**
	 * 一般操作频率
	 */
	@GET("/api/users/general/frequency")
	Call<ResponseBody> getGeneralFrequency() ;

	/**
	 *	点击注册按钮，上报统计
	 * */
	@GET("/api/stat/register/button/click")
	Call<ResponseBody> reportRegisterButtonClick(@Query("type") int isSignUp);
	/**
	 *	选择头像，上报统计
	 * */
	@GET("/api/stat/register/avatar/click")
	Call<ResponseBody> reportAvatarClick(@Query("avatar") String url);
}
