package ixdevik.micosocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import base.common.app.AppInfoUtils;
import base.common.util.CheckUtils;

import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.constants.EnvConstants;
import com.lanvalix.model.pref.dev.NewSocketServiceStore;
import com.lanvalix.model.protobuf.convert.JavaBean2Pb;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.HandShakeEntity;
import com.lanvalix.model.vo.newmsg.HandShakeInfo;
import com.lanvalix.model.vo.setting.NioServer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import ixdevik.micosocket.sdk.push.PushManager;
import ixdevik.micosocket.sdk.tcp.base.AddressProvider;
import ixdevik.micosocket.sdk.tcp.listener.OnNetworkChangeListener;
import ixdevik.micosocket.sdk.tcp.listener.OnSendMessageListener;
import ixdevik.micosocket.sdk.tcp.listener.ResultCallback;
import ixdevik.micosocket.sdk.tools.NetWorkTools;

/**
 * The app's socket client: one TCP connection to the message server, kept up while a user is
 * signed in.
 *
 * <h3>Framing</h3>
 * Both directions send the same packets, all integers big-endian:
 * <pre>
 *   int32  length   bytes after this field: 12 + body length (at most 4 MiB)
 *   int32  cmd      command id, e.g. 0x109 heartbeat, 0x501 chat message
 *   int32  seq      the client numbers its requests 1, 2, 3 ... (never 0); a reply repeats the
 *                   seq of its request; server pushes carry seq 0
 *   int32  flags    bits 0-7: the request's flags as the caller set them (1 = one-way, the
 *                   server sends no reply; 2 = a chat message the server stores and answers);
 *                   bit 8 (0x100, FLAG_REPLY): set by the server on every reply
 *   byte[] body     protobuf bytes of the command's message, may be empty
 * </pre>
 * The server answers every request that does not carry flag 1, with the request's cmd and seq
 * and FLAG_REPLY set; the body is the command's reply message (its RspHead carries the result
 * code). A reply goes to the request with the same seq; a request without a reply within its
 * timeout (default 15 s, counted from start(), including any wait for the connection) gets
 * onTimeOut; when the connection drops, open requests get onError(30001). Requests made while no
 * connection is wanted (before startInit, after logout) fail at once with 30001.
 *
 * <h3>Connection and handshake</h3>
 * <ol>
 *   <li>Address: the one given to setSvrAddrForce; else the APIPREF setting socket_ip/socket_port
 *   when it is set; else the config reply's server list (socket_online_us, last good server
 *   first); else EnvConstants.socketIp:socketPort. Each is tried in turn, 10 s connect timeout.</li>
 *   <li>The client sends cmd 0x101 with PbHandShake.C2SHandshakeReq {token = AuthHandler token,
 *   random, timestamp (ms), deviceId, os = 1 (Android), appVersion, lang, tz (minutes east of UTC),
 *   locale[:imcc], versionCode, deviceToken?, digest = HMAC-SHA256(key, token:random:timestamp)}.</li>
 *   <li>The server answers with PbHandShake.S2CHandshakeRsp {rspHead, random (the client's),
 *   timestamp (server ms), digest (hex HMAC-SHA256(key, random:timestamp), may be empty)}.
 *   rspHead.code 0 means signed in; 2 (NeedLogin) or 2001 (kAuthFailed) means the token is not
 *   accepted: the client asks for a new one (PacketDispatcherDelegate.getKeySecret) and stays
 *   down; other codes close the connection and retry later.</li>
 *   <li>Signed in: state 0, onConnectionStateChanged, queued requests go out, and the client
 *   asks for its offline conversations (cmd 0x511, empty body; the reply body,
 *   PbOffline.S2COfflineRsp, goes to msgMyOfflineConvRsp).</li>
 *   <li>Every 60 s the client sends a heartbeat, cmd 0x109, empty body; the server answers with
 *   PbHandShake.S2CHeartbeatRsp. No answer in 15 s closes the connection.</li>
 *   <li>A dropped connection is reopened after 1, 2, 4 ... up to 60 s, at once when the network
 *   comes back, on wakeUp and on startInit. logout closes it and stops reopening.</li>
 * </ol>
 * Handshake updates (language, push token) go as cmd 0x103 with PbHandShake.C2SUpdateHandshakeInfoReq.
 *
 * <h3>Server pushes (seq 0) and where they go</h3>
 * 0x10A signed in elsewhere (PbCommon.RspHead) to onLoginOut; 0x10C key expired (empty) to
 * getKeySecret; 0x502 chat message (PbMessage.Msg) to msgPacketDispatcher; 0x504 passthrough
 * message (PbMessage.Msg) to passthroughPacketDispatcher; 0x508 read/status change
 * (PbMessage.S2CMsgStatusChangeNotify) to msgStatusChangeNotify; 0x524 system notices
 * (PbSysNotify.S2CSysNotify) to sysNotifyDispatcher; 0x526 pay result to payResultNotify;
 * 0x210100 game room push (PbMessage.Msg) to livePushMsgDispatcher. Others are dropped.
 *
 * Listener and delegate calls run on one callback thread, in arrival order.
 */
