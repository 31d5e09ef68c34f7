/*
 * Declares Retrofit endpoints for sign-in, sign-up, the two-step key exchange and a few
 * configuration and account calls. Most calls take a HashMap through @FieldMap, so the caller
 * decides which form fields go out, and Retrofit rejects a null key or value in that map. Several
 * endpoints share paths with MicoApi methods.
 */
package com.lanvalix.net.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

import java.util.HashMap;

public interface SignInApi {


	@FormUrlEncoded
	@POST("/api/v2/signin")
	Call<ResponseBody> signInEmail( @FieldMap HashMap<String, String> params) ;

	@FormUrlEncoded
	@POST("/api/v2/signup/social/v2")
	Call<ResponseBody> signUpSocial( @FieldMap HashMap<String, String> params) ;

	@FormUrlEncoded
	@POST("/api/v2/signin/social")
	Call<ResponseBody> signInSocial( @FieldMap HashMap<String, String> params) ;

	@FormUrlEncoded
	@POST("/api/connect/facebook/signup/default/avatar")
	Call<ResponseBody> signUpSocialWithFid(@FieldMap HashMap<String, String> params);

	/**
	 * signInByVcode posts to this same path, so the two calls differ only in the contents of the
	 * map.
	 */
	@FormUrlEncoded
	@POST("/api/connect/phone/signin")
	Call<ResponseBody> signInPhone(@FieldMap HashMap<String, String> params);

	@FormUrlEncoded
	@POST("/api/connect/facebook")
	Call<ResponseBody> authSocial( @FieldMap HashMap<String, String> params) ;

	@FormUrlEncoded
	@POST("/api/v2/accountkit/verify")
	Call<ResponseBody> authAccountKit( @FieldMap HashMap<String, String> params) ;

	@FormUrlEncoded
	@POST("/api/v2/accountkit/signup_without_avatar")
	Call<ResponseBody> signUpSmsWithFid( @FieldMap HashMap<String, String> params) ;

	@FormUrlEncoded
	@POST("/api/connect/phone/signup/default/avatar")
	Call<ResponseBody> signUpSms(@FieldMap HashMap<String, String> params);

	@FormUrlEncoded
	@POST("/api/connect/phone/signin_with_password")
	Call<ResponseBody> signInWithPassword(@FieldMap HashMap<String, String> params);

	/**
	 * authStepFirst sends ext_random as a query value and authStepSecond posts y. Nothing here
	 * ties the two calls together, so the caller must run them in that order.
	 */
	@GET("/api/keyexchange/one")
	Call<ResponseBody> authStepFirst(@Query("ext_random") String uuid);

	@FormUrlEncoded
	@POST("/api/keyexchange/two")
	Call<ResponseBody> authStepSecond(@Field("y") String y);

	/**
	 * Phone sign-in with an SMS code (fields prefix, phone, pkg, verifycode, content). It shares
	 * the path of signInPhone, which sends a password instead of the code.
	 */
	@FormUrlEncoded
	@POST("/api/connect/phone/signin")
	Call<ResponseBody> signInByVcode(@FieldMap HashMap<String, String> params);

	/**
	 * App configuration: socket_online_us, cdn_image, cdn_audio, privacy, terms, banner, popup,
	 * activity, update.android, api_online_http_us, api_online_https_us.
	 */
	@GET("/api/config")
	Call<ResponseBody> getGameConfig();

	/**
	 * Same path as MicoApi.getForbidList; getDefaultAvatar below likewise matches
	 * MicoApi.getDefaultAvatars.
	 */
	@GET("/api/operation/forbid_list_without_top")
	Call<ResponseBody> getGameConfigForbid();

	@GET("/api/users/default/avatar")
	Call<ResponseBody> getDefaultAvatar();

	/**
	 * Same path and uid field as MicoApi.destroyUserByUid.
	 */
	@FormUrlEncoded
	@POST("/api/users/destroy")
	Call<ResponseBody> destroyGameUser(@Field("uid") long uid);

	/**
	 * year is the birthday value the profile editor passes; gendar is Gendar.value().
	 */
	@FormUrlEncoded
	@POST("/api/users/basic/update")
	Call<ResponseBody> updateGameUser(@Field("uid") long uid, @Field("displayName") String displayName, @Field("avatar") String avatar,
									  @Field("birthday") long birthday, @Field("gendar") int gendar);
}
