/*
 * Buffers formatted log lines in memory and appends them to rotating text files under the app's
 * files directory, with all cache and file work done on one background handler thread. The public
 * static logging calls build a header on the calling thread, holding the time, a level letter, the
 * tag, an optional thread name and caller frames. They then queue the line as a message, and the
 * handler adds it to logCache, writing the cache out once it grows past cacheSize, on flush, or
 * when an activity stops. init must run before the handler-based calls, and setApplication must
 * supply a context before files can be placed. The same thread also clears logs, zips the log
 * directory and deletes zips.
 */
package base.common.logger;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.util.SparseBooleanArray;

import base.common.app.AppInfoUtils;
import base.common.device.SystemInfo;
import base.common.device.TelephonyInfo;
import base.common.util.CheckUtils;

import com.lanvalix.common.util.FileUtils;

import ixdevik.micosocket.sdk.push.PushAlarm;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.zeroturnaround.zip.ZipUtil;

/**
 * Simple logging to file utility.
 * 
 */
public enum MicoLogger {
    /**
     * Holds all logger state; the static methods work on INSTANCE.
     */
    INSTANCE,
    Ln;

    /**
     * Settings read by the logger. Only fileNamePrefix has a setter, so the other values keep the
     * defaults below unless this enum changes them, as push/popMethodOffset does with
     * methodOffset.
     */
    public static class LoggerConfig {
        // maximum number of files to keep, older files will be deleted first
        private int maxFiles = 3;

        // maximum size limit of single file
        private long maxFileSize = 3 * 1024 * 1024; // aka 3MB

        // size of lines those will be cached before write to file
        private int cacheSize = 512;

        // prefix of log file
        private String fileNamePrefix = "log";
        // extension for log file
        private String fileExtension = "txt";

        // set true to print the current thread name
        private boolean showThread = false;

        // offset into the call stack where the caller is looked up
        private int methodOffset = 1;
        // depth of call stack from first level to print. set to 0 if not
        // required
        private int stackDepth = 1;

        /**
         * When true, logInternal also prints each line to logcat with getEchoHeader.
         */
        private boolean echoToConsole = false;

        /**
         * Maps an android.util.Log priority to whether lines of that level are queued for the
         * file; all six levels start enabled.
         */
        private SparseBooleanArray enabledLevels = new SparseBooleanArray();

        public LoggerConfig() {
            // Initially enabled levels
            enabledLevels.put(Log.VERBOSE, true);
            enabledLevels.put(Log.DEBUG, true);
            enabledLevels.put(Log.INFO, true);
            enabledLevels.put(Log.WARN, true);
            enabledLevels.put(Log.ERROR, true);
            enabledLevels.put(Log.ASSERT, true);
        }

        public LoggerConfig setFileNamePrefix(String fileNamePrefix) {
            this.fileNamePrefix = fileNamePrefix;
            return this;
        }

    }

    /**
     * Base directory for logs and zips: the app's internal files directory, or an empty string
     * before setApplication has supplied a context.
     */
    public String getPath() {
        if (!CheckUtils.isNull(mContext) && !CheckUtils.isNull(mContext.getFilesDir()))
            return mContext.getFilesDir().getPath();
        else
            return "";
    }

    public String getLogPath() {
        return getPath() + File.separator + "logCache";
    }

    public String getZipPath() {
        return getPath() + File.separator + "zip";
    }

    /**
     * Stays null until getConfig or init sets it; init replaces the whole object.
     */
    private LoggerConfig config;

    // =========================================================

    private AtomicBoolean ready = new AtomicBoolean(false);

