/*
 * Stand-in for the app's backend (the real server can't be had): its HTTP API, answering the
 * paths the app's Retrofit interfaces and upload requests call, from what it was sent and what it
 * stored.
 */
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

/**
 * Success is HTTP 200 with a JSON body without "errorCode"; a failure is HTTP 200 with
 * {"errorCode": code}, the codes of the app's RestApiError. Requests are checked the way the app's
 * ApiRouteInterceptor signs them, by path:
 * <ul>
 * <li>default: headers md5 (MD5 of the parameter text), encryption (the sign under the key
 * setting) and, for a signed-in uid, sign (HMAC-SHA1 under the user's secretKey);</li>
 * <li>phone and password calls: md5 and encryption (the md5 under the key setting);</li>
 * <li>sign-in and sign-up calls: the "content" field, readable only with the shared key of the
 * key-exchange session named by the sessionId header;</li>
 * <li>uploads: like the default, over the multipart text fields.</li>
 * </ul>
 * Served files (uploads, default avatars) are at /image/, /thumbnail/&lt;size&gt;/, /video/,
 * /audio/ and /file/ followed by the file id; the config reply names these hosts.
 */
final class HttpApi implements HttpHandler {

    /* RestApiError codes */
    static final int SYSTEM_ERROR = 10001;
    static final int USER_NOT_EXIST = 20106;
    static final int PASSWORD_WRONG = 20107;
    static final int SOCIAL_USER_NOT_EXIST = 20112;
    static final int USER_BANNED = 20115;
    static final int INVALID_EMAIL = 20202;
    static final int USER_ALREADY_EXIST = 20208;
    static final int USER_DELETE = 20215;
    static final int EMAIL_EXIST = 20216;
    static final int TEL_FORMAT_ERROR = 20222;
    static final int TEL_CODE_ERROR = 20223;
    static final int TEL_CODE_TOO_MANY = 20224;
    static final int TEL_CODE_STILL_VALID = 20226;
    static final int ILLEGAL_OPERATION = 20228;
    static final int PHONE_LOGIN_CODE_OUT_TIME = 20231;
    static final int PHONE_LOGIN_CODE_ERROR = 20232;
    static final int PHONE_LOGIN_PASSWORD_ERROR = 20235;

    /** Login types (the app's LoginType values). */
    static final int TYPE_EMAIL = 1;
    static final int TYPE_MOBILE = 100;
    static final int TYPE_FACEBOOK = 101;

    private static final Set<String> UNCHANGED = set("/api/circle/post", "/api/users/audio_intro", "/api/file/upload",
            "/api/file/report/log", "/api/connect/phone/signup", "/api/connect/facebook/signup", "/api/users/avatar");
    private static final Set<String> MD5_SIGNED = set("/api/users/password/reset", "/api/connect/phone/status/check",
            "/api/connect/phone/verifycode", "/api/connect/phone/verifycode/check", "/api/connect/phone/password/update");
    private static final Set<String> SESSION = set("/api/v2/signin", "/api/connect/phone/signin_with_password",
            "/api/v2/signin/social", "/api/v2/signup/social/v2", "/api/connect/facebook/signup/default/avatar",
            "/api/connect/facebook", "/api/v2/accountkit/verify", "/api/connect/phone/signin",
            "/api/v2/accountkit/signup_without_avatar", "/api/connect/phone/signup/default/avatar", "/api/keyexchange/renew");
    /** Paths whose form values the app URL-decodes once before signing (BaseRequestBuilder). */
    private static final Set<String> DECODED_SIGN_PATHS = set("/api/circle/comment/post/v2", "/api/users/aboutme/update",
            "/api/users/place/update", "/api/users/lived_place/update", "/api/users/language/update",
            "/api/users/labels/user/v2", "/api/users/labels/user/v3", "/api/users/v3/photowall", "/api/users/basic",
            "/api/circle/post/v2", "/api/circle/repost", "/api/relation/batchAdd", "/api/users/account/update",
            "/api/users/password/reset", "/api/users/verify/email", "/api/connect/phone/status/check",
            "/api/connect/phone/verifycode", "/api/connect/phone/verifycode/check", "/api/connect/phone/password/update",
            "/api/report/group");

    /** The feedback service's upload path (on its own host in the app, on this server here). */
    private static final String FEEDBACK = "/pub/feedback/upload";

    private final Backend backend;
    private final Accounts accounts;