public class ConnectionsManager implements ConnectionsManagerDelegate {

	public static final int STATE_CONNECTED = 0;
	public static final int STATE_CONNECTING = 1;
	public static final int STATE_HANDSHAKING = 2;
	public static final int STATE_DISCONNECTED = 3;

	public static final int FLAG_REPLY = 0x100;

	public static final int CMD_HANDSHAKE = 0x101;
	public static final int CMD_UPDATE_HANDSHAKE = 0x103;
	public static final int CMD_HEARTBEAT = 0x109;
	public static final int CMD_LOGIN_OUT = 0x10A;
	public static final int CMD_KEY_REFETCH = 0x10C;
	public static final int CMD_MSG = 0x502;
	public static final int CMD_PASSTHROUGH = 0x504;
	public static final int CMD_STATUS_CHANGE = 0x508;
	public static final int CMD_OFFLINE_CONV = 0x511;
	public static final int CMD_SYS_NOTIFY = 0x524;
	public static final int CMD_PAY_RESULT = 0x526;
	public static final int CMD_ROOM_PUSH = 0x210100;

	public static final long DEFAULT_TIMEOUT = 15000L;
	private static final int HEADER_SIZE = 12;
	private static final int MAX_PACKET = 4 * 1024 * 1024;
	private static final int CONNECT_TIMEOUT = 10000;
	private static final long HEARTBEAT_INTERVAL = 60000L;
	private static final long MAX_RECONNECT_DELAY = 60000L;
	private static final int OS_ANDROID = 1;
	private static final int RSP_NEED_LOGIN = 2;
	private static final int RSP_AUTH_FAILED = 2001;

	private static volatile ConnectionsManager instance;

	/** connect, write, timers */
	private final ScheduledExecutorService io = Executors.newSingleThreadScheduledExecutor();
	/** listener and delegate calls */
	private final ExecutorService callbacks = Executors.newSingleThreadExecutor();
	private final AtomicInteger seqGen = new AtomicInteger(0);
	private final SecureRandom random = new SecureRandom();

	/* all below are touched on the io thread only, except where volatile */
	private final Map<Integer, Request> pending = new LinkedHashMap<>();
	private final List<Request> queued = new ArrayList<>();
	private Connection connection;
	private ScheduledFuture<?> heartbeatTask;
	private ScheduledFuture<?> reconnectTask;
	private long reconnectDelay = 1000L;
	private volatile boolean wanted;
	private volatile int connectionState = STATE_DISCONNECTED;
	private volatile long serverTimeOffset;
	private volatile long connectedAt;
	private volatile NioServer forcedServer;

	private volatile Context context;
	private volatile PacketDispatcherDelegate delegate;
	private volatile OnNetworkChangeListener networkChangeListener;
	private BroadcastReceiver networkReceiver;

	private int appid;
	private String account;
	private volatile String uid;
	private String token;
	private String deviceId;
	private int version;
	private int uno;
	private volatile String language;
	private String currentLangCode;
	private boolean usingHttpsFirst;
	private volatile String deviceToken;

	public static ConnectionsManager getInstance() {
		if (instance == null) {
			synchronized (ConnectionsManager.class) {
				if (instance == null) {
					instance = new ConnectionsManager();
				}
			}
		}
		return instance;
	}

