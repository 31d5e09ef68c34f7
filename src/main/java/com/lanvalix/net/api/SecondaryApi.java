/*
 * Retrofit interface. Each method only builds an unexecuted Call<ResponseBody>, which the caller
 * must execute or enqueue before any request goes out. GET methods put their arguments in the
 * query string. @FormUrlEncoded POST methods send them as form fields in the body. Retrofit leaves
 * out a null @Query or @Field value entirely rather than sending it empty.
 */
package com.lanvalix.net.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * User, profile, phone, social, location, gift and statistics endpoints on the API host
 * (ApiFactory.createSecondaryApi, base URL ApiConstants.getBaseUrl(false)). Paths and field names
 * are the ones MicoApi lists for the same calls; the method names are the ones the callers use.
 * Replies are JSON; an "errorCode" key marks a failure (see ResponseDispatcher).
 */
public interface SecondaryApi {

	/* statistics */

	@GET("/api/stat/register/button/click")
	Call<ResponseBody> reportRegisterButtonClick(@Query("type") int isSignUp);

	/**
	 * Retrofit URL-encodes the url value, so slashes and colons in it reach the server encoded.
	 */
	@GET("/api/stat/register/avatar/click")
	Call<ResponseBody> reportAvatarClick(@Query("avatar") String url);

	/**
	 * gameId is the game type, type the register step code.
	 */
	@GET("api/stat/gobutton")
	Call<ResponseBody> reportGoButton(@Query("uid") long uid, @Query("gameId") int gameId, @Query("type") int step);

	/**
	 * A null sharePlatformName drops that parameter, leaving only uid, shareGameId and shareRoomId
	 * in the query.
	 */
	@GET("/api/stat/share/report")
	Call<ResponseBody> bindShare(@Query("uid") long uid, @Query("shareGameId") int shareGameId, @Query("shareRoomId") long shareRoomId,
								 @Query("sharePlatformName") String sharePlatformName);

	/**
	 * Same platform parameter as bindShare, but with no game or room ids, on the app share report
	 * path.
	 */
	@GET("/api/stat/app/share/report")
	Call<ResponseBody> unbindShare(@Query("uid") long uid, @Query("sharePlatformName") String sharePlatformName);

	/* settings */

	@GET("/api/setting/switch")
	Call<ResponseBody> getUserSwitch();

	/**
	 * op is 2 for open and 1 for closed.
	 */
	@FormUrlEncoded
	@POST("/api/setting/switch/change")
	Call<ResponseBody> changeSwitch(@Field("key") String key, @Field("op") int op);

	/**
	 * A null placementId sends the request with no query at all.
	 */
	@GET("/api/setting/placement")
	Call<ResponseBody> fetchMediaItem(@Query("placementId") String placementId);

	@GET("/api/users/general/frequency")
	Call<ResponseBody> getPushNotice();

	/* social accounts */

	@FormUrlEncoded
	@POST("/api/social/bind")
	Call<ResponseBody> updateSocialBind(@Field("oid") String oid, @Field("type") String type);

	/**
	 * Takes the same oid and type fields as updateSocialBind.
	 */
	@FormUrlEncoded
	@POST("/api/social/unbind")
	Call<ResponseBody> unbindSocial(@Field("oid") String oid, @Field("type") String type);

	/* account */

	@FormUrlEncoded
	@POST("/api/users/destroy")
	Call<ResponseBody> destroyUser(@Field("targetUid") long uid);

	@FormUrlEncoded
	@POST("/api/users/password/reset")
	Call<ResponseBody> resetPassword(@Field("email") String email);

	/**
	 * The password travels as a form field in the POST body, not in the URL.
	 */
	@FormUrlEncoded
	@POST("/api/users/account/update")
	Call<ResponseBody> updateAccount(@Field("email") String email, @Field("password") String pwd);

	/**
	 * Posts only the uid, as a form field, to the SMS unbind path.
	 */
	@FormUrlEncoded
	@POST("/api/users/verify/sms/unbind")
	Call<ResponseBody> fetchAccount(@Field("uid") long uid);

	/**
	 * Reply: {"accounts":[{"socialType","socialId","socialEmail","prefix","password"}, ...]}.
	 */
	@GET("/api/users/account/info/v3")
	Call<ResponseBody> fetchAccountTypeInfo();

	/* phone */

	@FormUrlEncoded
	@POST("/api/connect/phone/status/check")
	Call<ResponseBody> checkPhone(@Field("prefix") String prefix, @Field("phone") String phone);

	/**
	 * Takes the same prefix and phone as checkPhone, plus pkg.
	 */
	@FormUrlEncoded
	@POST("/api/connect/phone/verifycode")
	Call<ResponseBody> getPhoneVcode(@Field("prefix") String prefix, @Field("phone") String phone, @Field("pkg") String pkg);

	/**
	 * Repeats prefix, phone and pkg alongside the received code, which goes out under the field
	 * name verifycode.
	 */
	@FormUrlEncoded
	@POST("/api/connect/phone/verifycode/check")
	Call<ResponseBody> checkPhoneVcode(@Field("prefix") String prefix, @Field("phone") String phone, @Field("pkg") String pkg, @Field("verifycode") String code);