    HttpApi(Backend backend) {
        this.backend = backend;
        this.accounts = backend.accounts;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            ApiRequest req = new ApiRequest(exchange);
            String path = req.path.toLowerCase(Locale.US);
            if (path.startsWith("/api/") || FEEDBACK.equals(path)) {
                Json reply;
                synchronized (backend.lock) {
                    reply = api(req, path);
                }
                Backend.LOG.fine("HTTP " + req.method + " " + req.path + " -> " + reply);
                send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(Ciphers.UTF_8));
            } else if (!serveFile(exchange, req.path)) {
                send(exchange, 404, "application/json; charset=utf-8", Json.error(SYSTEM_ERROR).toString().getBytes(Ciphers.UTF_8));
            }
        } catch (Throwable e) {
            Backend.LOG.log(Level.WARNING, "HTTP request failed: " + exchange.getRequestURI(), e);
            try {
                send(exchange, 500, "application/json; charset=utf-8", Json.error(SYSTEM_ERROR).toString().getBytes(Ciphers.UTF_8));
            } catch (IOException ignored) {
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.flush();
        }
    }

    /* ================================================================== routing */

    private Json api(ApiRequest req, String path) {
        long now = System.currentTimeMillis();
        if (FEEDBACK.equals(path)) {
            return feedback(req);
        }
        if ("/api/keyexchange/one".equals(path)) {
            return keyExchangeOne(now);
        }
        if ("/api/keyexchange/two".equals(path)) {
            return keyExchangeTwo(req);
        }
        if (SESSION.contains(path)) {
            Accounts.DhSession session = accounts.session(req.header("sessionId"));
            if (session == null || session.sharedKey == null) {
                return Json.error(ILLEGAL_OPERATION);
            }
            if ("/api/keyexchange/renew".equals(path)) {
                return renewKey(req, session, now);
            }
            if (!req.decryptContent(session.sharedKey)) {
                Backend.LOG.info("sign-in call without readable content: " + path);
                return Json.error(ILLEGAL_OPERATION);
            }
            return sessionCall(req, path, session, now);
        }
        if (MD5_SIGNED.contains(path)) {
            int error = checkMd5Signed(req, path);
            if (error != 0) {
                return Json.error(error);
            }
            return phoneCall(req, path, now);
        }
        if ("/api/client_error".equals(path)) {
            return ok();
        }
        if ("/api/connect/phone/signup".equals(path) || "/api/connect/facebook/signup".equals(path)) {
            Accounts.DhSession session = accounts.session(req.header("sessionId"));
            if (session == null || session.sharedKey == null || !req.decryptContent(session.sharedKey)) {
                return Json.error(ILLEGAL_OPERATION);
            }
            return sessionCall(req, path, session, now);
        }
        Caller caller = checkSigned(req, path);
        if (caller.error != 0) {
            return Json.error(caller.error);
        }
        return signedCall(req, path, caller, now);
    }

    /* ================================================================== checks */

    /** The signed-in caller of a default-signed request; user null for uid 0. */
    static final class Caller {
        int error;
        long uid;
        User user;
    }

    private Caller checkSigned(ApiRequest req, String path) {
        Caller caller = new Caller();
        String text = paramText(req.signedParams(DECODED_SIGN_PATHS.contains(path)));
        String md5 = req.header("md5");
        String sign = req.header("sign");
        String key = KeySetting.signingKey();
        if (key == null) {
            Backend.LOG.warning("no key setting (" + KeySetting.PROPERTY + " / " + KeySetting.ENV + "): signed requests are refused");
            caller.error = ILLEGAL_OPERATION;
            return caller;
        }
        String encryption = sign == null ? null : Ciphers.settingEncrypt(key, sign);
        if (!Ciphers.md5Matches(text, md5) || encryption == null
                || !encryption.equals(req.header("encryption"))) {
            Backend.LOG.info("bad request signature on " + path);
            caller.error = ILLEGAL_OPERATION;
            return caller;
        }
        long uid = parseLong(req.header("uid"));
        User user = uid > 0 ? accounts.user(uid) : null;
        if (user != null) {
            // A uid this server knows must sign with its secretKey; an unknown one counts as
            // signed out (its calls that need a user answer USER_NOT_EXIST).
            if (!user.checkSign(text, sign, req.header("did"))) {
                Backend.LOG.info("bad sign of uid " + uid + " on " + path);
                caller.error = ILLEGAL_OPERATION;
                return caller;
            }
            if (user.deleted) {
                caller.error = USER_DELETE;
                return caller;
            }
            caller.uid = uid;
            caller.user = user;
        }
        return caller;
    }

    private int checkMd5Signed(ApiRequest req, String path) {
        String text = paramText(req.signedParams(DECODED_SIGN_PATHS.contains(path)));
        String md5 = req.header("md5");
        String key = KeySetting.signingKey();
        if (key == null) {
            Backend.LOG.warning("no key setting (" + KeySetting.PROPERTY + " / " + KeySetting.ENV + "): signed requests are refused");
            return ILLEGAL_OPERATION;
        }
        String encryption = md5 == null ? null : Ciphers.settingEncrypt(key, md5);
        if (!Ciphers.md5Matches(text, md5) || encryption == null || !encryption.equals(req.header("encryption"))) {
            Backend.LOG.info("bad request signature on " + path);
            return ILLEGAL_OPERATION;
        }
        return 0;
    }

    /**
     * name=value pairs sorted by name, joined by "&amp;" (the app's ParamsUtils.getParamSignature).
     */
    static String paramText(Map<String, String> params) {
        String[] names = params.keySet().toArray(new String[0]);
        Arrays.sort(names);
        StringBuilder sb = new StringBuilder();
        for (String name : names) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            String value = params.get(name);
            sb.append(name).append('=').append(value == null ? "" : value);
        }
        return sb.toString();
    }

    /* ================================================================== key exchange */

    private Json keyExchangeOne(long now) {
        Accounts.DhSession session = accounts.newSession(now);
        Base64.Encoder b64 = Base64.getEncoder();
        return Json.obj()
                .put("p", b64.encodeToString(accounts.pBytes()))
                .put("g", b64.encodeToString(accounts.gBytes()))
                .put("y", b64.encodeToString(accounts.publicBytes(session)))
                .put("sessionId", session.id);
    }

    private Json keyExchangeTwo(ApiRequest req) {
        Accounts.DhSession session = accounts.session(req.header("sessionId"));
        String y = req.param("y");
        if (session == null || y == null) {
            return Json.error(ILLEGAL_OPERATION);
        }
        byte[] clientPublic;
        try {
            clientPublic = Base64.getMimeDecoder().decode(y);
        } catch (IllegalArgumentException e) {
            return Json.error(ILLEGAL_OPERATION);
        }
        if (!accounts.completeSession(session, clientPublic)) {
            return Json.error(ILLEGAL_OPERATION);
        }
        return ok();
    }

    /**
     * New socket credentials for the signed-in user of this device (headers uid and did), after
     * the socket refused the old token.
     */
    private Json renewKey(ApiRequest req, Accounts.DhSession session, long now) {
        User user = accounts.user(parseLong(req.header("uid")));
        String did = req.header("did");
        if (user == null || user.deleted) {
            return Json.error(USER_NOT_EXIST);
        }
        if (did == null || !user.secretKeys.containsKey(did)) {
            return Json.error(ILLEGAL_OPERATION);
        }
        return ok().put("crypto", accounts.newToken(user, now));
    }

    /* ================================================================== sign-in and sign-up */

    private Json sessionCall(ApiRequest req, String path, Accounts.DhSession session, long now) {
        switch (path) {
            case "/api/connect/phone/signin":
            case "/api/connect/phone/signin_with_password":
                return phoneSignIn(req, session, now);
            case "/api/connect/phone/signup/default/avatar":
            case "/api/connect/phone/signup":
            case "/api/v2/accountkit/signup_without_avatar":
                return phoneSignUp(req, session, now);
            case "/api/connect/facebook":
                return facebookAuth(req, session, now);
            case "/api/v2/signin/social":
                return socialSignIn(req, session, now);
            case "/api/v2/signup/social/v2":
            case "/api/connect/facebook/signup/default/avatar":
            case "/api/connect/facebook/signup":
                return socialSignUp(req, session, now);
            case "/api/v2/signin":
                return emailSignIn(req, session, now);
            case "/api/v2/accountkit/verify":
                // Account Kit is an outside sign-in service, not rebuilt here.
                return Json.error(SYSTEM_ERROR);
            default:
                return Json.error(SYSTEM_ERROR);
        }
    }

    private Json phoneSignIn(ApiRequest req, Accounts.DhSession session, long now) {
        String prefix = digits(req.param("prefix"));
        String phone = digits(req.param("phone"));
        if (!validPhone(prefix, phone)) {
            return Json.error(TEL_FORMAT_ERROR);
        }
        User user = accounts.byPhone(prefix, phone);
        String code = req.param("verifycode");
        if (code != null) {
            int check = accounts.checkCode(prefix, phone, code, now);
            if (check == Accounts.CODE_EXPIRED) {
                return Json.error(PHONE_LOGIN_CODE_OUT_TIME);
            } else if (check == Accounts.CODE_TOO_MANY) {
                return Json.error(TEL_CODE_TOO_MANY);
            } else if (check != Accounts.CODE_OK) {
                return Json.error(PHONE_LOGIN_CODE_ERROR);
            }
            if (user == null) {
                return Json.error(USER_NOT_EXIST);
            }
        } else {
            if (user == null) {
                return Json.error(USER_NOT_EXIST);
            }
            if (!user.checkPassword(req.param("password"))) {
                return Json.error(PHONE_LOGIN_PASSWORD_ERROR);
            }
        }
        return login(req, session, user, TYPE_MOBILE, phone, false, now);
    }

    private Json phoneSignUp(ApiRequest req, Accounts.DhSession session, long now) {
        String prefix = digits(req.param("prefix"));
        String phone = digits(req.param("phone"));
        if (!validPhone(prefix, phone)) {
            return Json.error(TEL_FORMAT_ERROR);
        }
        if (accounts.byPhone(prefix, phone) != null) {
            return Json.error(USER_ALREADY_EXIST);
        }
        if (!accounts.isVerified(prefix, phone, now, false)) {
            return Json.error(TEL_CODE_ERROR);
        }
        int error = checkProfile(req);
        if (error != 0) {
            return Json.error(error);
        }
        String password = req.param("password");
        if (password != null && (password.length() < 6 || password.length() > 20)) {
            return Json.error(ILLEGAL_OPERATION);
        }
        accounts.isVerified(prefix, phone, now, true);
        User user = accounts.newUser(now);
        accounts.bindPhone(user, prefix, phone);
        if (password != null) {
            user.setPassword(password);
        }
        fillProfile(req, user);
        Backend.LOG.info("signed up uid " + user.uid + " by phone +" + prefix + " " + phone);
        return login(req, session, user, TYPE_MOBILE, phone, true, now);
    }

    /**
     * Facebook sign-in with an access token. The token must be one set on this machine (see
     * Backend.addFacebookIdentity); Facebook itself is not asked.
     */
    private Json facebookAuth(ApiRequest req, Accounts.DhSession session, long now) {
        int type = req.intParam("type", TYPE_FACEBOOK);
        String[] identity = accounts.facebookIdentity(req.param("access_token"));
        if (type != TYPE_FACEBOOK || identity == null) {
            return Json.error(ILLEGAL_OPERATION);
        }
        String oid = identity[0];
        session.provenSocial.add(type + ":" + oid);
        User user = accounts.bySocial(type, oid);
        if (user != null) {
            Json reply = login(req, session, user, type, oid, false, now);
            return reply.has("errorCode") ? reply : reply.put("is_complete", true).put("is_register", false);
        }
        // Not registered yet: the app completes the profile and signs up with this social id. The
        // draft user has no account yet; its uid is -1 because the app drops a user with uid 0.
        Json draft = Json.obj()
                .put("uid", -1)
                .put("name", identity[1])
                .put("avatar", "")
                .put("gendar", 0);
        return Json.obj()
                .put("is_complete", false)
                .put("is_register", false)
                .put("user", draft)
                .put("socialType", type)
                .put("socialId", oid);
    }

    private Json socialSignIn(ApiRequest req, Accounts.DhSession session, long now) {
        int type = req.intParam("type", 0);
        String oid = req.param("oid");
        if (oid == null || oid.isEmpty()) {
            return Json.error(ILLEGAL_OPERATION);
        }
        User user = accounts.bySocial(type, oid);
        if (user == null) {
            return Json.error(SOCIAL_USER_NOT_EXIST);
        }
        return login(req, session, user, type, oid, false, now);
    }

    private Json socialSignUp(ApiRequest req, Accounts.DhSession session, long now) {
        int type = req.intParam("type", 0);
        String oid = req.param("oid");
        if (oid == null || !session.provenSocial.contains(type + ":" + oid)) {
            return Json.error(ILLEGAL_OPERATION);
        }
        if (accounts.bySocial(type, oid) != null) {
            return Json.error(USER_ALREADY_EXIST);
        }
        int error = checkProfile(req);
        if (error != 0) {
            return Json.error(error);
        }
        User user = accounts.newUser(now);
        accounts.bindSocial(user, type, oid);
        String email = req.param("email");
        if (email != null && isEmail(email) && accounts.byEmail(email) == null) {
            accounts.bindEmail(user, email);
        }
        fillProfile(req, user);
        Backend.LOG.info("signed up uid " + user.uid + " by social type " + type + " id " + oid);
        return login(req, session, user, type, oid, true, now);
    }

    private Json emailSignIn(ApiRequest req, Accounts.DhSession session, long now) {
        String email = req.param("email");
        if (email == null || !isEmail(email)) {
            return Json.error(INVALID_EMAIL);
        }
        User user = accounts.byEmail(email);
        if (user == null) {
            return Json.error(USER_NOT_EXIST);
        }
        if (!user.checkEmailPassword(req.param("password"))) {
            return Json.error(PASSWORD_WRONG);
        }
        return login(req, session, user, TYPE_EMAIL, email, false, now);
    }

    /**
     * The sign-in reply: the user, a new secretKey for this device's request signing and new
     * socket credentials ("crypto").
     */
    private Json login(ApiRequest req, Accounts.DhSession session, User user, int type, String socialId, boolean registered, long now) {
        if (user.deleted) {
            return Json.error(USER_DELETE);
        }
        if (user.status == 3) {
            return Json.error(USER_BANNED);
        }
        String did = req.header("did");
        did = did == null ? "" : did;
        String secretKey = Ciphers.randomHex(16);
        user.secretKeys.put(did, secretKey);
        user.lastDeviceId = did;
        String locale = req.header("locale");
        if (locale != null && !locale.isEmpty()) {
            user.locale = locale;
        }
        if (req.header("os") != null && req.header("version") != null) {
            user.os = req.header("os");
            user.version = req.header("version");
        }
        return Json.obj()
                .put("result", true)
                .put("user", userBasic(user))
                .put("secretKey", secretKey)
                .put("crypto", accounts.newToken(user, now))
                .put("socialType", type)
                .put("socialId", socialId)
                .put("is_register", registered)
                .put("is_complete", true);
    }

    /** Checks the profile fields of a sign-up; 0 when they are fine. */
    private int checkProfile(ApiRequest req) {
        String name = req.param("displayName");
        if (name == null || name.trim().isEmpty()) {
            return ILLEGAL_OPERATION;
        }
        if (name.trim().length() > 64) {
            return ILLEGAL_OPERATION;
        }
        return 0;
    }

    /** Profile fields of a sign-up: name, gender, birthday and the avatar (uploaded or a file id). */
    private void fillProfile(ApiRequest req, User user) {
        user.name = req.param("displayName", "").trim();
        user.gender = req.intParam("gendar", 0);
        user.birthday = req.longParam("birthday", 0);
        String fid = req.param("fid");
        ApiRequest.FilePart avatar = req.files.get("avatar");
        if (avatar != null && avatar.data.length > 0) {
            user.avatar = accounts.storeFile(avatar.data, avatar.contentType, avatar.fileName, user.uid);
        } else if (fid != null && accounts.hasFile(fid)) {
            user.avatar = fid;
        } else {
            List<String> defaults = accounts.defaultAvatars(user.gender != 2);
            if (!defaults.isEmpty()) {
                user.avatar = defaults.get((int) (user.uid % defaults.size()));
            }
        }
    }

    /* ================================================================== phone and password */

    private Json phoneCall(ApiRequest req, String path, long now) {
        if ("/api/users/password/reset".equals(path)) {
            String email = req.param("email");
            if (email == null || !isEmail(email)) {
                return Json.error(INVALID_EMAIL);
            }
            User user = accounts.byEmail(email);
            if (user == null) {
                return Json.error(USER_NOT_EXIST);
            }
            // No mail goes out from here: the reset token is logged instead.
            String token = Ciphers.randomHex(8);
            accounts.emailResets.put(token, email);
            Backend.LOG.info("password reset of " + email + " requested; no mail is sent, reset token " + token);
            return ok();
        }
        String prefix = digits(req.param("prefix"));
        String phone = digits(req.param("phone"));
        if (!validPhone(prefix, phone)) {
            return Json.error(TEL_FORMAT_ERROR);
        }
        User user = accounts.byPhone(prefix, phone);
        switch (path) {
            case "/api/connect/phone/status/check":
                // 1: registered with a password, 2: registered without one, 3: not registered.
                int status = user == null || user.deleted ? 3 : user.hasPassword() ? 1 : 2;
                return ok().put("status", status);
            case "/api/connect/phone/verifycode": {
                String code = accounts.newCode(prefix, phone, now);
                if (code == null) {
                    return Json.error(TEL_CODE_STILL_VALID);
                }
                // There is no SMS: the code is logged and kept for Backend.smsCode.
                Backend.LOG.info("SMS code for +" + prefix + " " + phone + ": " + code);
                backend.onSmsCode(prefix, phone, code);
                return ok();
            }
            case "/api/connect/phone/verifycode/check": {
                int check = accounts.checkCode(prefix, phone, req.param("verifycode"), now);
                if (check == Accounts.CODE_OK) {
                    return ok();
                } else if (check == Accounts.CODE_EXPIRED) {
                    return Json.error(PHONE_LOGIN_CODE_OUT_TIME);
                } else if (check == Accounts.CODE_TOO_MANY) {
                    return Json.error(TEL_CODE_TOO_MANY);
                }
                return Json.error(TEL_CODE_ERROR);
            }
            case "/api/connect/phone/password/update": {
                if (user == null || user.deleted) {
                    return Json.error(USER_NOT_EXIST);
                }
                if (!accounts.isVerified(prefix, phone, now, false)) {
                    return Json.error(TEL_CODE_ERROR);
                }
                String password = req.param("password");
                if (password == null || password.length() < 6 || password.length() > 20) {
                    return Json.error(ILLEGAL_OPERATION);
                }
                accounts.isVerified(prefix, phone, now, true);
                user.setPassword(password);
                return ok();
            }
            default:
                return Json.error(SYSTEM_ERROR);
        }
    }

    /* ================================================================== signed calls */

    private Json signedCall(ApiRequest req, String path, Caller caller, long now) {
        User me = caller.user;
        switch (path) {
            case "/api/config":
                return config(req);
            case "/api/operation/forbid_list_without_top":
                // The words the server forbids in room texts: none are configured here. (The app
                // keeps a list only from an array reply, so its stored list stays as it is.)
                return Json.obj().put("forbid", Json.list());
            case "/api/users/default/avatar":
                return Json.obj().put("male", accounts.defaultAvatars(true)).put("female", accounts.defaultAvatars(false));
            case "/api/stat/register/button/click":
            case "/api/stat/register/avatar/click":
            case "/api/stat/gobutton":
            case "/api/stat/share/report":
            case "/api/stat/app/share/report":
            case "/api/file/report/log":
                return ok();
            default:
                break;
        }
        if (me == null) {
            // Everything below needs a signed-in user.
            return Json.error(USER_NOT_EXIST);
        }
        switch (path) {
            case "/api/users/profile":
                return profile(req, me);
            case "/api/users/search":
                return search(req, me);
            case "/api/file/upload":
                return upload(req, me);
            case "/api/users/audio_intro":
                return upload(req, me);
            case "/api/gift/send":
                return sendGift(req, me);
            case "/api/users/ban":
                return report(req, me, now);
            case "/api/users/like":
                return like(req, me);
            case "/api/relation/op":
                return relationOp(req, me, now);
            case "/api/users/basic/update":
            case "/api/users/basic":
            case "/api/users/gendar/update":
            case "/api/users/place/update":
            case "/api/users/relationship/update":
            case "/api/users/language/update":
            case "/api/users/labels/user/v2":
            case "/api/users/v3/photowall":
            case "/api/users/audio_intro/remove":
            case "/api/users/avatar":
                return updateUser(req, path, me);
            case "/api/users/destroy":
                return destroy(req, me);
            case "/api/users/account/update":
                return updateAccount(req, me);
            case "/api/users/account/info/v3":
                return accountInfo(me);
            case "/api/setting/switch":
                return Json.obj().put("switchlist", Json.obj().put("invisible", me.invisible).put("live_push", me.livePush));
            case "/api/setting/switch/change":
                return changeSwitch(req, me);
            case "/api/location/user/locate":
                me.hasLocation = true;
                me.latitude = req.doubleParam("latitude", 0);
                me.longitude = req.doubleParam("longitude", 0);
                me.locationTime = now;
                return ok();
            case "/api/location/locate":
                return locate(req);
            default:
                Backend.LOG.info("not served: " + req.method + " " + req.path);
                return Json.error(SYSTEM_ERROR);
        }
    }

    /**
     * The app configuration, pointing the app at this server: API host, socket address, image and
     * audio hosts, page links, the app update when one was announced (Backend.setAndroidUpdate)
     * and the banner, popup and activity sections of a promotion (Backend.setPromotion).
     */
    private Json config(ApiRequest req) {
        String base = baseUrl(req);
        Json config = Json.obj();
        if (backend.androidUpdate != null) {
            config.put("update", Json.obj().put("android", backend.androidUpdate));
        }
        if (backend.promotion != null) {
            config.putAll(backend.promotion);
        }
        return config
                .put("socket_online_us", hostName(req) + ":" + backend.socketPort())
                .put("api_online_http_us", base)
                .put("api_online_https_us", base)
                .put("cdn_image", base + "/image")
                .put("cdn_audio", base + "/audio")
                // No privacy or terms pages are kept here; the links stay on this server.
                .put("privacy", base + "/web/privacy.html")
                .put("terms", base + "/web/terms.html");
    }

    private Json profile(ApiRequest req, User me) {
        long target = req.longParam("targetUid", me.uid);
        User user = accounts.user(target);
        if (user == null) {
            return Json.error(USER_NOT_EXIST);
        }
        if (user.deleted) {
            return Json.error(USER_DELETE);
        }
        long day = Tasks.dayOf(System.currentTimeMillis(), 0);
        Json level = Json.obj()
                .put("level", user.level())
                .put("currentLevelScore", user.currentLevelScore())
                .put("currentScore", user.exp)
                .put("nextLevelScore", user.nextLevelScore())
                .put("maxLevel", User.MAX_LEVEL)
                .put("upperLimit", User.DAILY_EXP_LIMIT)
                .put("curDayExp", user.expOfDay(day));
        List<Object> grades = Json.list();
        for (Map.Entry<Integer, Long> game : user.gameScores.entrySet()) {
            int grade = User.gradeOf(game.getValue());
            grades.add(Json.obj().put("gameId", game.getKey()).put("gameIcon", backend.gameImage("game", game.getKey()))
                    .put("grade", grade).put("score", game.getValue()).put("gameTitle", backend.gameImage("grade", grade))
                    .put("maxGrade", User.MAX_GRADE).put("currentLevelScore", (long) Math.max(0, grade - 1) * User.GRADE_SCORE)
                    .put("nextLevelScore", (long) grade * User.GRADE_SCORE));
        }
        long now = System.currentTimeMillis();
        List<Object> valid = Json.list();
        List<Object> invalid = Json.list();
        for (Object[] medal : user.medals) {
            (((Long) medal[2]) > now ? valid : invalid).add(Json.obj().put("icon", medal[0])
                    .put("validityStart", medal[1]).put("validityEnd", medal[2]));
        }
        return Json.obj().put("user_basic", userBasic(user)).put("user_level", level)
                .put("user_grade", grades)
                .put("user_medal", Json.obj().put("currTime", now).put("valid", valid).put("invalid", invalid))
                .put("relation", backend.buddies.relation(me.uid, user.uid).getNumber())
                .put("like_relation", likeRelation(me, user))
                .put("os", user.os).put("version", user.version);
    }

    /**
     * Users by id (their shown id or uid) and by phone number.
     */
    private Json search(ApiRequest req, User me) {
        String keyword = req.param("keyword", "").trim();
        List<Object> byId = Json.list();
        List<Object> byPhone = Json.list();
        if (!keyword.isEmpty()) {
            String number = digits(keyword);
            for (User user : accounts.users()) {
                if (user.deleted) {
                    continue;
                }
                Json item = Json.obj().put("user_basic", userBasic(user))
                        .put("relation", backend.buddies.relation(me.uid, user.uid).getNumber());
                if (keyword.equals(String.valueOf(user.userId)) || keyword.equals(String.valueOf(user.uid))) {
                    byId.add(item);
                } else if (!number.isEmpty() && user.phone != null
                        && (number.equals(user.phone) || number.equals(user.phonePrefix + user.phone))) {
                    byPhone.add(item);
                }
            }
        }
        return Json.obj().put("id_result", byId).put("phone_result", byPhone);
    }

    private Json upload(ApiRequest req, User me) {
        ApiRequest.FilePart part = req.files.get("upload");
        if (part == null) {
            part = req.files.get("file");
        }
        if (part == null && !req.files.isEmpty()) {
            part = req.files.values().iterator().next();
        }
        if (part == null || part.data.length == 0) {
            return Json.error(ILLEGAL_OPERATION);
        }
        String fid = accounts.storeFile(part.data, part.contentType, part.fileName, me.uid);
        return ok().put("fid", fid);
    }

    /**
     * Gifts are paid with coins, which only a purchase adds (and the billing stand-in answers
     * unpaid). Known gifts are the ones given a price with Backend.setGiftPrice.
     */
    private Json sendGift(ApiRequest req, User me) {
        User target = accounts.user(req.longParam("targetUid", 0));
        if (target == null || target.deleted) {
            return Json.error(USER_NOT_EXIST);
        }
        Integer price = accounts.giftPrice(req.param("giftId", ""));
        if (price == null) {
            return Json.error(ILLEGAL_OPERATION);
        }
        if (me.coins < price) {
            return Json.obj().put("result", false).put("balance", me.coins);
        }
        backend.addCoins(me, -price);
        return ok().put("balance", me.coins);
    }

    private Json report(ApiRequest req, User me, long now) {
        long target = req.longParam("targetUid", 0);
        if (accounts.user(target) == null) {
            return Json.error(USER_NOT_EXIST);
        }
        accounts.reports.add(new String[]{String.valueOf(me.uid), String.valueOf(target), req.param("type", ""),
                req.param("sourceType", ""), req.param("roomid", ""), String.valueOf(now)});
        Backend.LOG.info("report by " + me.uid + " on " + target + " type " + req.param("type", ""));
        return ok();
    }

    /**
     * A like of another user; the reply's like_relation is the one between the two after it.
     */
    private Json like(ApiRequest req, User me) {
        User target = accounts.user(req.longParam("targetUid", 0));
        if (target == null || target.deleted) {
            return Json.error(USER_NOT_EXIST);
        }
        if (target == me) {
            return Json.error(ILLEGAL_OPERATION);
        }
        me.likes.add(target.uid);
        return ok().put("like_relation", likeRelation(me, target));
    }

    /** The app's LikedRelationType value: 0 none, 1 me liking the other, 2 the other liking me, 3 both. */
    private static int likeRelation(User me, User other) {
        return (me.likes.contains(other.uid) ? 1 : 0) + (other.likes.contains(me.uid) ? 2 : 0);
    }

    /**
     * A follow or block operation (the app's RelationOp values 2 to 4), kept as it was sent.
     */
    private Json relationOp(ApiRequest req, User me, long now) {
        long target = req.longParam("targetUid", 0);
        int op = req.intParam("op", 0);
        if (accounts.user(target) == null) {
            return Json.error(USER_NOT_EXIST);
        }
        if (op < 2 || op > 4 || target == me.uid) {
            return Json.error(ILLEGAL_OPERATION);
        }
        accounts.relationOps.add(new String[]{String.valueOf(me.uid), String.valueOf(target), String.valueOf(op),
                req.param("sourceType", ""), req.param("source", ""), req.param("liveSessionId", ""), String.valueOf(now)});
        return ok();
    }

    /**
     * Feedback comes as a basic request (device headers, no signature): the sender ("micoId") must
     * be a user signed in on the device of the "did" header. Photo parts are stored as files.
     */
    private Json feedback(ApiRequest req) {
        User sender = accounts.user(req.longParam("micoId", 0));
        String desc = req.param("desc", "");
        if (sender == null) {
            return Json.error(USER_NOT_EXIST);
        }
        if (sender.deleted) {
            return Json.error(USER_DELETE);
        }
        String did = req.header("did");
        if (did == null || !sender.secretKeys.containsKey(did) || req.header("pkg") == null || desc.trim().isEmpty()) {
            return Json.error(ILLEGAL_OPERATION);
        }
        StringBuilder photos = new StringBuilder();
        for (ApiRequest.FilePart part : req.files.values()) {
            photos.append(photos.length() == 0 ? "" : ",")
                    .append(accounts.storeFile(part.data, part.contentType, part.fileName, sender.uid));
        }
        accounts.feedback.add(new String[]{String.valueOf(sender.uid), desc, req.param("type", ""), req.param("source", ""),
                photos.toString()});
        return ok().put("id", accounts.feedback.size());
    }

    private Json updateUser(ApiRequest req, String path, User me) {
        String uidField = req.param("uid");
        if (uidField != null && parseLong(uidField) != me.uid) {
            return Json.error(ILLEGAL_OPERATION);
        }
        switch (path) {
            case "/api/users/basic/update":
            case "/api/users/basic": {
                String name = req.param("displayName");
                if (name != null && !name.trim().isEmpty()) {
                    if (name.trim().length() > 64) {
                        return Json.error(ILLEGAL_OPERATION);
                    }
                    me.name = name.trim();
                }
                String avatar = req.param("avatar");
                if (avatar != null && !avatar.isEmpty() && !avatar.equals(me.avatar)) {
                    // A new avatar must be a file this server holds (an upload or a default).
                    if (!accounts.hasFile(avatar)) {
                        return Json.error(ILLEGAL_OPERATION);
                    }
                    me.avatar = avatar;
                }
                String birthday = req.param("birthday");
                if (birthday != null && !birthday.isEmpty()) {
                    me.birthday = req.longParam("birthday", me.birthday);
                }
                String description = req.param("description");
                if (description != null) {
                    me.description = description;
                }
                if (req.param("gendar") != null) {
                    int gender = req.intParam("gendar", me.gender);
                    if (gender > 0) {
                        me.gender = gender;
                    }
                }
                break;
            }
            case "/api/users/gendar/update": {
                int gender = req.intParam("gendar", 0);
                if (gender != 1 && gender != 2) {
                    return Json.error(ILLEGAL_OPERATION);
                }
                me.gender = gender;
                break;
            }
            case "/api/users/place/update":
                me.place = req.param("current_place", "");
                break;
            case "/api/users/relationship/update":
                me.relationship = req.intParam("relationship", 0);
                break;
            case "/api/users/language/update":
                me.languages = req.param("languages", "");
                break;
            case "/api/users/labels/user/v2":
                me.labels = req.param("lids", "");
                break;
            case "/api/users/v3/photowall": {
                String avatar = req.param("avatar");
                if (avatar != null && !avatar.isEmpty() && accounts.hasFile(avatar)) {
                    me.avatar = avatar;
                }
                me.photos = req.param("fids", "");
                break;
            }
            case "/api/users/avatar": {
                ApiRequest.FilePart part = req.files.isEmpty() ? null : req.files.values().iterator().next();
                if (part == null || part.data.length == 0) {
                    return Json.error(ILLEGAL_OPERATION);
                }
                me.avatar = accounts.storeFile(part.data, part.contentType, part.fileName, me.uid);
                break;
            }
            default:
                break;
        }
        Json basic = userBasic(me);
        return Json.obj().putAll(basic).put("result", true).put("user_basic", basic);
    }

    private Json destroy(ApiRequest req, User me) {
        long target = req.longParam("targetUid", req.longParam("uid", me.uid));
        if (target != me.uid) {
            return Json.error(ILLEGAL_OPERATION);
        }
        me.deleted = true;
        me.secretKeys.clear();
        accounts.dropTokens(me.uid);
        backend.onUserDeleted(me.uid);
        return ok();
    }

    private Json updateAccount(ApiRequest req, User me) {
        String email = req.param("email");
        String password = req.param("password");
        if (email == null || !isEmail(email)) {
            return Json.error(INVALID_EMAIL);
        }
        User other = accounts.byEmail(email);
        if (other != null && other != me) {
            return Json.error(EMAIL_EXIST);
        }
        if (password == null || password.length() < 6) {
            return Json.error(ILLEGAL_OPERATION);
        }
        accounts.bindEmail(me, email);
        me.setEmailPassword(password);
        return ok();
    }

    private Json accountInfo(User me) {
        List<Object> list = Json.list();
        if (me.phone != null) {
            list.add(Json.obj().put("socialType", TYPE_MOBILE).put("socialId", me.phone).put("prefix", me.phonePrefix)
                    .put("password", me.hasPassword()));
        }
        if (me.email != null) {
            list.add(Json.obj().put("socialType", TYPE_EMAIL).put("socialId", me.email).put("socialEmail", me.email)
                    .put("password", me.emailPasswordHash != null));
        }
        for (Map.Entry<Integer, String> entry : me.social.entrySet()) {
            list.add(Json.obj().put("socialType", entry.getKey()).put("socialId", entry.getValue()));
        }
        return Json.obj().put("accounts", list);
    }

    private Json changeSwitch(ApiRequest req, User me) {
        String key = req.param("key", "");
        int op = req.intParam("op", 0);
        if (op != 1 && op != 2) {
            return Json.error(ILLEGAL_OPERATION);
        }
        if ("invisible".equalsIgnoreCase(key)) {
            me.invisible = op;
        } else if ("live_push".equalsIgnoreCase(key)) {
            me.livePush = op;
        } else {
            return Json.error(ILLEGAL_OPERATION);
        }
        return ok();
    }

    private Json locate(ApiRequest req) {
        User user = accounts.user(req.longParam("targetId", 0));
        if (user == null || !user.hasLocation || user.invisible == 1) {
            return Json.error(USER_NOT_EXIST);
        }
        List<Object> coordinates = Json.list();
        coordinates.add(String.valueOf(user.longitude));
        coordinates.add(String.valueOf(user.latitude));
        return Json.obj().put("coordinates", coordinates).put("lastUpdate", user.locationTime);
    }

    /* ================================================================== users as JSON */

    /**
     * The fields the app's UserInfoParser reads.
     */
    Json userBasic(User user) {
        return Json.obj()
                .put("uid", user.uid)
                .put("userId", user.userId)
                .put("name", user.name)
                .put("avatar", user.avatar)
                .put("gendar", user.gender)
                .put("description", user.description)
                .put("birthday", user.birthday)
                .put("level", 0)
                .put("createTime", user.createTime)
                .put("grade", user.level())
                .put("hasPayed", false)
                .put("signVJ", false)
                .put("invisible", user.invisible == 1)
                .put("status", user.status)
                .put("locale", user.locale)
                .put("country", user.country)
                .put("online", backend.isOnline(user.uid));
    }

    /* ================================================================== files */

    /**
     * Serves a stored file by the last path segment under /image/, /thumbnail/, /video/,
     * /audio/ or /file/; false when the path is none of these or the file is unknown.
     */
    private boolean serveFile(HttpExchange exchange, String path) throws IOException {
        if (!(path.startsWith("/image/") || path.startsWith("/thumbnail/") || path.startsWith("/video/")
                || path.startsWith("/audio/") || path.startsWith("/file/"))) {
            return false;
        }
        String fid = path.substring(path.lastIndexOf('/') + 1);
        Accounts.StoredFile file;
        synchronized (backend.lock) {
            file = accounts.file(fid);
        }
        if (file == null) {
            return false;
        }
        send(exchange, 200, file.contentType, file.data);
        return true;
    }

    /* ================================================================== helpers */

    private static Json ok() {
        return Json.obj().put("result", true);
    }

    private String baseUrl(ApiRequest req) {
        String host = req.header("Host");
        if (host == null || host.isEmpty()) {
            host = backend.host() + ":" + backend.httpPort();
        }
        return "http://" + host;
    }

    private String hostName(ApiRequest req) {
        String host = req.header("Host");
        if (host == null || host.isEmpty()) {
            return backend.host();
        }
        if (host.startsWith("[")) {
            int end = host.indexOf(']');
            return end > 0 ? host.substring(0, end + 1) : host;
        }
        int colon = host.lastIndexOf(':');
        return colon > 0 ? host.substring(0, colon) : host;
    }

    static long parseLong(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String digits(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                sb.append(c);
            } else if (c != ' ' && c != '+' && c != '-') {
                return "";
            }
        }
        return sb.toString();
    }

    private static boolean validPhone(String prefix, String phone) {
        return prefix.length() >= 1 && prefix.length() <= 4 && phone.length() >= 4 && phone.length() <= 15;
    }

    private static boolean isEmail(String email) {
        return email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static Set<String> set(String... items) {
        return new HashSet<>(Arrays.asList(items));
    }
}
