/*
 * A lazily created singleton that reports online status once a minute. Creating it registers the
 * instance on the EventBus and starts a Timer whose task calls reportOnlineStatus. That call sends
 * one request through GameTaskApi.reportOnline, with this instance as the sender. The
 * reportPending flag blocks further reports until handleOnTaskAwardGetResult receives a result
 * from the same sender and clears the flag. release stops the timer, unregisters the instance and
 * drops it, so the next getInstance builds a new one.
 */
package com.game.util.task;

import base.common.util.CheckUtils;

import com.event.bus.Subscribe;
import com.game.net.GameTaskApi;
import com.game.net.handler.GameTaskOnlineReportHandler;
import com.game.util.GameLogger;
import com.lanvalix.data.event.EventBus;

import java.util.Timer;
import java.util.TimerTask;

public class GameTaskService {

    private static volatile GameTaskService instance;

    private boolean reportPending = false;
    private Timer timer;
    private TimerTask reportTask;

    private GameTaskService() {
        EventBus.register(this);
        startReportTimer();
    }

    public static GameTaskService getInstance() {
        // Double-checked locking. The volatile field is read into a local once on the fast path,
        // and the recheck inside the lock stops two threads from each building an instance.
        GameTaskService service = instance;
        if (service == null) {
            synchronized (GameTaskService.class) {
                service = instance;
                if (service == null) {
                    GameLogger.debugWithDetail("GameTaskService", "初始化 GameTaskService");
                    service = new GameTaskService();
                    instance = service;
                }
            }
        }
        return service;
    }

    private Timer getTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        return timer;
    }

    public void reportOnlineStatus() {
        if (reportPending) {
            GameLogger.debugWithDetail("GameTaskService", "上次上报在线状态结果还没回来，忽略继续上报");
        } else {
            GameLogger.debugWithDetail("GameTaskService", "发起在线状态上报");
            // The flag is set before the request, so timer ticks that arrive in the meantime are
            // ignored. If no matching result arrives, every later report is skipped.
            reportPending = true;
            GameTaskApi.reportOnline(this);
        }
    }

    private void startReportTimer() {
        if (reportTask == null) {
            reportTask = new TimerTask() {
                @Override
                public void run() {
                    reportOnlineStatus();
                }
            };
            // The first run comes after 60,000 ms and then repeats every 60,000 ms, on the Timer's
            // own background thread.
            getTimer().schedule(reportTask, 1000 * 60, 1000 * 60);
            GameLogger.debugWithDetail("GameTaskService", "在线状态任务定时器已启动");
        }
    }

    public void stopTimers() {
        try {
            if (CheckUtils.isNotNull(reportTask)) {
                reportTask.cancel();
                reportTask = null;
            }

            if (CheckUtils.isNotNull(timer)) {
                timer.cancel();
                timer = null;
            }
        } catch (Throwable e) {
            GameLogger.error(e);
        }
        EventBus.unregister(this);
    }

    public static void release() {
        if (CheckUtils.isNotNull(instance)) {
            GameLogger.debugWithDetail("GameTaskService", "release 停止上报在线状态");
            instance.stopTimers();
        }
        // The instance is cleared even when none existed.
        instance = null;
    }


    @Subscribe
    public void handleOnTaskAwardGetResult(final GameTaskOnlineReportHandler.Result result) {
        // isSenderEqualTo drops results that answer requests from other senders, such as an
        // earlier instance that was released.
        if (CheckUtils.isNotNull(result) && result.isSenderEqualTo(this)) {
            GameLogger.debugWithDetail("GameTaskService", "上报在线状态结果:" + result.flag);
            reportPending = false;
        }
    }
}
