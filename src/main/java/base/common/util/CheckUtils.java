package base.common.util;

import android.os.Looper;

import java.util.Collection;

public class CheckUtils {
    // 上次点击时间(毫秒)
    private static long lastClickTime;
    /**
     * Both timestamps are static and shared by every caller, so a click accepted on one screen can
     * suppress a click on another.
     */
    private static long lastTimeTick;

    /**
     * 数组是否为空
     *
     * @param array
     */
    public static boolean isEmpty(Object[] array) {
        return isNull(array) || isZero(array.length);
    }

    /**
     * 判断集合是否为空
     *
     * @param collection
     */
    public static boolean isEmpty(Collection<?> collection) {
        return isNull(collection) || isZero(collection.size());
    }

    /**
     * 判断集合是否不为空
     *
     * @param collection
     */
    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isNull(Object value) {
        return null == value;
    }

    /**
     * 不为空判断
     *
     * @param value obj
     * @return true/false
     */
    public static boolean isNotNull(Object value) {
        return !isNull(value);
    }

    /**
     * 字符串是否为空值
     *
     * @param value 检查值
     * @return true/false
     */
    public static boolean isBlank(String value) {
        // A string that is only whitespace counts as blank, because trim removes characters up to
        // U+0020.
        return isNull(value) || isZero(value.trim().length());
    }

    /**
     * Null or of length 0. Unlike isBlank, whitespace counts as content.
     */
    public static boolean isEmpty(CharSequence value) {
        return isNull(value) || isZero(value.length());
    }

    public static boolean isNotEmpty(CharSequence value) {
        return !isEmpty(value);
    }

    /**
     * 判断不为空的对象
     *
     * @param objs 对象
     * @return true/false
     */
    public static boolean allNotNull(Object... objs) {
        boolean isAllNotNull = true;
        // With no arguments the result is true. One null argument is enough to make it false.
        for (Object o : objs) {
            if (isNull(o)) {
                isAllNotNull = false;
                break;
            }
        }
        return isAllNotNull;
    }

    /**
     * 字符串是否不为空
     *
     * @param value
     * @return true/false
     */
    public static boolean isNotBlank(String value) {
        return !isBlank(value);
    }

    /**
     * The collection has elements and none of the other objects is null.
     */
    public static boolean isNotEmptyWith(Collection<?> collection, Object... objs) {
        return isNotEmpty(collection) && allNotNull(objs);
    }

    /**
     * 判断是否为0
     *
     * @param value int
     * @return 判断结果
     */
    public static boolean isZero(int value) {
        return value == 0;
    }


    /**
     * 判断是否为0
     *
     * @param value double
     * @return 判断结果
     */

    public static boolean isZero(double value) {
        return value == 0;
    }

    /**
     * 判断是否为0
     *
     * @param value
     * @return 判断结果
     */
    public static boolean isZero(long value) {
        return value == 0;
    }

    /**
     * 数组是否为Null or 空
     *
     * @param array array
     * @return 判断结果
     */
    public static boolean isEmpty(byte[] array) {
        return isNull(array) || isZero(array.length);
    }

    /**
     * 是否主线程
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * 对快速点击的过滤，防止用户错误操作（400毫秒内）
     *
     * @return 快速点击标识
     */
    public static boolean isFastClick() {
        boolean isFastClick = false;
        //取得当前系统时间（毫秒）
        long current = System.currentTimeMillis();
        // Only accepted clicks update lastClickTime, so the 400 ms window starts from the last
        // accepted click. For clicks at t, t+300 and t+500, only t+300 is fast. If the clock has
        // gone back so that current is not later, the click is accepted and the timestamp reset.
        if (lastClickTime < current && (current - lastClickTime) < 400) {
            isFastClick = true;
        } else {
            //最后一次点击的时间
            lastClickTime = current;
        }
        return isFastClick;
    }

    /**
     * 过滤1秒内用户多次点击操作
     * (保证动画执行时间内不会被多次触发)
     *
     * @return 是否频繁点击
     */
    public static boolean isRapidClick() {
        boolean isRapidClick = false;
        long current = System.currentTimeMillis();
        // As with isFastClick, rejected calls keep the old tick, so the one-second window starts
        // from the last accepted call.
        if (current - lastTimeTick < 1000) {
            isRapidClick = true;
        } else {
            lastTimeTick = current;
        }
        return isRapidClick;
    }

    /**
     * 判断两个对象，非空且相等
     *
     * @param data1
     * @param data2
     */
    public static boolean isEqual(Object data1, Object data2) {
        // Two nulls are not considered equal. The result uses data1's equals.
        return data1 != null && data2 != null && data1.equals(data2);
    }

}
