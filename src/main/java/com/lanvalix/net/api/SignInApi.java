package com.lanvalix.net.api;

import okhttp3.ResponseBody;

import java.util.HashMap;

/**
 * Sign-in and sign-up endpoints. All but the key exchange calls send the whole map as form fields,
 * so the field names are set by the caller.
 */
public interface SignInApi {


	@b.a.e
	@b.a.o(a = "/api/v2/signin")
	b.b_2<ResponseBody> signIn( @b.a.d HashMap<String, String> params) ;

	@b.a.e
	@b.a.o(a = "/api/v2/signup/social/v2")
	b.b_2<ResponseBody> signUpSocial( @b.a.d HashMap<String, String> params) ;

	@b.a.e
	@b.a.o(a = "/api/v2/signin/social")
	b.b_2<ResponseBody> signInSocial( @b.a.d HashMap<String, String> params) ;

	@b.a.e
	@b.a.o(a = "/api/connect/facebook/signup/default/avatar")
	b.b_2<ResponseBody> signUpFacebookDefaultAvatar(@b.a.d HashMap<String, String> params);

	@b.a.e
	@b.a.o(a = "/api/connect/phone/signin")
	b.b_2<ResponseBody> signInPhone(@b.a.d HashMap<String, String> params);

	@b.a.e
	@b.a.o(a = "/api/connect/facebook")
	b.b_2<ResponseBody> connectFacebook( @b.a.d HashMap<String, String> params) ;

	@b.a.e
	@b.a.o(a = "/api/v2/accountkit/verify")
	b.b_2<ResponseBody> verifyAccountKit( @b.a.d HashMap<String, String> params) ;

	@b.a.e
	@b.a.o(a = "/api/v2/accountkit/signup_without_avatar")
	b.b_2<ResponseBody> signUpAccountKitNoAvatar( @b.a.d HashMap<String, String> params) ;

	@b.a.e
	@b.a.o(a = "/api/connect/phone/signup/default/avatar")
	b.b_2<ResponseBody> signUpDefaultAvatar(@b.a.d HashMap<String, String> params);

	@b.a.e
	@b.a.o(a = "/api/connect/phone/signin_with_password")
	b.b_2<ResponseBody> signInWithPassword(@b.a.d HashMap<String, String> params);

	/**
	 * The argument named uuid is sent as the "ext_random" query.
	 */
	@b.a.f(a = "/api/keyexchange/one")
	b.b_2<ResponseBody> getKeyExchange(@b.a.t(a = "ext_random") String uuid);

	/**
	 * The single value goes out as form field "y".
	 */
	@b.a.e
	@b.a.o(a = "/api/keyexchange/two")
	b.b_2<ResponseBody> completeKeyExchange(@b.a.c(a = "y") String y);
}
