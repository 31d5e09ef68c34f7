/*
 * Stand-in for the app's backend (the real server can't be had): the accounts, key-exchange
 * sessions, SMS codes, socket tokens and files the stand-in server keeps, in memory.
 */
package standin.backend;

import com.lanvalix.model.protobuf.PbHandShake;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Everything about who a caller is. All methods run under the backend's lock (the callers hold
 * it).
 */
final class Accounts {

    /** A verification code is good for ten minutes, five tries. */
    static final long CODE_LIFETIME = 10 * 60 * 1000L;
    static final int CODE_TRIES = 5;
    /** A new code for the same number is sent at most once a minute. */
    static final long CODE_INTERVAL = 60 * 1000L;
    /** A checked code allows sign-up or password reset of its number for half an hour. */
    static final long VERIFIED_LIFETIME = 30 * 60 * 1000L;
    /** Socket tokens last a week. */
    static final long TOKEN_LIFETIME = 7 * 24 * 3600 * 1000L;

    private final Ciphers.DhGroup group = new Ciphers.DhGroup();

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> byPhone = new HashMap<>();
    private final Map<String, Long> byEmail = new HashMap<>();
    private final Map<String, Long> bySocial = new HashMap<>();
    private long lastUid = 10000000L;

    private final Map<String, DhSession> sessions = new HashMap<>();
    private final Map<String, VerifyCode> codes = new HashMap<>();
    private final Map<String, SocketToken> tokens = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    /** Facebook access token to Facebook user id and name, as set on this machine. */
    private final Map<String, String[]> facebookTokens = new HashMap<>();
    private final Map<String, Integer> giftPrices = new HashMap<>();
    private final List<String> maleAvatars = new ArrayList<>();
    private final List<String> femaleAvatars = new ArrayList<>();
    final List<String[]> reports = new ArrayList<>();
    /** Follow and block operations as sent: {uid, target uid, op, source type, source, live session id, time}. */
    final List<String[]> relationOps = new ArrayList<>();
    /** Feedback as sent: {uid, content, type, source, photo file ids}; the id is the index plus one. */
    final List<String[]> feedback = new ArrayList<>();
    final Map<String, String> emailResets = new HashMap<>();

    /* ------------------------------------------------------------------ users */

    User newUser(long now) {
        long uid = ++lastUid;
        User user = new User(uid, uid - 10000000L + 1000000L, now);
        users.put(uid, user);
        return user;
    }

    User user(long uid) {
        return users.get(uid);
    }

    Collection<User> users() {
        return users.values();
    }

    User byPhone(String prefix, String phone) {
        Long uid = byPhone.get(phoneKey(prefix, phone));
        return uid == null ? null : users.get(uid);
    }

    void bindPhone(User user, String prefix, String phone) {
        user.phonePrefix = prefix;
        user.phone = phone;
        byPhone.put(phoneKey(prefix, phone), user.uid);
    }

    User byEmail(String email) {
        Long uid = byEmail.get(email.toLowerCase());
        return uid == null ? null : users.get(uid);
    }

    void bindEmail(User user, String email) {
        if (user.email != null) {
            byEmail.remove(user.email.toLowerCase());
        }
        user.email = email;
        byEmail.put(email.toLowerCase(), user.uid);
    }

    User bySocial(int type, String oid) {
        Long uid = bySocial.get(type + ":" + oid);
        return uid == null ? null : users.get(uid);
    }

    void bindSocial(User user, int type, String oid) {
        user.social.put(type, oid);
        bySocial.put(type + ":" + oid, user.uid);
    }

    static String phoneKey(String prefix, String phone) {
        return prefix + "-" + phone;
    }

    /* ------------------------------------------------------------------ key exchange */

    DhSession newSession(long now) {
        DhSession session = new DhSession(Ciphers.randomHex(16), group.newSecret(), now);
        sessions.put(session.id, session);
        return session;
    }

    DhSession session(String id) {
        return id == null ? null : sessions.get(id);
    }

    byte[] pBytes() {
        return Ciphers.unsigned(group.p);
    }

    byte[] gBytes() {
        return Ciphers.unsigned(group.g);
    }

