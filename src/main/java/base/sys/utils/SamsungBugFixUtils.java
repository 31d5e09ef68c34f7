/*
 * Uses reflection to work around context and listener references held by vendor framework classes
 * on some devices. In debug builds only, applySamsungFix repoints the vendor emergency manager
 * singleton's context to the application context and stores in shared prefs whether that
 * succeeded. releaseEditText clears an EditText's listeners. When the stored flag is set, or in a
 * debug build, it also nulls paste and clipboard manager fields on the view and on the manager.
 * Any reflection failure, such as the classes being absent, is caught and printed.
 */
package base.sys.utils;

import android.content.Context;
import android.widget.EditText;

import base.common.app.AppInfoUtils;
import base.common.f.SharedPrefs;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SamsungBugFixUtils extends SharedPrefs {
    public static void applySamsungFix() {
        // The flag is rewritten on each call, so a failed attempt or a release build stores false
        // and turns off the clipboard cleanup outside debug.
        saveBoolean("PHONE_SP_SETTING", "PHONE_SAMSUNG", fixSemEmergencyManagerLeak());
    }
    private static boolean isSamsungFixApplied() {
        return getBoolean("PHONE_SP_SETTING", "PHONE_SAMSUNG", false);
    }
    private static boolean fixSemEmergencyManagerLeak() {
        boolean ret = false;
        if(AppInfoUtils.INSTANCE.isDebug()) {
            TagLogger.logDebug("SamsungBugFixUtils fixSamesungSemEmergencyManagerMemoryLeak");
            try {
                Class cls = Class.forName("com.samsung.android.emergencymode.SemEmergencyManager");
                Method instance = null;
                instance = cls.getDeclaredMethod("getInstance", Context.class);
                instance.setAccessible(true);
                // getInstance is static, hence the null receiver; the returned instance is the
                // object whose mContext is then overwritten.
                Object res = instance.invoke(null, AppInfoUtils.INSTANCE.getAppContext());
                Field mContext = cls.getDeclaredField("mContext");
                mContext.setAccessible(true);
                mContext.set(res, AppInfoUtils.INSTANCE.getAppContext());
                TagLogger.logDebug("SamsungBugFixUtils isSamsung");
                ret = true;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return ret;
    }
    public static void releaseEditText(EditText editText) {
        if(CheckUtils.isNull(editText)) return;
        TagLogger.logDebug("SamsungBugFixUtils releaseEditText");
        editText.setOnClickListener(null);
        editText.setOnFocusChangeListener(null);
        editText.removeCallbacks(null);
        releaseClipboardManager(editText);
    }

    private static void releaseClipboardManager(EditText editText) {
        // This if has no braces and governs the whole try block, so with the flag false outside
        // debug no field is touched.
        if(isSamsungFixApplied() || AppInfoUtils.INSTANCE.isDebug())
        try {
            Class clsTextView = Class.forName("android.widget.TextView");
            Field mPasteEventListener = clsTextView.getDeclaredField("mPasteEventListener");
            mPasteEventListener.setAccessible(true);
            // The view's paste listener is cleared before the manager is fetched, so it stays
            // cleared even if a later step fails.
            mPasteEventListener.set(editText, null);
            Field mSemClipboardManager = clsTextView.getDeclaredField("mSemClipboardManager");
            mSemClipboardManager.setAccessible(true);
            // If this is null, the next field set throws and the catch skips the rest, leaving the
            // view's manager reference in place.
            Object semCpMgre = mSemClipboardManager.get(editText);

            Class cls = Class.forName("com.samsung.android.content.clipboard.SemClipboardManager");
            Field mClipboardPasteEvent = cls.getDeclaredField("mClipboardPasteEvent");
            mClipboardPasteEvent.setAccessible(true);
            mClipboardPasteEvent.set(semCpMgre, null);
            Field mOnClipboardEventServiceListener = cls.getDeclaredField("mOnClipboardEventServiceListener");
            mOnClipboardEventServiceListener.setAccessible(true);
            mOnClipboardEventServiceListener.set(semCpMgre, null);
            Field mContext = cls.getDeclaredField("mContext");
            mContext.setAccessible(true);
            mContext.set(semCpMgre, null);
            Field mHandler = cls.getDeclaredField("mHandler");
            mHandler.setAccessible(true);
            mHandler.set(semCpMgre, null);
            Field mPersonaManager = cls.getDeclaredField("mPersonaManager");
            mPersonaManager.setAccessible(true);
            mPersonaManager.set(semCpMgre, null);
            Field mPasteListener = cls.getDeclaredField("mPasteListener");
            mPasteListener.setAccessible(true);
            mPasteListener.set(semCpMgre, null);

            mSemClipboardManager.set(editText, null);
        } catch(Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
