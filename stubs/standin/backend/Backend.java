/*
 * Stand-in for the app's backend (the real server can't be had): a plain server on this machine
 * that answers the app's HTTP API and its message socket, from what it was sent and what it
 * stored. It is no game engine: game rounds inside a room are not run here. Plain JDK classes,
 * the app's protobuf message classes and the protobuf runtime only.
 */
package standin.backend;

import com.game.model.GameType;
import com.lanvalix.model.vo.thirdpartypay.TransactionStatus;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * The stand-in backend. Start it with {@link #start(int)} (or from the command line with
 * {@link #main(String[])}), point the app at it (see {@link AppPointer}), and stop it with
 * {@link #stop()}.
 * <p>
 * Settings it reads: the key file of the request signing (system property "mico.crypto.keyfile"
 * or environment variable MICO_CRYPTO_KEYFILE, the same file the app's native crypto stand-in
 * reads; without it every signed request is refused), and the Facebook identity the app's
 * Facebook stand-in answers with (system properties "standin.facebook.token",
 * "standin.facebook.userId", "standin.facebook.name"). Seats per game room: system property
 * "standin.backend.seats" (default 4).
 * <p>
 * There is no SMS: a requested verification code is logged and returned by {@link #smsCode}.
 * All data is kept in memory and is gone when the server stops.
 */
public final class Backend {

    static final Logger LOG = Logger.getLogger("standin.backend");
    static final int CMD_PAY_RESULT = 0x526;

    /** Everything the server stores is read and changed under this lock. */
    final Object lock = new Object();

    final Accounts accounts = new Accounts();
    final Notices notices = new Notices(this);
    final Chats chats = new Chats(this);
    final Rooms rooms = new Rooms(this);
    final Buddies buddies = new Buddies(this);
    final Tasks tasks = new Tasks(this);
    /** The announced app update (see setAndroidUpdate), null for none. */
    Json androidUpdate;
    /** The banner, popup and activity sections of the running promotion (see setPromotion), null for none. */
    Json promotion;
    /** Game icons and rank title images by name (see gameImage). */
    private final Map<String, String> gameImages = new HashMap<>();

    private final SocketServer socket = new SocketServer(this);
    private HttpServer http;
    private ScheduledExecutorService timer;
    private String host = "127.0.0.1";
    private int httpPort;
    private int socketPort;

    public Backend() {
        synchronized (lock) {
            int seats = Integer.getInteger("standin.backend.seats", 4);
            for (GameType type : GameType.values()) {
                if (type != GameType.NotSupport) {
                    rooms.addGame(type.value, Math.max(1, seats), type.name());
                }
            }
            // Default avatars: plain images the server makes, three per gender.
            int[][] male = {{0x1E88E5, 0xBBDEFB}, {0x00897B, 0xB2DFDB}, {0x3949AB, 0xC5CAE9}};
            int[][] female = {{0xD81B60, 0xF8BBD0}, {0x8E24AA, 0xE1BEE7}, {0xF4511E, 0xFFCCBC}};
            for (int[] colors : male) {
                accounts.addDefaultAvatar(true, accounts.storeFile(avatarPng(colors[0], colors[1]), "image/png", "avatar.png", 0));
            }
            for (int[] colors : female) {
                accounts.addDefaultAvatar(false, accounts.storeFile(avatarPng(colors[0], colors[1]), "image/png", "avatar.png", 0));
            }
            String token = System.getProperty("standin.facebook.token");
            String userId = System.getProperty("standin.facebook.userId");
            if (token != null && userId != null && !token.isEmpty() && !userId.isEmpty()) {
                accounts.addFacebookIdentity(token, userId, System.getProperty("standin.facebook.name"));
            }
        }
    }

    /**
     * Starts the HTTP API on the loopback address at the given port (0 for a free one) and the
     * socket on a free port; returns {httpPort, socketPort}.
     */
    public int[] start(int port) throws IOException {
        return start("127.0.0.1", port, 0);
    }

    /**
     * Starts both servers on the given address and ports (0 for a free one); returns
     * {httpPort, socketPort}.
     */
    public synchronized int[] start(String host, int httpPort, int socketPort) throws IOException {
        if (http != null) {
            throw new IllegalStateException("already started");
        }
        this.host = host;
        this.socketPort = socket.start(host, socketPort);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(host), httpPort), 64);
        http.createContext("/", new HttpApi(this));
        http.setExecutor(Executors.newCachedThreadPool(daemon("standin-backend-http")));
        http.start();
        this.httpPort = http.getAddress().getPort();
        timer = Executors.newSingleThreadScheduledExecutor(daemon("standin-backend-timer"));
        timer.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    rooms.sweep(System.currentTimeMillis());
                }
            }
        }, 30, 30, TimeUnit.SECONDS);
        LOG.info("stand-in backend: API " + apiBaseUrl() + ", socket " + host + ":" + this.socketPort);
        return new int[]{this.httpPort, this.socketPort};
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (timer != null) {
            timer.shutdownNow();
            timer = null;
        }
        socket.stop();
    }

    public String host() {
        return host;
    }

    public int httpPort() {
        return httpPort;
    }

    public int socketPort() {
        return socketPort;
    }

    /**
     * The API base URL the app is to use, e.g. "http://127.0.0.1:8080".
     */
    public String apiBaseUrl() {
        return "http://" + hostForUrl() + ":" + httpPort;
    }

    private String hostForUrl() {
        return host.contains(":") && !host.startsWith("[") ? "[" + host + "]" : host;
    }

    /**
     * The last verification code sent to a phone number (there is no SMS), or null. The country
     * prefix and the number are taken by their digits ("+86" and "86" are the same).
     */
    public String smsCode(String prefix, String phone) {
        synchronized (lock) {
            return accounts.lastCode(digitsOf(prefix), digitsOf(phone));
        }
    }

    /**
     * The uid of the account of a phone number, 0 when there is none.
     */
    public long uidOfPhone(String prefix, String phone) {
        synchronized (lock) {
            User user = accounts.byPhone(digitsOf(prefix), digitsOf(phone));
            return user == null ? 0 : user.uid;
        }
    }

    /**
     * Makes a Facebook access token known, as Facebook would confirm it: token of the user id,
     * with the user's name.
     */
    public void addFacebookIdentity(String token, String facebookUserId, String name) {
        synchronized (lock) {
            accounts.addFacebookIdentity(token, facebookUserId, name);
        }
    }

    /**
     * Gives a gift id a price in coins; gifts without a price are refused.
     */
    public void setGiftPrice(String giftId, int price) {
        synchronized (lock) {
            accounts.setGiftPrice(giftId, price);
        }
    }

    /**
     * Announces an app update in the config reply ("update.android"): the newest version code,
     * the lowest version code that may still be used (older ones must update; 0 for none) and
     * what the update brings. There is no release process on this server: this is how one is
     * announced.
     */
    public void setAndroidUpdate(long latestVersionCode, long forceUpdateVersionCode, String updateInfo) {
        synchronized (lock) {
            androidUpdate = Json.obj().put("latestVC", latestVersionCode)
                    .put("forceUpdateVC", forceUpdateVersionCode).put("updateInfo", updateInfo);
        }
    }

    /**
     * Runs a promotion, as the operators set one up: the config reply then carries its "activity"
     * section (a tile in the lobby's room list at the 1-based position, with title and slogan),
     * its "popup" (a dialog with the button text, known by the id) and its "banner"; each shows
     * a plain image this server makes and opens the link.
     */
    public void setPromotion(long id, int position, String title, String slogan, String button, String link) {
        synchronized (lock) {
            String image = accounts.storeFile(avatarPng(0x6F41DA, 0xFFD54F), "image/png", "promotion.png", 0);
            List<Object> banner = Json.list();
            banner.add(Json.obj().put("icon", image).put("link", link));
            promotion = Json.obj().put("banner", banner)
                    .put("popup", Json.obj().put("pid", id).put("icon", image).put("btn", button).put("link", link))
                    .put("activity", Json.obj().put("position", position).put("title", title)
                            .put("slogan", slogan).put("fid", image).put("link", link));
        }
    }

    /**
     * Tells everyone in the room to change room, as the game server does (push 1006); the app
     * offers to take them to another room of the game.
     */
    public void askToChangeRoom(long roomId) {
        synchronized (lock) {
            rooms.askToChangeRoom(roomId);
        }
    }

    /**
     * Sends the user the outcome of his web payment, as the payment side reports it (push 0x526,
     * {"orderResult": TransactionStatus value}). No payment is taken here: a success (AllSuccess)
     * is refused; only test code sends one (TestPurchases).
     */
    public void sendPayResult(long uid, int orderResult) {
        if (orderResult == TransactionStatus.AllSuccess.value) {
            throw new IllegalArgumentException("the stand-in takes no payment");
        }
        synchronized (lock) {
            pushPayResult(uid, orderResult);
        }
    }

    /**
     * Bans a user, as the operators do: the user's sign-ins are refused with USER_BANNED.
     */
    public void banUser(long uid) {
        synchronized (lock) {
            User user = accounts.user(uid);
            if (user != null) {
                user.status = 3;
            }
        }
    }

    /**
     * Adds points to a user's score in a game, as the game server reports them after a round (the
     * rounds are not run here); the user's grade in the game follows from the score.
     */
    public void addGameScore(long uid, int gameId, long points) {
        synchronized (lock) {
            User user = accounts.user(uid);
            if (user != null) {
                Long score = user.gameScores.get(gameId);
                user.gameScores.put(gameId, (score == null ? 0 : score) + points);
            }
        }
    }

    /**
     * Gives a user an event medal valid from validityStart until validityEnd (ms), as an event run
     * outside this server awards it.
     */
    public void awardMedal(long uid, long validityStart, long validityEnd) {
        synchronized (lock) {
            User user = accounts.user(uid);
            if (user != null) {
                String icon = accounts.storeFile(avatarPng(0xFFB300, 0xFFF8E1), "image/png", "medal.png", 0);
                user.medals.add(new Object[]{icon, validityStart, validityEnd});
            }
        }
    }

    /**
     * The image file of a game (its icon) or of a grade's rank title, made once: plain images.
     */
    String gameImage(String key, int number) {
        String name = key + number;
        String fid = gameImages.get(name);
        if (fid == null) {
            int color = 0x202020 + (number * 0x351F7) % 0xC0C0C0;
            fid = accounts.storeFile(avatarPng(color, 0xFFFFFF), "image/png", name + ".png", 0);
            gameImages.put(name, fid);
        }
        return fid;
    }

    /**
     * True when the user is signed in on the socket.
     */
    public boolean isOnline(long uid) {
        synchronized (lock) {
            return socket.isOnline(uid);
        }
    }

    /**
     * The name of a user, or null for an unknown uid.
     */
    public String userName(long uid) {
        synchronized (lock) {
            User user = accounts.user(uid);
            return user == null ? null : user.name;
        }
    }

    /**
     * The report types one user filed on another, oldest first.
     */
    public java.util.List<String> reportTypes(long by, long target) {
        return kinds(accounts.reports, by, target);
    }

    /**
     * The third field of the stored {by, target, kind, ...} entries of one user on another.
     */
    private java.util.List<String> kinds(java.util.List<String[]> entries, long by, long target) {
        synchronized (lock) {
            java.util.List<String> kinds = new java.util.ArrayList<>();
            for (String[] entry : entries) {
                if (entry[0].equals(String.valueOf(by)) && entry[1].equals(String.valueOf(target))) {
                    kinds.add(entry[2]);
                }
            }
            return kinds;
        }
    }

    /**
     * True when one user liked the other.
     */
    public boolean likes(long by, long target) {
        synchronized (lock) {
            User user = accounts.user(by);
            return user != null && user.likes.contains(target);
        }
    }

    /**
     * The follow and block operations (RelationOp values) one user sent on another, oldest first.
     */
    public java.util.List<String> relationOps(long by, long target) {
        return kinds(accounts.relationOps, by, target);
    }

    /**
     * The contents of the feedback a user sent, oldest first.
     */
    public java.util.List<String> feedbackFrom(long uid) {
        synchronized (lock) {
            java.util.List<String> contents = new java.util.ArrayList<>();
            for (String[] feedback : accounts.feedback) {
                if (feedback[0].equals(String.valueOf(uid))) {
                    contents.add(feedback[1]);
                }
            }
            return contents;
        }
    }

    /**
     * The user's app on another device reports where it is (as its /api/location/user/locate call).
     */
    public void setLocation(long uid, double latitude, double longitude) {
        synchronized (lock) {
            User user = accounts.user(uid);
            user.hasLocation = true;
            user.latitude = latitude;
            user.longitude = longitude;
            user.locationTime = System.currentTimeMillis();
        }
    }

    /**
     * The location the user's app last reported, {latitude, longitude}, or null for none.
     */
    public double[] locationOf(long uid) {
        synchronized (lock) {
            User user = accounts.user(uid);
            return user == null || !user.hasLocation ? null : new double[]{user.latitude, user.longitude};
        }
    }

    public boolean areBuddies(long a, long b) {
        synchronized (lock) {
            return buddies.isBuddy(a, b);
        }
    }

    /**
     * The game room the user is in, 0 for none.
     */
    public long roomOf(long uid) {
        synchronized (lock) {
            Long roomId = rooms.roomOf(uid);
            return roomId == null ? 0 : roomId;
        }
    }

    /**
     * The texts of the chat messages stored between two users, oldest first (other content
     * types as "[type N]").
     */
    public java.util.List<String> chatTexts(long a, long b) {
        synchronized (lock) {
            return chats.texts(a, b);
        }
    }

    SocketServer socket() {
        return socket;
    }

    /* ------------------------------------------------------------------ events (under the lock) */

    void onSmsCode(String prefix, String phone, String code) {
        System.out.println("standin backend SMS +" + prefix + " " + phone + ": " + code);
    }

    void onConnected(long uid) {
        chats.deliver(uid);
        notices.deliver(uid);
    }

    void onDisconnected(long uid) {
        LOG.info("socket closed: uid " + uid);
    }

    /** Adds to (or, negative, takes from) a user's coins and sends him his new balance. */
    void addCoins(User user, long coins) {
        user.coins += coins;
        notices.balance(user);
    }

    void pushPayResult(long uid, int orderResult) {
        socket.push(uid, CMD_PAY_RESULT, Json.obj().put("orderResult", orderResult).toString().getBytes(StandardCharsets.UTF_8));
    }

    void onUserDeleted(long uid) {
        rooms.onUserDeleted(uid);
        buddies.onUserDeleted(uid);
    }

    /* ------------------------------------------------------------------ command line */

    /**
     * Starts the server and keeps it running. Options: --host ADDRESS (default 127.0.0.1),
     * --port PORT (HTTP, default 0 = a free port), --socket-port PORT (default 0 = a free port).
     * Prints the ports.
     */
    public static void main(String[] args) throws Exception {
        String host = "127.0.0.1";
        int port = 0;
        int socketPort = 0;
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            String value = i + 1 < args.length ? args[i + 1] : null;
            if ("--host".equals(arg) && value != null) {
                host = value;
                i++;
            } else if ("--port".equals(arg) && value != null) {
                port = Integer.parseInt(value);
                i++;
            } else if ("--socket-port".equals(arg) && value != null) {
                socketPort = Integer.parseInt(value);
                i++;
            } else {
                System.err.println("usage: Backend [--host ADDRESS] [--port HTTP_PORT] [--socket-port SOCKET_PORT]");
                System.exit(2);
            }
        }
        final Backend backend = new Backend();
        int[] ports = backend.start(host, port, socketPort);
        if (KeySetting.signingKey() == null) {
            System.err.println("warning: no key setting (-D" + KeySetting.PROPERTY + "=FILE or " + KeySetting.ENV
                    + "); signed requests will be refused");
        }
        System.out.println("standin backend http " + backend.apiBaseUrl() + " port " + ports[0]);
        System.out.println("standin backend socket " + host + " port " + ports[1]);
        System.out.flush();
        final CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
            @Override
            public void run() {
                backend.stop();
                done.countDown();
            }
        }));
        done.await();
    }

    /* ------------------------------------------------------------------ helpers */

    private static String digitsOf(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    private static ThreadFactory daemon(final String name) {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, name);
                thread.setDaemon(true);
                return thread;
            }
        };
    }

    /**
     * A 96 x 96 PNG: a light disc on a solid background.
     */
    static byte[] avatarPng(int background, int disc) {
        int size = 96;
        byte[] raw = new byte[size * (size * 3 + 1)];
        int pos = 0;
        double center = (size - 1) / 2.0;
        for (int y = 0; y < size; y++) {
            raw[pos++] = 0;
            for (int x = 0; x < size; x++) {
                double dx = x - center;
                double dy = y - center;
                int color = dx * dx + dy * dy <= (size * 0.3) * (size * 0.3) ? disc : background;
                raw[pos++] = (byte) (color >> 16);
                raw[pos++] = (byte) (color >> 8);
                raw[pos++] = (byte) color;
            }
        }
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(png);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(size);
            h.writeInt(size);
            h.writeByte(8);
            h.writeByte(2);
            h.writeByte(0);
            h.writeByte(0);
            h.writeByte(0);
            chunk(out, "IHDR", header.toByteArray());
            Deflater deflater = new Deflater();
            deflater.setInput(raw);
            deflater.finish();
            ByteArrayOutputStream compressed = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            while (!deflater.finished()) {
                int n = deflater.deflate(buffer);
                compressed.write(buffer, 0, n);
            }
            deflater.end();
            chunk(out, "IDAT", compressed.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(Ciphers.UTF_8);
        out.writeInt(data.length);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }
}