	/**
	 * Called once by the application. token is used only while AuthHandler holds none.
	 */
	@Override
	public void init(PacketDispatcherDelegate packetDispatcherDelegate, Context context, int appid, String account,
					 String uid, String token, String deviceId, int version, int uno, String language,
					 String currentLangeCode, boolean usingHttpsFirst) {
		this.delegate = packetDispatcherDelegate;
		setContext(context);
		this.appid = appid;
		this.account = account;
		this.uid = uid;
		this.token = token;
		this.deviceId = deviceId;
		this.version = version;
		this.uno = uno;
		this.language = language;
		this.currentLangCode = currentLangeCode;
		this.usingHttpsFirst = usingHttpsFirst;
		PushManager.getInstance().setContext(context);
	}

	private void setContext(Context ctx) {
		if (ctx != null) {
			context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
		}
	}

	public Context getContext() {
		return context != null ? context : AppInfoUtils.getAppContext();
	}

	/**
	 * Opens the connection for the signed-in user (CoreService passes MeService.getMeUid() as the
	 * second argument) unless it is already open or opening.
	 */
	@Override
	public void startInit(Context ctx, final long uid) {
		if (context == null) {
			setContext(ctx);
		}
		if (uid != 0) {
			this.uid = String.valueOf(uid);
		}
		wanted = true;
		registerNetworkReceiver();
		io.execute(new Runnable() {
			@Override
			public void run() {
				reconnectDelay = 1000L;
				connectIfNeeded();
			}
		});
	}

	@Override
	public void setSvrAddrForce(NioServer addr) {
		forcedServer = addr;
	}

	@Override
	public void setNetworkChangeListener(final OnNetworkChangeListener networkChangeListener) {
		this.networkChangeListener = networkChangeListener;
	}

	/**
	 * Closes the connection, fails what is open, and stops reopening it.
	 */
	@Override
	public void logout(final Context ctx) {
		wanted = false;
		unregisterNetworkReceiver();
		io.execute(new Runnable() {
			@Override
			public void run() {
				cancelReconnect();
				closeConnection("logout", false);
				failQueued();
			}
		});
	}

	@Override
	public int getConnectionState() {
		return connectionState;
	}

	public boolean isConnected() {
		return connectionState == STATE_CONNECTED;
	}

	@Override
	public Request.Builder with(int requestType) {
		return new Request.Builder(this, requestType);
	}

	/**
	 * Local time corrected by the server time of the last handshake.
	 */
	@Override
	public long getServerTime() {
		return System.currentTimeMillis() + serverTimeOffset;
	}

	/**
	 * How long the current connection has been signed in, in ms; 0 when it is down.
	 */
	public long getHeartDurtion() {
		long since = connectedAt;
		return isConnected() && since > 0 ? System.currentTimeMillis() - since : 0;
	}

	/**
	 * Opens the connection now if it is wanted and down, without waiting for the retry delay.
	 */
	public void wakeUp() {
		io.execute(new Runnable() {
			@Override
			public void run() {
				reconnectDelay = 1000L;
				if (wanted) {
					connectIfNeeded();
				}
			}
		});
	}

	/**
	 * Brings the connection back: opens it when it is down; when it is up and force is set, sends
	 * a heartbeat so a dead link is noticed at once.
	 */
	public void resumeNetwork(final boolean force) {
		io.execute(new Runnable() {
			@Override
			public void run() {
				if (!wanted) {
					return;
				}
				if (connectionState == STATE_CONNECTED) {
					if (force) {
						sendHeartbeat();
					}
				} else {
					reconnectDelay = 1000L;
					connectIfNeeded();
				}
			}
		});
	}

	public void updateHandshakeLang(String lang) {
		this.language = lang;
		HandShakeInfo info = new HandShakeInfo();
		info.lang = lang;
		info.locale = Locale.getDefault().toString();
		info.tz = timeZoneMinutes();
		sendHandshakeUpdate(info);
	}

