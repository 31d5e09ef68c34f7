package com.lanvalix.micosocket;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.ArrayList;

/**
 * In-process broadcast of socket, room and chat events. Listeners subscribe per event id with
 * addListener and get every notifyListeners call for that id through onReceiveMsgBroadcast, always
 * on the main thread, in the order they subscribed. It does not cross processes: the game room
 * process and the main process each have their own instance, joined by the Messenger service.
 */
public class ConnStateNotifier {

    /* socket and account */
    public static final int CONNECTION_STATE_EVENT = 1;
    public static final int SINGLE_POINT_EVENT = 2;
    public static final int USER_STATUS_UPDATE = 3;

    /* game room messages (main process: GameRoomService -> GameMessengerService) */
    public static final int RECEIVED_LIVE_MSG = 100;
    public static final int GAME_MSG_SEND_RSP = 101;
    public static final int GAME_MSG_SEND_FAILED = 102;
    public static final int GAME_MSG_EVENT = 103;

    /* voice stream (Zego) */
    public static final int ZEGO_PLAY_STREAM_INFOS = 110;
    public static final int ZEGO_STREAM_ADD = 111;
    public static final int ZEGO_STREAM_DELETE = 112;
    public static final int LIVE_LINK_VOICE_EVENT = 113;
    public static final int LIVE_PUSH_MIC_RECORD_FAIL = 114;
    public static final int LIVE_ZEGO_RECONNECT_LOGIN_SUCCESS = 115;

    /* requests and results between the room screens and the room activity */
    public static final int EVENT_USER_PROFILE_REQUEST = 200;
    public static final int EVENT_USER_PROFILE_RESULT = 201;
    public static final int EVENT_RELATION_GET_REQUEST = 202;
    public static final int EVENT_RELATION_GET_RESULT = 203;
    public static final int EVENT_RELATION_MODIFY_REQUEST = 204;
    public static final int EVENT_RELATION_MODIFY_RESULT = 205;
    public static final int MSG_GAME_FRIENDS_LIST_REQUEST = 206;
    public static final int MSG_GAME_FRIENDS_LIST_RESULT = 207;
    public static final int MSG_GAME_INVITE = 208;
    public static final int MSG_LOAD_CONVERSATIONS = 209;
    public static final int MSG_GAME_CHAT_USER_UPDATE = 210;
    public static final int MSG_SINGLE_CHAT_MSG_ACTION = 211;

    /* single chat inside a game room */
    public static final int GAME_ROOM_SINGLE_CHAT_ON_RESUME = 300;
    public static final int GAME_ROOM_SINGLE_CHAT_ON_PAUSE = 301;
    public static final int GAME_ROOM_SINGLE_CHAT_LOAD_MSG = 302;
    public static final int GAME_ROOM_SINGLE_CHAT_LOAD_MSG_RESULT = 303;
    public static final int GAME_ROOM_SINGLE_CHAT_LOAD_HISTORY_MSG = 304;
    public static final int GAME_ROOM_SINGLE_CHAT_LOAD_HISTORY_MSG_RESULT = 305;
    public static final int GAME_ROOM_SINGLE_CHAT_MSG_REFRESH = 306;
    public static final int GAME_ROOM_SINGLE_CHAT_MSG_REFRESH_RESULT = 307;
    public static final int GAME_ROOM_SINGLE_CHAT_RECV_SENSITIVE = 308;
    public static final int GAME_ROOM_SINGLE_CHAT_RECV_SENSITIVE_RESULT = 309;
    public static final int GAME_ROOM_SINGLE_CHAT_NOTIFY_ADAPTER = 310;

    /* room and game state (GameRoomMsgRegistry) */
    public static final int GAME_START = 400;
    public static final int GAME_START_BROADCAST = 401;
    public static final int GAME_END = 402;
    public static final int MISSING_SUIT_PROMPT = 403;
    public static final int MISSING_SUIT_STATUS = 404;
    public static final int GAME_TABLE_STATUS = 405;
    public static final int GAME_ANIMATION = 406;
    public static final int DOUBLE_STATUS = 407;
    public static final int PONG_KONG = 408;
    public static final int ONLINE_COUNT = 409;
    public static final int ROOM_INFO_BROADCAST = 410;
    public static final int GAME_STATUS_BROADCAST = 411;
    public static final int GAME_STATE_BROADCAST = 412;
    public static final int ROOM_USER_COUNT = 413;
    public static final int PLAYER_SCORE = 414;
    public static final int PLAYER_SCORE_DETAIL = 415;
    public static final int ROOM_USERS_REFRESH = 416;

    /* room extras (GameRoomMsgRegistry) */
    public static final int GIFT_MSG = 500;
    public static final int GIFT_FREEZE_END = 501;
    public static final int GIFT_FREEZE = 502;
    public static final int ROOM_ENTER_EXIT = 503;
    public static final int ROOM_TEXT_VOICE = 504;
    public static final int PUBLIC_CHAT_MANAGE = 505;
    public static final int ROOM_PASSWORD_UPDATE = 506;
    public static final int ROOM_OPERATION_BROADCAST = 507;
    public static final int MUSIC_INFO = 508;
    public static final int ACCOMPANIMENT_PK = 509;
    public static final int ROOM_MIC_SWITCH = 510;
    public static final int ROOM_MIC_SEAT_CHANGE = 511;
    public static final int ROOM_USER_ENTER_LEAVE = 512;
    public static final int MIC_QUEUE_INFO = 513;
    public static final int ROOM_OPERATION_ORDER = 514;
    public static final int ROOM_OPERATION_REASON = 515;
    public static final int ROOM_PRIZE = 516;
    public static final int FISHING_CANNON_EXPIRED = 517;
    public static final int CROWN_GIFT_FLY_SCREEN = 518;
    public static final int ACTIVITY_MSG = 519;
    public static final int BARRAGE_MSG = 520;

    /**
     * Receives the events it subscribed to, on the main thread.
     */
    public interface MessageListener {
        void onReceiveMsgBroadcast(int id, Object... args);
    }

    private static volatile ConnStateNotifier instance;

    private final SparseArray<ArrayList<MessageListener>> listeners = new SparseArray<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ConnStateNotifier getInstance() {
        if (instance == null) {
            synchronized (ConnStateNotifier.class) {
                if (instance == null) {
                    instance = new ConnStateNotifier();
                }
            }
        }
        return instance;
    }

    /**
     * A listener is held once per id; adding it again for the same id does nothing.
     */
    public void addListener(MessageListener listener, int id) {
        if (listener == null) {
            return;
        }
        synchronized (listeners) {
            ArrayList<MessageListener> list = listeners.get(id);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(id, list);
            }
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    public void removeListener(MessageListener listener, int id) {
        synchronized (listeners) {
            ArrayList<MessageListener> list = listeners.get(id);
            if (list != null) {
                list.remove(listener);
                if (list.isEmpty()) {
                    listeners.remove(id);
                }
            }
        }
    }

    /**
     * Delivers at once when called on the main thread, otherwise posts the delivery there. The
     * listener list is copied first, so a listener may remove itself while being called.
     */
    public void notifyListeners(final int id, final Object... args) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(id, args);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(id, args);
                }
            });
        }
    }

    private void deliver(int id, Object... args) {
        ArrayList<MessageListener> copy;
        synchronized (listeners) {
            ArrayList<MessageListener> list = listeners.get(id);
            if (list == null || list.isEmpty()) {
                return;
            }
            copy = new ArrayList<>(list);
        }
        for (MessageListener listener : copy) {
            listener.onReceiveMsgBroadcast(id, args);
        }
    }
}