    byte[] publicBytes(DhSession session) {
        return Ciphers.unsigned(group.publicValue(session.secret));
    }

    /**
     * Completes the exchange with the client's public value (big-endian, a leading 0 allowed).
     */
    boolean completeSession(DhSession session, byte[] clientPublic) {
        if (clientPublic == null || clientPublic.length == 0) {
            return false;
        }
        byte[] shared = group.sharedKey(session.secret, new BigInteger(1, clientPublic));
        if (shared == null) {
            return false;
        }
        session.sharedKey = shared;
        return true;
    }

    /* ------------------------------------------------------------------ SMS codes */

    /**
     * A new four-digit code for the number (the app's code screen has four boxes and takes a code
     * that fills them), or null when the last one went out less than a minute ago.
     */
    String newCode(String prefix, String phone, long now) {
        String key = phoneKey(prefix, phone);
        VerifyCode old = codes.get(key);
        if (old != null && now - old.sentAt < CODE_INTERVAL) {
            return null;
        }
        VerifyCode code = new VerifyCode();
        code.code = String.format("%04d", Ciphers.random().nextInt(10000));
        code.sentAt = now;
        codes.put(key, code);
        return code.code;
    }

    String lastCode(String prefix, String phone) {
        VerifyCode code = codes.get(phoneKey(prefix, phone));
        return code == null ? null : code.code;
    }

    /** Outcome of checkCode. */
    static final int CODE_OK = 0;
    static final int CODE_NONE = 1;
    static final int CODE_EXPIRED = 2;
    static final int CODE_WRONG = 3;
    static final int CODE_TOO_MANY = 4;

    /**
     * Checks a code; a good one marks the number verified and cannot be used again.
     */
    int checkCode(String prefix, String phone, String given, long now) {
        VerifyCode code = codes.get(phoneKey(prefix, phone));
        if (code == null || code.used) {
            return CODE_NONE;
        }
        if (now - code.sentAt > CODE_LIFETIME) {
            return CODE_EXPIRED;
        }
        if (code.tries >= CODE_TRIES) {
            return CODE_TOO_MANY;
        }
        if (given == null || !code.code.equals(given.trim())) {
            code.tries++;
            return code.tries >= CODE_TRIES ? CODE_TOO_MANY : CODE_WRONG;
        }
        code.used = true;
        code.verifiedAt = now;
        return CODE_OK;
    }

    /**
     * True when a code of the number was checked in the last half hour; consume ends that.
     */
    boolean isVerified(String prefix, String phone, long now, boolean consume) {
        VerifyCode code = codes.get(phoneKey(prefix, phone));
        boolean verified = code != null && code.verifiedAt > 0 && now - code.verifiedAt <= VERIFIED_LIFETIME;
        if (verified && consume) {
            code.verifiedAt = 0;
        }
        return verified;
    }

    /* ------------------------------------------------------------------ socket tokens */

    /**
     * A new socket credential for the user: the Base64 text of a PbHandShake.CryptoInfo, which the
     * app stores as its token and whose key signs the handshake.
     */
    String newToken(User user, long now) {
        String key = Ciphers.randomHex(16);
        long expiration = now + TOKEN_LIFETIME;
        PbHandShake.CryptoInfo info = PbHandShake.CryptoInfo.newBuilder()
                .setKey(key)
                .setUid(user.uid)
                .setRandom(Ciphers.random().nextLong() & Long.MAX_VALUE)
                .setExpiration(expiration)
                .setTimestamp(now)
                .build();
        String token = Base64.getEncoder().encodeToString(info.toByteArray());
        SocketToken socketToken = new SocketToken();
        socketToken.uid = user.uid;
        socketToken.key = key;
        socketToken.expiration = expiration;
        tokens.put(token, socketToken);
        return token;
    }

    SocketToken token(String token, long now) {
        SocketToken socketToken = token == null ? null : tokens.get(token);
        if (socketToken != null && socketToken.expiration > 0 && now >= socketToken.expiration) {
            tokens.remove(token);
            return null;
        }
        return socketToken;
    }