	public void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
		HandShakeInfo info = new HandShakeInfo();
		info.deviceToken = deviceToken;
		sendHandshakeUpdate(info);
	}

	private void sendHandshakeUpdate(HandShakeInfo info) {
		if (isConnected()) {
			with(CMD_UPDATE_HANDSHAKE).buffer(JavaBean2Pb.toHandshakeUpdatePb(info).toByteArray()).start();
		}
	}

	/* ---------------------------------------------------------------- requests */

	private void submit(final Request request) {
		request.seq = nextSeq();
		io.execute(new Runnable() {
			@Override
			public void run() {
				if (connectionState == STATE_CONNECTED && connection != null) {
					send(request);
				} else if (!wanted && request.internal == null) {
					fail(request, ResultCallback.SEND_UNCONNECTED, ResultCallback.DESC_UNCONNECTED);
				} else {
					queued.add(request);
					scheduleTimeout(request);
					connectIfNeeded();
				}
			}
		});
	}

	private int nextSeq() {
		int seq = seqGen.incrementAndGet();
		if (seq <= 0) {
			seqGen.set(1);
			seq = 1;
		}
		return seq;
	}

	/* io thread */
	private void send(Request request) {
		Connection conn = connection;
		try {
			if (conn == null) {
				// an earlier write of the same batch dropped the connection
				throw new IOException("no connection");
			}
			conn.write(request.cmd, request.seq, request.flags & 0xFF, request.buffer);
		} catch (IOException e) {
			SocketLog.e("send failed cmd:" + request.cmd, e);
			// The manager's own requests (handshake, heartbeat, offline list) belong to the
			// connection they were made for: the next one makes its own. A caller's request waits
			// for the next connection, within its timeout.
			if (request.internal == null) {
				queued.add(request);
				scheduleTimeout(request);
			}
			if (conn != null) {
				closeConnection("write failed", true);
			}
			return;
		}
		if (request.expectsReply()) {
			pending.put(request.seq, request);
			scheduleTimeout(request);
		} else if (request.timeoutTask != null) {
			request.timeoutTask.cancel(false);
		}
	}

	/**
	 * The timeout runs from start(), across the wait for a connection. One-way requests that are
	 * still waiting then are dropped without a callback.
	 */
	/* io thread */
	private void scheduleTimeout(final Request request) {
		if (request.timeoutTask != null) {
			return;
		}
		request.timeoutTask = io.schedule(new Runnable() {
			@Override
			public void run() {
				boolean open = pending.remove(request.seq) != null;
				open |= queued.remove(request);
				if (open && request.expectsReply()) {
					timeOut(request);
				}
			}
		}, request.timeout, TimeUnit.MILLISECONDS);
	}

	private void timeOut(final Request request) {
		SocketLog.d("request timeout cmd:" + request.cmd + " seq:" + request.seq);
		if (request.internal != null) {
			request.internal.onTimeOut();
			return;
		}
		if (request.listener != null) {
			callbacks.execute(new Runnable() {
				@Override
				public void run() {
					request.listener.onTimeOut();
				}
			});
		}
	}

	private void fail(final Request request, final int code, final String desc) {
		if (request.timeoutTask != null) {
			request.timeoutTask.cancel(false);
		}
		if (request.internal != null) {
			request.internal.onError(code, desc);
			return;
		}
		if (request.listener != null) {
			callbacks.execute(new Runnable() {
				@Override
				public void run() {
					request.listener.onError(code, desc);
				}
			});
		}
	}

	/* io thread */
	private void failQueued() {
		List<Request> all = new ArrayList<>(queued);
		queued.clear();
		for (Request request : all) {
			if (request.internal == null) {
				fail(request, ResultCallback.SEND_UNCONNECTED, ResultCallback.DESC_UNCONNECTED);
			}
		}
	}

	/* ---------------------------------------------------------------- connection */

	/* io thread */
	private void connectIfNeeded() {
		if (!wanted || connection != null || connectionState == STATE_CONNECTING) {
			return;
		}
		cancelReconnect();
		if (CheckUtils.isBlank(currentToken())) {
			// No usable token: ask for one; the service is started again once it is stored.
			SocketLog.d("no socket token, asking for a new key");
			setState(STATE_DISCONNECTED);
			final PacketDispatcherDelegate d = delegate;
			if (d != null) {
				callbacks.execute(new Runnable() {
					@Override
					public void run() {
						d.getKeySecret();
					}
				});
			}
			return;
		}
		setState(STATE_CONNECTING);
		Socket socket = null;
		for (NioServer server : serverList()) {
			socket = open(server);
			if (socket != null) {
				break;
			}
		}
		if (socket == null) {
			setState(STATE_DISCONNECTED);
			scheduleReconnect();
			return;
		}
		try {
			connection = new Connection(socket);
		} catch (IOException e) {
			SocketLog.e("stream open failed", e);
			closeQuietly(socket);
			setState(STATE_DISCONNECTED);
			scheduleReconnect();
			return;
		}
		connection.startReading();
		setState(STATE_HANDSHAKING);
		handshake(connection);
	}

	/* io thread */
	private List<NioServer> serverList() {
		List<NioServer> list = new ArrayList<>();
		NioServer forced = forcedServer;
		if (forced != null && forced.isValid()) {
			list.add(forced);
			return list;
		}
		boolean configured = EnvConstants.loadSocketAddress();
		if (!configured) {
			try {
				List<NioServer> stored = NewSocketServiceStore.getServerList();
				String success = NewSocketServiceStore.getSuccessIP();
				for (NioServer server : stored) {
					if (CheckUtils.isNotBlank(success) && success.equals(server.getNioIp())) {
						list.add(0, server);
					} else {
						list.add(server);
					}
				}
			} catch (Throwable e) {
				SocketLog.e("server list unreadable", e);
			}
		}
		if (list.isEmpty()) {
			list.add(new NioServer(EnvConstants.socketIp, EnvConstants.socketPort));
		}
		return list;
	}

	/* io thread */
	private Socket open(NioServer server) {
		String host = server.getNioIp();
		Socket socket = new Socket();
		try {
			InetAddress address;
			try {
				address = InetAddress.getByName(host);
				AddressProvider.saveSuccess(host, address.getHostAddress());
			} catch (IOException e) {
				// DNS failed: use the address that worked last time for this host name.
				String cached = AddressProvider.getSuccessIp(host);
				if (CheckUtils.isBlank(cached)) {
					throw e;
				}
				address = InetAddress.getByName(cached);
			}
			SocketLog.d("connecting " + host + ":" + server.getNioPort());
			socket.connect(new InetSocketAddress(address, server.getNioPort()), CONNECT_TIMEOUT);
			socket.setTcpNoDelay(true);
			NewSocketServiceStore.saveSuccessIP(host);
			return socket;
		} catch (Throwable e) {
			SocketLog.e("connect failed " + host + ":" + server.getNioPort() + " " + e);
			closeQuietly(socket);
			return null;
		}
	}

	/* io thread */
	private void handshake(final Connection conn) {
		final HandShakeInfo info = new HandShakeInfo();
		final String key = AuthHandler.getKey();
		info.token = currentToken();
		info.random = random.nextLong() & Long.MAX_VALUE;
		info.timestamp = System.currentTimeMillis();
		info.deviceId = deviceId != null ? deviceId : "";
		info.os = OS_ANDROID;
		info.appVersion = String.valueOf(AppInfoUtils.INSTANCE.getVersionName());
		info.lang = language != null ? language : Locale.getDefault().getLanguage();
		info.tz = timeZoneMinutes();
		info.locale = currentLangCode != null ? currentLangCode : Locale.getDefault().toString();
		info.imcc = "";
		info.versionCode = version != 0 ? version : AppInfoUtils.INSTANCE.getVersionCode();
		info.deviceToken = deviceToken;
		if (CheckUtils.isNotBlank(key)) {
			info.digest = AuthHandler.digest(key, info.token + ":" + info.random + ":" + info.timestamp);
		}
		Request request = new Request(this, CMD_HANDSHAKE);
		request.buffer = JavaBean2Pb.toHandshakePb(info).toByteArray();
		request.internal = new InternalReply() {
			@Override
			public void onReply(byte[] body) {
				onHandshakeReply(conn, info, key, body);
			}

			@Override
			public void onError(int code, String desc) {
			}

			@Override
			public void onTimeOut() {
				if (conn == connection) {
					closeConnection("handshake timeout", true);
				}
			}
		};
		request.seq = nextSeq();
		send(request);
	}

	/* io thread */
	private void onHandshakeReply(Connection conn, HandShakeInfo info, String key, byte[] body) {
		if (conn != connection) {
			return;
		}
		HandShakeEntity entity = Pb2Javabean.toHandShakeEntity(body);
		int code = entity == null || entity.result == null ? -1 : entity.result.code;
		if (code == 0 && CheckUtils.isNotBlank(key) && CheckUtils.isNotBlank(entity.digest)) {
			String expected = AuthHandler.toHex(AuthHandler.digest(key, info.random + ":" + entity.timestamp));
			if (!expected.equalsIgnoreCase(entity.digest)) {
				code = RSP_AUTH_FAILED;
			}
		}
		if (code != 0) {
			SocketLog.d("handshake refused, code:" + code);
			if (code == RSP_NEED_LOGIN || code == RSP_AUTH_FAILED) {
				wanted = false;
				closeConnection("handshake refused", false);
				failQueued();
				final PacketDispatcherDelegate d = delegate;
				if (d != null) {
					callbacks.execute(new Runnable() {
						@Override
						public void run() {
							d.getKeySecret();
						}
					});
				}
			} else {
				closeConnection("handshake failed", true);
			}
			return;
		}
		if (entity.timestamp > 0) {
			serverTimeOffset = entity.timestamp - System.currentTimeMillis();
		}
		reconnectDelay = 1000L;
		connectedAt = System.currentTimeMillis();
		setState(STATE_CONNECTED);
		startHeartbeat();
		List<Request> waiting = new ArrayList<>(queued);
		queued.clear();
		for (Request request : waiting) {
			send(request);
		}
		requestOfflineConversations();
	}

	/* io thread */
	private void requestOfflineConversations() {
		Request request = new Request(this, CMD_OFFLINE_CONV);
		request.internal = new InternalReply() {
			@Override
			public void onReply(final byte[] body) {
				final PacketDispatcherDelegate d = delegate;
				if (d != null) {
					callbacks.execute(new Runnable() {
						@Override
						public void run() {
							d.msgMyOfflineConvRsp(body);
						}
					});
				}
			}

			@Override
			public void onError(int code, String desc) {
			}

			@Override
			public void onTimeOut() {
			}
		};
		request.seq = nextSeq();
		send(request);
	}

	/* io thread */
	private void startHeartbeat() {
		if (heartbeatTask != null) {
			heartbeatTask.cancel(false);
		}
		heartbeatTask = io.scheduleWithFixedDelay(new Runnable() {
			@Override
			public void run() {
				sendHeartbeat();
			}
		}, HEARTBEAT_INTERVAL, HEARTBEAT_INTERVAL, TimeUnit.MILLISECONDS);
	}

	/* io thread */
	private void sendHeartbeat() {
		final Connection conn = connection;
		if (conn == null || connectionState != STATE_CONNECTED) {
			return;
		}
		Request request = new Request(this, CMD_HEARTBEAT);
		request.internal = new InternalReply() {
			@Override
			public void onReply(byte[] body) {
			}

			@Override
			public void onError(int code, String desc) {
			}

			@Override
			public void onTimeOut() {
				if (conn == connection) {
					closeConnection("heartbeat timeout", true);
				}
			}
		};
		request.seq = nextSeq();
		send(request);
	}

	/* io thread */
	private void closeConnection(String why, boolean reconnect) {
		Connection conn = connection;
		connection = null;
		if (heartbeatTask != null) {
			heartbeatTask.cancel(false);
			heartbeatTask = null;
		}
		if (conn != null) {
			SocketLog.d("connection closed: " + why);
			conn.close();
		}
		long aliveMs = connectedAt > 0 && connectionState == STATE_CONNECTED ? System.currentTimeMillis() - connectedAt : 0;
		connectedAt = 0;
		// Requests sent on this connection lose their answer.
		List<Request> open = new ArrayList<>(pending.values());
		pending.clear();
		for (Request request : open) {
			fail(request, ResultCallback.SEND_UNCONNECTED, ResultCallback.DESC_UNCONNECTED);
		}
		setState(STATE_DISCONNECTED);
		final PacketDispatcherDelegate d = delegate;
		if (aliveMs > 0 && d != null) {
			final int seconds = (int) (aliveMs / 1000);
			callbacks.execute(new Runnable() {
				@Override
				public void run() {
					d.uploadPushDurtion(seconds);
				}
			});
		}
		if (reconnect && wanted) {
			scheduleReconnect();
		}
	}

	/* io thread */
	private void scheduleReconnect() {
		if (!wanted || reconnectTask != null) {
			return;
		}
		long delay = reconnectDelay;
		reconnectDelay = Math.min(reconnectDelay * 2, MAX_RECONNECT_DELAY);
		SocketLog.d("reconnect in " + delay + " ms");
		reconnectTask = io.schedule(new Runnable() {
			@Override
			public void run() {
				reconnectTask = null;
				connectIfNeeded();
			}
		}, delay, TimeUnit.MILLISECONDS);
	}

	/* io thread */
	private void cancelReconnect() {
		if (reconnectTask != null) {
			reconnectTask.cancel(false);
			reconnectTask = null;
		}
	}

	/* io thread */
	private void setState(int state) {
		if (connectionState == state) {
			return;
		}
		connectionState = state;
		final PacketDispatcherDelegate d = delegate;
		if (d != null) {
			callbacks.execute(new Runnable() {
				@Override
				public void run() {
					d.onConnectionStateChanged();
				}
			});
		}
	}

	/* reader thread -> io thread */
	private void onPacket(final Connection conn, final int cmd, final int seq, final int flags, final byte[] body) {
		io.execute(new Runnable() {
			@Override
			public void run() {
				if (conn != connection) {
					return;
				}
				if ((flags & FLAG_REPLY) != 0) {
					final Request request = pending.remove(seq);
					if (request == null) {
						return;
					}
					if (request.timeoutTask != null) {
						request.timeoutTask.cancel(false);
					}
					if (request.internal != null) {
						request.internal.onReply(body);
					} else if (request.listener != null) {
						callbacks.execute(new Runnable() {
							@Override
							public void run() {
								request.listener.onSuccess(body);
							}
						});
					}
				} else {
					dispatchPush(cmd, body);
				}
			}
		});
	}

	private void dispatchPush(final int cmd, final byte[] body) {
		final PacketDispatcherDelegate d = delegate;
		if (d == null) {
			SocketLog.d("push dropped, no dispatcher, cmd:" + cmd);
			return;
		}
		callbacks.execute(new Runnable() {
			@Override
			public void run() {
				switch (cmd) {
					case CMD_LOGIN_OUT:
						d.onLoginOut(body);
						break;
					case CMD_KEY_REFETCH:
						d.getKeySecret();
						break;
					case CMD_MSG:
						d.msgPacketDispatcher(body);
						break;
					case CMD_PASSTHROUGH:
						d.passthroughPacketDispatcher(body, false);
						break;
					case CMD_STATUS_CHANGE:
						d.msgStatusChangeNotify(body);
						break;
					case CMD_SYS_NOTIFY:
						d.sysNotifyDispatcher(body);
						break;
					case CMD_PAY_RESULT:
						d.payResultNotify(body);
						break;
					case CMD_ROOM_PUSH:
						d.livePushMsgDispatcher(body);
						break;
					default:
						SocketLog.d("unknown push cmd:" + cmd);
						break;
				}
			}
		});
	}

	/* reader thread -> io thread */
	private void onConnectionLost(final Connection conn, final String why) {
		io.execute(new Runnable() {
			@Override
			public void run() {
				if (conn == connection) {
					closeConnection(why, true);
				}
			}
		});
	}

	/* ---------------------------------------------------------------- network */

	private void registerNetworkReceiver() {
		final Context ctx = getContext();
		if (ctx == null) {
			return;
		}
		synchronized (this) {
			if (networkReceiver != null) {
				return;
			}
			networkReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context c, Intent intent) {
					boolean up = NetWorkTools.isNetWorkConnect(c);
					OnNetworkChangeListener l = networkChangeListener;
					if (l != null) {
						l.onNotify(up);
					}
					if (up) {
						wakeUp();
					}
				}
			};
			try {
				IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
				if (Build.VERSION.SDK_INT >= 33) {
					ctx.registerReceiver(networkReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
				} else {
					ctx.registerReceiver(networkReceiver, filter);
				}
			} catch (Throwable e) {
				SocketLog.e("network receiver not registered", e);
				networkReceiver = null;
			}
		}
	}

	private void unregisterNetworkReceiver() {
		Context ctx = getContext();
		synchronized (this) {
			if (networkReceiver != null && ctx != null) {
				try {
					ctx.unregisterReceiver(networkReceiver);
				} catch (Throwable e) {
					SocketLog.e("network receiver not unregistered", e);
				}
			}
			networkReceiver = null;
		}
	}

	/**
	 * The token AuthHandler stored, while it is valid; else the one init was given.
	 */
	private String currentToken() {
		if (AuthHandler.hasValidToken(System.currentTimeMillis())) {
			return AuthHandler.getToken();
		}
		return token != null ? token : "";
	}

	private static int timeZoneMinutes() {
		return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
	}

	private static void closeQuietly(Socket socket) {
		try {
			socket.close();
		} catch (IOException ignored) {
		}
	}

	/* ---------------------------------------------------------------- types */

	/**
	 * Reply handling of the manager's own requests (handshake, heartbeat, offline list), run on
	 * the io thread.
	 */
	private interface InternalReply {
		void onReply(byte[] body);

		void onError(int code, String desc);

		void onTimeOut();
	}

	/**
	 * One TCP connection and its reader thread.
	 */
	private class Connection {
		private final Socket socket;
		private final DataInputStream in;
		private final DataOutputStream out;
		private volatile boolean closed;

		Connection(Socket socket) throws IOException {
			this.socket = socket;
			this.in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
			this.out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
		}

		void write(int cmd, int seq, int flags, byte[] body) throws IOException {
			int bodyLength = body == null ? 0 : body.length;
			out.writeInt(HEADER_SIZE + bodyLength);
			out.writeInt(cmd);
			out.writeInt(seq);
			out.writeInt(flags);
			if (bodyLength > 0) {
				out.write(body);
			}
			out.flush();
		}

		void startReading() {
			Thread reader = new Thread(new Runnable() {
				@Override
				public void run() {
					read();
				}
			}, "ConnectionsManager-reader");
			reader.setDaemon(true);
			reader.start();
		}

		private void read() {
			try {
				while (!closed) {
					int length = in.readInt();
					if (length < HEADER_SIZE || length > MAX_PACKET) {
						throw new IOException("bad packet length " + length);
					}
					int cmd = in.readInt();
					int seq = in.readInt();
					int flags = in.readInt();
					byte[] body = new byte[length - HEADER_SIZE];
					in.readFully(body);
					onPacket(this, cmd, seq, flags, body);
				}
			} catch (IOException e) {
				if (!closed) {
					onConnectionLost(this, "read: " + e);
				}
			}
		}

		void close() {
			closed = true;
			try {
				socket.close();
			} catch (IOException ignored) {
			}
		}
	}

	/**
	 * One request: built with ConnectionsManager.with(cmd), sent with start().
	 */
	public static class Request {
		private final ConnectionsManager manager;
		final int cmd;
		byte[] buffer;
		int flags;
		long timeout = DEFAULT_TIMEOUT;
		OnSendMessageListener listener;
		InternalReply internal;
		int seq;
		ScheduledFuture<?> timeoutTask;

		Request(ConnectionsManager manager, int cmd) {
			this.manager = manager;
			this.cmd = cmd;
		}

		/**
		 * A reply is awaited unless the request is one-way (flag 1) and nobody listens.
		 */
		boolean expectsReply() {
			return internal != null || listener != null || (flags & 1) == 0;
		}

		public static class Builder {
			private final Request request;

			Builder(ConnectionsManager manager, int cmd) {
				this.request = new Request(manager, cmd);
			}

			public Builder buffer(byte[] buffer) {
				request.buffer = buffer;
				return this;
			}

			public Builder flags(int flags) {
				request.flags = flags;
				return this;
			}

			/**
			 * In milliseconds; without it a request waits DEFAULT_TIMEOUT.
			 */
			public Builder timeout(long timeout) {
				request.timeout = timeout;
				return this;
			}

			public Builder loadSendListener(OnSendMessageListener listener) {
				request.listener = listener;
				return this;
			}

			/**
			 * Sends now when connected; otherwise the request waits for the connection until its
			 * timeout.
			 */
			public void start() {
				request.manager.submit(request);
			}
		}
	}
}