    /**
     * Handler on the logging thread. Every cache and file operation runs through it, so logCache
     * is only touched on that one thread.
     */
    private Handler mHandler;
    private Context mContext;
    /**
     * Shared across threads, so buildHeader formats under a lock on this object, because
     * SimpleDateFormat keeps mutable state.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);
    /**
     * Has minute resolution, so two files created in the same minute get the same name.
     */
    private SimpleDateFormat filenameDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.ENGLISH);

    private String curLogFileFullPath; // current file full path(with dir)
    /**
     * Lines waiting to be written; initHandler creates it once, with capacity cacheSize.
     */
    private ArrayList<String> logCache;

    /**
     * Message codes handled by the switch in initHandler; for MSG_LOG, obj carries the formatted
     * line.
     */
    private final static int MSG_LOG = 1;
    private final static int MSG_FLUSH = 2;
    private final static int MSG_CLEAR = 3;
    private final static int MSG_DELETELOGZIP = 4;
    private final static int MSG_RESTARTAPP = 5;
    private boolean isGame;

    /**
     * List all log files under logPath
     * 
     * @return list of log files
     */
    private List<File> listLogFiles(String logPath) {
        // Only regular files are listed, sorted oldest first by last-modified time, so callers
        // treat the last element as the newest and delete from the front.
        final List<File> files = new ArrayList<File>();
        for (File f : new File(logPath).listFiles()) {
            if (f.isFile()) {
                files.add(f);
            }
        }
        if (!CheckUtils.isEmpty(files)) {
            Collections.sort(files, new Comparator() {

                @Override
                public int compare(Object f1, Object f2) {
                    return compareByLastModified((File) f1, (File) f2);
                }

                public int compareByLastModified(File f1, File f2) {

                    // Long.compare avoids the overflow that subtracting two timestamps could
                    // cause.
                    return Long.compare(f1.lastModified(), f2.lastModified());

                };

            });
        }
        return files;
    }

    /**
     * Remove extra log files
     */
    private void trimLogFiles() {
        // With maxFiles 3 and five files, nFileCount - maxFiles is 2, so indices 0 and 1, the two
        // oldest, are deleted and the three newest remain.
        List<File> files = listLogFiles(getLogPath());
        int nFileCount = files.size();
        if (nFileCount > getConfig().maxFiles) {
            for (int i = 0; i < nFileCount - getConfig().maxFiles; i++) {
                files.get(i).delete();
            }
        }
    }

    /**
     * Append lines to log file
     * 
     * @param fileName
     *            - full file name
     * @param lines
     *            - lines of text
     * @return if success return true, otherwise return false.
     */
    private static boolean appendLines(String fileName, ArrayList<String> lines) {
        RandomAccessFile file = null;
        try {
            // Mode "rw" creates a missing file, and seeking to its length makes every call an
            // append.
            file = new RandomAccessFile(fileName, "rw");
            file.seek(file.length());
            int size = lines.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    // Lines are written as UTF-8 bytes with no separator added, which is why
                    // logInternal gives every line its own newlines.
                    byte[] contentb = lines.get(i).getBytes("UTF-8");
                    file.write(contentb);
                }
            }
            // Returns true for an empty list as well, once the file has been opened.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (file != null) {
                try {
                    file.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * delete zip files under ZIP_DIR
     */
    private void deleteZipFiles() {
        try {
            // Any failure is caught and only printed, including a missing zip directory, where
            // listFiles yields null.
            File[] files = new File(getZipPath()).listFiles();
            for (File file : files) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public LoggerConfig getConfig() {
        // Creates a default config lazily, so calls made before init still have settings.
        if (CheckUtils.isNull(config))
            config = new LoggerConfig();
        return config;
    }

    /**
     * Initialize manager with default configuration
     */
    public static synchronized void init() {
        // Replaces any earlier config with defaults, so the file name prefix goes back to "log".
        init(new LoggerConfig());
    }

    /**
     * The first call starts the handler thread; later calls keep it. The cache is kept if it already
     * exists. ready is set last, so the logger counts as initialised only once the handler exists.
     */
    public static synchronized void init(LoggerConfig config) {
        // The config is set before initHandler so that, when the cache is first created, it takes
        // the new cacheSize.
        INSTANCE.config = config;
        INSTANCE.initHandler();
        INSTANCE.ready.set(true);
    }

    /**
     * 
     * @param context
     *            {@link Application}
     */
    public static void initMicoLogger(Application context) {
        // init runs first so the handler exists before setApplication's stop callback can call
        // flush. setApplication then fixes the file paths from the context, and logVersionInfo is
        // logged last so its lines go into the prepared file.
        LoggerConfig config = new MicoLogger.LoggerConfig();
        // The application id becomes the file name prefix, giving names of the form
        // "<applicationId> <yyyy-MM-dd-HH-mm>.txt".
        config.setFileNamePrefix(AppInfoUtils.INSTANCE.getApplicationId());
        Log.i("LogTTT", config.fileNamePrefix);
        init(config);
        MicoLogger.setApplication(context);
        MicoLogger.logVersionInfo();
    }

    /**
     * Log device info and version info for your app;
     */
    private static void logVersionInfo() {
        StringBuilder sb = new StringBuilder();
        // If any lookup throws, the throwable is logged, and the text built up to that point is
        // still logged below.
        try {
            sb.append("==========version info start==========\n");
            sb.append("Device  : ").append(Build.MANUFACTURER).append(" ").append(Build.MODEL)
                    .append(" (").append(Build.PRODUCT).append(")\n");
            sb.append("Android: ").append(Build.VERSION.RELEASE).append(" (")
                    .append(Build.VERSION.INCREMENTAL).append(", ").append(Build.DISPLAY)
                    .append(")\n");
            sb.append("Memory : ").append(SystemInfo.getMemoryInfo()).append("\n");
            sb.append("OS Host: ").append(Build.HOST).append("\n");
            sb.append("AppInfo: ").append(AppInfoUtils.INSTANCE.getApplicationId()).append("_")
                    .append(AppInfoUtils.INSTANCE.getVersionName()).append("_")
                    .append(AppInfoUtils.INSTANCE.getVersionCode()).append("\n");
            sb.append("SysCountry: ").append(AppInfoUtils.INSTANCE.getSysCountryCode()).append("\n");
            sb.append("mcc: ").append(TelephonyInfo.getMcc()).append("\n");
            sb.append("TimeZone: ").append(SystemInfo.getTimeZoneOffset()).append("\n");
            sb.append("==========version info end==========\n");
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }
        // Goes through TagLogger and Logger, which skip blank text, and then on to MicoLogger.d at
        // debug level.
        TagLogger.logDebug(sb.toString());
    }

    /**
     * Initialize logging manager, logging will be buffered to flush to file
     * when buffer filled to specific level.
     * 
     * @param _context
     */
    public static void setApplication(final Application _context) {
        // The context must be set before prepareLogFile, which takes the log and zip directories
        // from getFilesDir.
        INSTANCE.mContext = _context.getApplicationContext();
        INSTANCE.prepareLogFile();

        // Each activity stop queues a flush, so cached lines reach disk whenever an activity stops
        // instead of waiting for cacheSize lines.
        _context.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityStopped(Activity paramActivity) {
                flush();
            }

            @Override
            public void onActivityStarted(Activity paramActivity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity paramActivity, Bundle paramBundle) {
            }

            @Override
            public void onActivityResumed(Activity paramActivity) {
            }

            @Override
            public void onActivityPaused(Activity paramActivity) {

            }

            @Override
            public void onActivityDestroyed(Activity paramActivity) {
            }

            @Override
            public void onActivityCreated(Activity paramActivity, Bundle paramBundle) {

            }
        });
    }

    /**
     * Prepare log file for logging writing
     **/
    private void prepareLogFile() {
        final String logPath = getLogPath();
        // Nothing happens unless both the log and the zip directories exist or can be created.
        if (createLogPath(logPath) && createLogPath(getZipPath())) {
            List<File> files = listLogFiles(logPath);
            File file = null;
            if (files.size() != 0) {
                // The newest file is reused while it is under maxFileSize; once it has reached the
                // limit it is dropped, and the branch below starts a new file.
                file = files.get(files.size() - 1);
                curLogFileFullPath = file.getAbsolutePath();
                if (file.length() >= getConfig().maxFileSize)
                    file = null;
            }
            if (file == null) {
                String fileName = getConfig().fileNamePrefix + " "
                        + filenameDateFormat.format(new Date()) + "."
                        + getConfig().fileExtension;
                curLogFileFullPath = logPath + File.separator + fileName;
                // createNewLogFile reports success when the name already exists, so a rotation in
                // the same minute keeps appending to that file. On a real failure the method
                // returns before trimming, with curLogFileFullPath already set to the new name.
                if (!createNewLogFile(logPath, fileName))
                    return;
            }

            Log.i("LogTTT", "curLogFileFullPath:" + curLogFileFullPath);
            // Trimming runs after the current file is chosen, so a newly created file counts
            // toward maxFiles.
            trimLogFiles();
        }
    }

    /**
     * Initialize handler and message queue
     */
    private void initHandler() {
        // The cache is created only once, so a later init keeps the lines still waiting to be
        // written.
        if (logCache == null) {
            logCache = new ArrayList<String>(getConfig().cacheSize);
        }
        // A second init returns here and keeps the existing thread and handler.
        if (mHandler != null) {
            return;
        }
        // A single background-priority thread runs every message in order, so a flush, clear or
        // zip sees the effects of all messages queued before it.
        HandlerThread handlerThread = new HandlerThread("LoggingHandlerThread",
                android.os.Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();

        mHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Each message is wrapped so that an exception from file or zip work is printed
                // instead of escaping the handler.
                try {
                    switch (msg.what) {
                    case MSG_FLUSH:
                        flushCache();
                        break;
                    case MSG_CLEAR:
                        FileUtils.deleteFilesInDir(getLogPath());
                        deleteZipFiles();
                        break;
                    case MSG_DELETELOGZIP:
                        deleteZipFiles();
                        break;
                    case MSG_LOG:
                        enqueueLine((String) msg.obj);
                        break;
                    case MSG_RESTARTAPP:
                        restartApp();
                        break;
                    default:
                        break;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        };
    }

    private void rotateIfNeeded() {
        // Skipped until prepareLogFile has chosen a file.
        if (null == curLogFileFullPath)
            return;

        trimLogFiles();
        File file = new File(curLogFileFullPath);
        // A new file is picked when the current one has vanished or grown past maxFileSize. The
        // check runs before the append, so a single batch can take a file beyond the limit.
        if (!file.exists() || file.length() > getConfig().maxFileSize) {
            prepareLogFile();
        }
    }

    private void flushCache() {
        try {
            // Runs on the logging thread. The cache is cleared whatever appendLines returns, so a
            // batch that fails to write is dropped and not retried.
            if (!logCache.isEmpty()) {
                rotateIfNeeded();
                appendLines(curLogFileFullPath, logCache);
                logCache.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void restartApp() {
        try {
            // Without a context nothing happens.
            if (mContext != null) {
                Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(
                        mContext.getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Android 12 refuses a PendingIntent that names no mutability of an app that targets it.
                PendingIntent restartIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT
                        | PushAlarm.immutableFlag());
                // 退出程序
                AlarmManager mgr = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
                // The launch intent is scheduled one second ahead with an RTC_WAKEUP alarm and the
                // process then ends, so the alarm starts a fresh process. FLAG_CANCEL_CURRENT
                // replaces any earlier pending intent with the same request code.
                mgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 1000, restartIntent);
                android.os.Process.killProcess(android.os.Process.myPid());
                // Runs only if killProcess returns.
                System.exit(2);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void enqueueLine(String logString) {
        logCache.add(logString);
        // With cacheSize 512, the flush is requested when the 513th line arrives. The flush
        // message queues behind any MSG_LOG already pending, so the cache can grow further before
        // it is written.
        if (logCache.size() > getConfig().cacheSize) {
            mHandler.sendEmptyMessage(MSG_FLUSH);
        }
    }

    /** ---------------------- Logging Helper ---------------------- **/

    private static String stackTraceToString(Throwable e) {
        // A null throwable yields an empty string; otherwise printStackTrace writes the full
        // trace, causes included, into the string.
        if (e == null)
            return "";
        Throwable t = e;
        while (t != null) {
            t = t.getCause();
        }

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    private static String simpleClassName(String sClassName) {
        // Keeps the text after the last dot, so "a.b.Foo" gives "Foo". A name with no dot comes
        // back whole, because lastIndexOf returns -1.
        return sClassName.substring(sClassName.lastIndexOf(".") + 1);
    }

    private static int findCallerIndex(StackTraceElement[] trace) {
        // ignore first 3 traces
        int baseIndex = 3;
        // Scans from index 3 for the first frame whose class is not MicoLogger and returns the
        // index just before it, or -1 when every frame from index 3 on belongs to MicoLogger.
        // Nested classes have names such as MicoLogger$1, so they count as outside frames.
        for (int i = baseIndex; i < trace.length; i++) {
            String className = trace[i].getClassName();
            if (!className.equals(MicoLogger.class.getName())
                    && !className.equals(MicoLogger.class.getName())) {
                baseIndex = --i;
                return baseIndex;
            }
        }
        return -1;
    }

    private static String formatMessage(String message, Object... args) {
        return (args.length != 0) ? String.format(message, args) : message;
    }

    private static String buildCallerInfo() {
        LoggerConfig config = INSTANCE.getConfig();
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        StringBuilder sb = new StringBuilder();

        // Frames are printed from methodOffset + 1 past the found index. For example, index 6 with
        // methodOffset 1 and stackDepth 1 gives baseIndex 7, and only frame 8 is printed.
        int baseIndex = findCallerIndex(trace);
        baseIndex += config.methodOffset;
        int depth = config.stackDepth;

        // Clamps depth so that frames stay inside the trace. With 10 frames, baseIndex 8 and
        // stackDepth 3, depth becomes 1 and only frame 9 is printed; a depth of zero or less
        // prints nothing.
        if (baseIndex + depth > trace.length) {
            depth = trace.length - baseIndex - 1;
        }
        // Frames run from the deepest offset back to baseIndex + 1, each with a leading space; a
        // newline follows every frame except the first one printed.
        for (int i = depth; i > 0; --i) {
            int callerIndex = baseIndex + i;
            if (callerIndex < trace.length) {
                sb.append(" ").append(simpleClassName(trace[callerIndex].getClassName())).append(".")
                        .append(trace[callerIndex].getMethodName()).append(" ").append(" (")
                        .append(trace[callerIndex].getFileName()).append(":")
                        .append(trace[callerIndex].getLineNumber()).append(")");
                if (i != depth) {
                    sb.append("\n");
                }
            }
        }
        return sb.toString();
    }

    /**
     * Header for the console echo: the optional thread name and the caller frames, without the
     * time, level letter and tag that buildHeader adds, since Log.println receives priority and
     * tag separately.
     */
    public static String getEchoHeader() {
        StringBuilder sb = new StringBuilder();
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        if (INSTANCE.getConfig().showThread) {
            sb.append(" Thread:" + Thread.currentThread().getName());
        }
        sb.append(buildCallerInfo());
        return sb.toString();
    }

    /**
     * Produces "<yyyy-MM-dd HH:mm:ss.SSS> <letter>/<tag>[ Thread:name]<frames>", so a debug line
     * tagged Net ends in something like "D/Net Foo.bar  (Foo.java:12)". A priority outside the six
     * Log levels gets no letter, and a null or empty tag leaves nothing after the slash.
     */
    private static String buildHeader(int priority, String tag) {
        MicoLogger manager = MicoLogger.INSTANCE;
        StringBuilder sb = new StringBuilder();

        // Date/time first
        synchronized (manager.simpleDateFormat) {
            sb.append(manager.simpleDateFormat.format(new Date())).append(" ");
        }

        // Priority next
        switch (priority) {
        case Log.ASSERT:
            sb.append("A");
            break;
        case Log.DEBUG:
            sb.append("D");
            break;
        case Log.ERROR:
            sb.append("E");
            break;
        case Log.INFO:
            sb.append("I");
            break;
        case Log.VERBOSE:
            sb.append("V");
            break;
        case Log.WARN:
            sb.append("W");
            break;
        }
        sb.append("/");

        // Category
        if (tag != null && tag.length() > 0) {
            sb.append(tag);
        }

        // Thread
        if (manager.getConfig().showThread) {
            sb.append(" Thread:" + Thread.currentThread().getName());
        }
        // caller info
        sb.append(buildCallerInfo());

        return sb.toString();
    }

    private static void logInternal(int priority, String tag, String msg) {
        // If init has not run yet, it runs here with defaults, so the first call also starts the
        // handler thread.
        if (!INSTANCE.ready.get()) {
            init();
        }

        // Each line begins and ends with a newline and puts the message below its header, because
        // appendLines writes lines back to back.
        String line = "\n" + buildHeader(priority, tag) + "\n" + msg + "\n";

        // a registered listener takes the line instead of the file
        if (LogInterceptor.intercept(line)) {
            // Once the listener takes the line, it reaches neither the console echo nor the file,
            // whatever the level settings.
            return;
        }

        if (INSTANCE.getConfig().echoToConsole)
            Log.println(priority, tag, getEchoHeader() + " " + msg);
        // Only priorities mapped to true in enabledLevels are queued; the console echo above
        // happens regardless of these settings.
        Boolean isLevelEnabled = INSTANCE.getConfig().enabledLevels.get(priority);
        if (isLevelEnabled != null && isLevelEnabled) {
            // obj carries the finished line to enqueueLine on the logging thread.
            Message message = Message.obtain();
            message.what = MSG_LOG;
            message.obj = line;
            INSTANCE.mHandler.sendMessage(message);
        }
    }

    // =========================================================

    public static void clearLog() {
        // Needs init first, like the other handler calls, because mHandler stays null until then.
        // MSG_CLEAR runs after the messages queued before it and leaves logCache alone, so lines
        // cached before the clear are still written at the next flush.
        Message message = Message.obtain();
        message.what = MSG_CLEAR;
        INSTANCE.mHandler.sendMessage(message);
    }

    /**
     * methodOffset is one value shared by all threads, not one per thread. Every push must be
     * matched by a pop of the same amount, or later headers read frames from the wrong depth; for
     * example, the default 1 pushed by 2 becomes 3, which starts buildCallerInfo two frames
     * further out.
     */
    public static synchronized void pushMethodOffset(int offset) {
        LoggerConfig config = INSTANCE.getConfig();
        config.methodOffset += offset;
    }

    public static void pushMethodOffset() {
        pushMethodOffset(1);
    }

    public static synchronized void popMethodOffset(int offset) {
        LoggerConfig config = INSTANCE.getConfig();
        // Reverses a matching pushMethodOffset, under the same class lock.
        config.methodOffset -= offset;

    }

    public static void popMethodOffset() {
        popMethodOffset(1);
    }

    public static void log(String tag, String msg) {
        // The log overloads all write at debug level.
        logInternal(Log.DEBUG, tag, msg);
    }

    public static void log(String tag, String header, Throwable e) {
        // With a throwable, the full trace goes on the lines after the header text.
        if (e != null)
            logInternal(Log.DEBUG, tag, header + "\n" + stackTraceToString(e));
        else
            logInternal(Log.DEBUG, tag, header);
    }

    public static void log(String msg) {
        // With no tag, the header has nothing after "D/".
        logInternal(Log.DEBUG, null, msg);
    }

    public static void assertLog(String tag, String message, Object... args) {
        // assertLog and wtf both log at Log.ASSERT, shown with the letter A.
        logInternal(Log.ASSERT, tag, formatMessage(message, args));
    }

    public static void d(String tag, String message, Object... args) {
        // The message is treated as a format string only when args are given; with none it is kept
        // as written.
        logInternal(Log.DEBUG, tag, formatMessage(message, args));
    }

    public static void e(String tag, String message, Throwable e) {
        // Combines text and trace: with both present the result is "message : trace", with only a
        // throwable it is the trace, and with neither it is an empty message.
        if (e != null && message != null) {
            message += " : " + Log.getStackTraceString(e);
        }

        if (e != null && message == null) {
            message = Log.getStackTraceString(e);
        }

        if (message == null) {
            message = "";
        }

        logInternal(Log.ERROR, tag, message);
    }

    public static void w(String tag, String message, Object... args) {
        logInternal(Log.WARN, tag, formatMessage(message, args));
    }

    public static void i(String tag, String message, Object... args) {
        logInternal(Log.INFO, tag, formatMessage(message, args));
    }

    public static void v(String tag, String message, Object... args) {
        logInternal(Log.VERBOSE, tag, formatMessage(message, args));
    }

    public static void wtf(String tag, String message, Object... args) {
        logInternal(Log.ASSERT, tag, formatMessage(message, args));
    }

    /**
     * write rest caches to file
     */
    public static void flush() {
        // Only queues MSG_FLUSH. The write happens later on the logging thread, after the lines
        // queued before it, so nothing has reached disk when this returns.
        INSTANCE.mHandler.sendEmptyMessage(MSG_FLUSH);
    }

    public static boolean createLogPath(String logPath) {
        File f;
        boolean isSuSuccess = false;

        f = new File(logPath);
        try {
            // Returns true when something already exists at the path or when mkdirs creates it
            // along with any parents; returns false when creation fails or throws.
            if (!f.exists()) {
                isSuSuccess = f.mkdirs();
            } else
                isSuSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            isSuSuccess = false;
        }

        return isSuSuccess;
    }

    /**
     * 创建新日志文件
     */
    public static boolean createNewLogFile(String path, String fileName) {
        boolean isSuSuccess = false;
        File f = new File(path + File.separator + fileName);
        try {
            // Returns true when the file already exists or when createNewFile makes it; returns
            // false on failure, including an IOException.
            if (!f.exists()) {
                isSuSuccess = f.createNewFile();
            } else
                isSuSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            isSuSuccess = false;
        }

        return isSuSuccess;
    }

    public static String getZipLogFile() {
        String fileName = "";
        // Returns the absolute path of the most recently modified file in the zip directory, or an
        // empty string when that directory is missing or holds no files. The comparison is strict,
        // so among equal timestamps the first file listed wins.
        try {
            File file = new File(INSTANCE.getZipPath());
            if (!file.exists() || !file.isDirectory())
                return fileName;
            long lastModified = 0;
            for (File zipName : file.listFiles()) {
                if (zipName.isFile()) {
                    if (zipName.lastModified() - lastModified > 0) {
                        fileName = zipName.getAbsolutePath();
                        lastModified = zipName.lastModified();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileName;
    }

    /**
     * 创建压缩包
     * 
     * @param handler
     *            成功时 message.what = 1
     * @param time
     *            压缩包文件名（不含 .zip）
     */
    public static void createZipFile(final Handler handler, final long time) {
        // Zipped on the logging thread, after the flushes and deletions queued before it (a zip
        // made on a thread of its own could be deleted by an earlier deleteLogZipFile).
        if (null != handler)
            INSTANCE.mHandler.post(new Runnable() {
                @Override
                public void run() {

                    // Writes the pending lines first, so the archive includes everything logged
                    // before this call.
                    INSTANCE.flushCache();
                    File f = new File(INSTANCE.getLogPath());
                    int result = 0;
                    File newZip = new File(INSTANCE.getZipPath() + File.separator + time + ".zip");
                    Message message = new Message();
                    // what starts at 0 and becomes 1 only if the archive exists after packing; the
                    // caller's handler receives the message either way.
                    message.what = result;
                    try {
                        // Packs the contents of the log directory into <time>.zip in the zip
                        // directory.
                        ZipUtil.pack(f, newZip);
                        if (newZip.exists())
                            message.what = 1;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    handler.sendMessage(message);
                }
            });
    }

    public static void deleteLogZipFile() {
        // Queued like the other requests, so a zip requested earlier through createZipFile is
        // finished before this deletes it.
        INSTANCE.mHandler.sendEmptyMessage(MSG_DELETELOGZIP);
    }
}