    void dropTokens(long uid) {
        List<String> drop = new ArrayList<>();
        for (Map.Entry<String, SocketToken> entry : tokens.entrySet()) {
            if (entry.getValue().uid == uid) {
                drop.add(entry.getKey());
            }
        }
        for (String token : drop) {
            tokens.remove(token);
        }
    }

    /* ------------------------------------------------------------------ files */

    String storeFile(byte[] data, String contentType, String fileName, long owner) {
        String fid = Ciphers.randomHex(12) + extension(fileName, contentType);
        StoredFile file = new StoredFile();
        file.data = data;
        file.contentType = contentType != null && !contentType.isEmpty() ? contentType : guessType(fid);
        file.owner = owner;
        files.put(fid, file);
        return fid;
    }

    StoredFile file(String fid) {
        return fid == null ? null : files.get(fid);
    }

    boolean hasFile(String fid) {
        return fid != null && files.containsKey(fid);
    }

    private static String extension(String fileName, String contentType) {
        if (fileName != null) {
            int dot = fileName.lastIndexOf('.');
            if (dot >= 0 && dot >= fileName.length() - 6 && fileName.substring(dot + 1).matches("[A-Za-z0-9]+")) {
                return fileName.substring(dot).toLowerCase();
            }
        }
        if (contentType != null) {
            if (contentType.contains("png")) {
                return ".png";
            } else if (contentType.contains("jpeg") || contentType.contains("jpg")) {
                return ".jpg";
            } else if (contentType.contains("gif")) {
                return ".gif";
            } else if (contentType.contains("mp4") || contentType.contains("mpeg4")) {
                return ".mp4";
            } else if (contentType.startsWith("audio")) {
                return ".amr";
            }
        }
        return "";
    }

    static String guessType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        } else if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (lower.endsWith(".gif")) {
            return "image/gif";
        } else if (lower.endsWith(".mp4")) {
            return "video/mp4";
        } else if (lower.endsWith(".amr")) {
            return "audio/amr";
        }
        return "application/octet-stream";
    }

    /* ------------------------------------------------------------------ default avatars */

    void addDefaultAvatar(boolean male, String fid) {
        (male ? maleAvatars : femaleAvatars).add(fid);
    }

    List<String> defaultAvatars(boolean male) {
        return new ArrayList<>(male ? maleAvatars : femaleAvatars);
    }

    boolean isDefaultAvatar(String fid) {
        return maleAvatars.contains(fid) || femaleAvatars.contains(fid);
    }

    /* ------------------------------------------------------------------ Facebook identities */

    void addFacebookIdentity(String token, String userId, String name) {
        facebookTokens.put(token, new String[]{userId, name == null ? "" : name});
    }

    /**
     * {user id, name} of a known access token, else null.
     */
    String[] facebookIdentity(String token) {
        if (token == null) {
            return null;
        }
        String[] identity = facebookTokens.get(token);
        if (identity == null && token.equals(System.getProperty("standin.facebook.token"))) {
            // The identity the app's Facebook stand-in answers with, when set in this JVM.
            String userId = System.getProperty("standin.facebook.userId");
            if (userId != null && !userId.isEmpty()) {
                String name = System.getProperty("standin.facebook.name");
                identity = new String[]{userId, name == null ? "" : name};
            }
        }
        return identity;
    }

    /* ------------------------------------------------------------------ gifts */

    void setGiftPrice(String giftId, int price) {
        giftPrices.put(giftId, price);
    }

    Integer giftPrice(String giftId) {
        return giftPrices.get(giftId);
    }

    /* ------------------------------------------------------------------ types */

    static final class DhSession {
        final String id;
        final BigInteger secret;
        final long created;
        byte[] sharedKey;
        /** Social identities proven in this session ("type:oid"), which may sign up. */
        final Set<String> provenSocial = new HashSet<>();

        DhSession(String id, BigInteger secret, long created) {
            this.id = id;
            this.secret = secret;
            this.created = created;
        }
    }

    static final class VerifyCode {
        String code;
        long sentAt;
        int tries;
        boolean used;
        long verifiedAt;
    }

    static final class SocketToken {
        long uid;
        String key;
        long expiration;
    }

    static final class StoredFile {
        byte[] data;
        String contentType;
        long owner;
    }
}
