/*
 * Stand-in for the app's backend (the real server can't be had): the daily tasks, their progress,
 * rewards (experience) and the online report.
 */
package standin.backend;

import com.lanvalix.model.protobuf.PbGameTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Commands: 0x240001 task list, 0x240003 claim a reward, 0x240007 reset the day's tasks (the app's
 * test screen), 0x240009 "did the tasks change", 0x24000B online report. Tasks are daily; the day
 * is the user's (the time zone the app sends, in hours) and its number is the list's checkId. The
 * sign-in task completes with the day's first online report. The game tasks count game rounds,
 * which are not run on this server, so they stay at 0.
 */
final class Tasks {

    static final int CMD_TASK_LIST = 0x240001;
    static final int CMD_TASK_AWARD = 0x240003;
    static final int CMD_TASK_CLEAR = 0x240007;
    static final int CMD_TASK_CHECK = 0x240009;
    static final int CMD_ONLINE_REPORT = 0x24000B;

    /* TaskRetCode values */
    static final int AWARD_GET_FAILED = 3;
    static final int AWARD_NOT_SATISFY = 4;
    static final int CLIENT_REQ_ARG_ERROR = 5;

    /** The task table: id, progress to complete, experience reward. */
    private static final Object[][] TASKS = {
            {PbGameTask.TaskId.kTaskDailySignIn, 1, 10L},
            {PbGameTask.TaskId.kTaskPlayGamesWithBuddy, 3, 20L},
            {PbGameTask.TaskId.kTaskPlayGamesGot1st, 1, 30L},
    };

    private final Backend backend;
    private final Map<Long, Day> days = new HashMap<>();
    private final Map<Long, Integer> timeZones = new HashMap<>();

    Tasks(Backend backend) {
        this.backend = backend;
    }

    /**
     * The day number of a time in a time zone given in hours.
     */
    static long dayOf(long time, int timeZoneHours) {
        return Math.floorDiv(time + timeZoneHours * 3600000L, 86400000L);
    }

    boolean handle(SocketServer.Conn conn, SocketServer.Packet packet) throws Exception {
        long now = System.currentTimeMillis();
        long uid = conn.uid;
        switch (packet.cmd) {
            case CMD_TASK_LIST: {
                PbGameTask.GameTaskGetReq req = PbGameTask.GameTaskGetReq.parseFrom(packet.body);
                timeZones.put(uid, req.getTimeZone());
                Day day = day(uid, now);
                day.changed = false;
                PbGameTask.GameTaskGetRsp.Builder rsp = PbGameTask.GameTaskGetRsp.newBuilder()
                        .setRspHead(SocketServer.rspHead(SocketServer.OK, ""))
                        .setCheckId(day.number);
                for (int i = 0; i < TASKS.length; i++) {
                    rsp.addElement(item(day, i));
                }
                conn.reply(packet, rsp.build().toByteArray());
                return true;
            }
            case CMD_TASK_AWARD:
                award(conn, packet, now);
                return true;
            case CMD_TASK_CLEAR: {
                days.remove(uid);
                conn.reply(packet, PbGameTask.GameClearTaskRsp.newBuilder()
                        .setRspHead(SocketServer.rspHead(SocketServer.OK, "")).build().toByteArray());
                return true;
            }
            case CMD_TASK_CHECK: {
                Day day = day(uid, now);
                conn.reply(packet, PbGameTask.GameTaskCheckRsp.newBuilder()
                        .setRspHead(SocketServer.rspHead(SocketServer.OK, ""))
                        .setIsUpdate(day.changed).build().toByteArray());
                return true;
            }
            case CMD_ONLINE_REPORT: {
                PbGameTask.GameUserOnlineReportReq req = PbGameTask.GameUserOnlineReportReq.parseFrom(packet.body);
                Day day = day(uid, now);
                if (req.getActiveVal() > 0 && day.progress[0] < (Integer) TASKS[0][1]) {
                    day.progress[0]++;
                    day.changed = true;
                    if (day.progress[0] == (Integer) TASKS[0][1]) {
                        backend.notices.send(uid, Json.obj().put("type", Notices.NEW_TASK_FINISH));
                    }
                }
                conn.reply(packet, PbGameTask.GameUserOnlineReportRsp.newBuilder()
                        .setRspHead(SocketServer.rspHead(SocketServer.OK, "")).build().toByteArray());
                return true;
            }
            default:
                return false;
        }
    }

    private void award(SocketServer.Conn conn, SocketServer.Packet packet, long now) throws Exception {
        PbGameTask.GameAwardGetReq req = PbGameTask.GameAwardGetReq.parseFrom(packet.body);
        long uid = conn.uid;
        timeZones.put(uid, req.getTimeZone());
        Day day = day(uid, now);
        User user = backend.accounts.user(uid);
        PbGameTask.GameAwardGetRsp.Builder rsp = PbGameTask.GameAwardGetRsp.newBuilder().setCheckId(day.number);
        int index = -1;
        for (int i = 0; i < TASKS.length; i++) {
            if (TASKS[i][0] == req.getTaskId()) {
                index = i;
            }
        }
        int code = SocketServer.OK;
        if (index < 0 || user == null) {
            code = CLIENT_REQ_ARG_ERROR;
        } else if (req.getCheckId() != day.number) {
            code = AWARD_GET_FAILED;
        } else if (day.awarded[index]) {
            code = AWARD_GET_FAILED;
        } else if (day.progress[index] < (Integer) TASKS[index][1]) {
            code = AWARD_NOT_SATISFY;
        }
        if (code == SocketServer.OK) {
            int levelBefore = user.level();
            day.awarded[index] = true;
            user.addExp((Long) TASKS[index][2], day.number);
            rsp.setLevelInfo(PbGameTask.GameUserLevelInfo.newBuilder()
                    .setUid(uid)
                    .setCurrentLevel(user.level())
                    .setCurrentScore(user.exp)
                    .setCurrentLevelScore(user.currentLevelScore())
                    .setNextLevelScore(user.nextLevelScore())
                    .setUpgrade(user.level() > levelBefore)
                    .build());
        }
        for (int i = 0; i < TASKS.length; i++) {
            rsp.addElement(item(day, i));
        }
        rsp.setRspHead(SocketServer.rspHead(code, code == SocketServer.OK ? "" : "no reward"));
        conn.reply(packet, rsp.build().toByteArray());
    }

    private PbGameTask.TaskItem item(Day day, int i) {
        return PbGameTask.TaskItem.newBuilder()
                .setTaskId((PbGameTask.TaskId) TASKS[i][0])
                .setCalType(PbGameTask.ProgressCalType.kDaily)
                .setProgress(day.progress[i])
                .setCompleteVar((Integer) TASKS[i][1])
                .setExp((Long) TASKS[i][2])
                .setAwarded(day.awarded[i])
                .build();
    }

    /**
     * The user's tasks of today, a fresh set when the day changed.
     */
    private Day day(long uid, long now) {
        Integer zone = timeZones.get(uid);
        long number = dayOf(now, zone == null ? 0 : zone);
        Day day = days.get(uid);
        if (day == null || day.number != number) {
            day = new Day(number, day != null);
            days.put(uid, day);
        }
        return day;
    }

    private static final class Day {
        final long number;
        final int[] progress = new int[TASKS.length];
        final boolean[] awarded = new boolean[TASKS.length];
        boolean changed;

        Day(long number, boolean changed) {
            this.number = number;
            this.changed = changed;
        }
    }
}