	/**
	 * Identifies the account by prefix and phone alone; no verify code is sent in this call.
	 */
	@FormUrlEncoded
	@POST("/api/connect/phone/password/update")
	Call<ResponseBody> resetPhonePassword(@Field("prefix") String prefix, @Field("phone") String phone, @Field("password") String password);

	/* users and profile */

	@FormUrlEncoded
	@POST("/api/users/like")
	Call<ResponseBody> getTargetInfo(@Field("targetUid") long uid, @Field("source") String src);

	@GET("/api/users/labels/edit")
	Call<ResponseBody> getLabelEditList(@Query("size") int size);

	/**
	 * page and size page the list; the Java parameter source goes out as ltype.
	 */
	@GET("/api/users/labels/v2")
	Call<ResponseBody> getLabelsByType(@Query("page") int page, @Query("size") int size, @Query("ltype") int source);

	@GET("/api/users/region/list")
	Call<ResponseBody> getRegionList(@Query("code") String code);

	@GET("/api/users/profile")
	Call<ResponseBody> getUserProfile(@Query("targetUid") long targetUid, @Query("source") String source);

	/**
	 * Posts the uid to the grade msg_reply path and returns the raw reply.
	 */
	@FormUrlEncoded
	@POST("/api/users/grade/msg_reply")
	Call<ResponseBody> getUserInfo(@Field("uid") long uid);

	/**
	 * Retrofit encodes the keyword, so spaces and non-ASCII text arrive encoded.
	 */
	@GET("/api/users/search")
	Call<ResponseBody> searchUsers(@Query("keyword") String keyword);

	/**
	 * The Java parameter roomtype is sent as sourceType. A null roomid is left out of the body.
	 */
	@FormUrlEncoded
	@POST("/api/users/ban")
	Call<ResponseBody> reportUser(@Field("targetUid") long uid, @Field("type") int type, @Field("sourceType") int roomtype, @Field("roomid") String roomid);

	/**
	 * op is a RelationOp value (follow remove, block add, block remove).
	 */
	@FormUrlEncoded
	@POST("/api/relation/op")
	Call<ResponseBody> followUser(@Field("op") int op, @Field("targetUid") long uid, @Field("sourceType") String sourceType,
								  @Field("source") String source, @Field("liveSessionId") String liveSessionId);

	/* profile updates */

	@FormUrlEncoded
	@POST("/api/users/gendar/update")
	Call<ResponseBody> updateGender(@Field("uid") long uid, @Field("gendar") int gendar);

	/**
	 * Overloaded with the next method. Java picks the overload by argument type, so
	 * updateUser("Cairo") posts current_place to the place path.
	 */
	@FormUrlEncoded
	@POST("/api/users/place/update")
	Call<ResponseBody> updateUser(@Field("current_place") String place);

	/**
	 * An int argument lands here: updateUser(2) posts relationship=2, while updateUser("2") would
	 * go to the place path.
	 */
	@FormUrlEncoded
	@POST("/api/users/relationship/update")
	Call<ResponseBody> updateUser(@Field("relationship") int relationship);

	/**
	 * All languages go in one string field, so the caller must join them first.
	 */
	@FormUrlEncoded
	@POST("/api/users/language/update")
	Call<ResponseBody> updateLanguages(@Field("languages") String languages);

	/**
	 * Label ids also go as one string field under the name lids.
	 */
	@FormUrlEncoded
	@POST("/api/users/labels/user/v2")
	Call<ResponseBody> updateLabels(@Field("lids") String lids);

	/**
	 * The Java parameter photos is sent as fids, next to the avatar.
	 */
	@FormUrlEncoded
	@POST("/api/users/v3/photowall")
	Call<ResponseBody> updatePhotos(@Field("avatar") String avatar, @Field("fids") String photos);

	/**
	 * nickName goes out as displayName and signative as description. birthday is sent as a string,
	 * not a number.
	 */
	@FormUrlEncoded
	@POST("/api/users/basic")
	Call<ResponseBody> updateBasicInfo(@Field("displayName") String nickName, @Field("description") String signative, @Field("avatar") String avatar, @Field("birthday") String birthday);

	/**
	 * Despite the update name, this posts only uid to the audio intro remove path.
	 */
	@FormUrlEncoded
	@POST("/api/users/audio_intro/remove")
	Call<ResponseBody> updateAudioIntro(@Field("uid") long uid);

	/* location */

	@GET("/api/location/locate")
	Call<ResponseBody> getLocation(@Query("type") int type, @Query("targetId") long targetId);

	/**
	 * Arguments come in the callers' order, latitude first; each goes out under its own field
	 * name.
	 */
	@FormUrlEncoded
	@POST("/api/location/user/locate")
	Call<ResponseBody> updateLocation(@Field("latitude") double latitude, @Field("longitude") double longitude, @Field("source") int source);

	/* gifts */

	@FormUrlEncoded
	@POST("/api/gift/send")
	Call<ResponseBody> sendGift(@Field("targetUid") long uid, @Field("giftId") String gid, @Field("source") String src);

	/* keys */

	/**
	 * Reply carries the socket handshake data (see ixdevik.micosocket.AuthHandler).
	 */
	@GET("/api/keyexchange/renew")
	Call<ResponseBody> renewKey(@Query("ext_random") String extRandom);
}
