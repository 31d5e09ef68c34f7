package com.lanvalix.testing;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * What a person sees of a screen or dialog. Each shown control (a view with a click listener) has
 * a size, lies in the window or in a view that scrolls to it, and draws something: a word, a
 * background or an image, itself or through what it holds. A word stands out from the colour
 * behind it, and no view shows a word made of its own id ("id_user_avatar_view" as "User
 * avatar"). The items of lists and the pages of pagers are their adapters' and are left out.
 */
public final class ScreenCheck {

    private ScreenCheck() {
    }

    /**
     * Shows the window for a while as a display does, a frame each 16 ms: the main looper's clock
     * moves on and the window is drawn, which moves what the views animate as they draw (a drawer
     * sliding open).
     */
    public static void frames(View root, long ms) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888));
        for (long shown = 0; shown < ms; shown += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            root.draw(canvas);
        }
    }

    /**
     * The faults found under the root (a window or a part of one) once the window has shown its
     * next frames, one line each: the view's id and what is wrong.
     */
    public static List<String> faults(View root) {
        // As a person sees it: after the window's next frames.
        frames(root.getRootView(), 32);
        List<String> out = new ArrayList<>();
        walk(root, root.getRootView(), false, out);
        return out;
    }

    private static void walk(View view, View window, boolean inScroll, List<String> out) {
        if (view.getVisibility() != View.VISIBLE
                || view instanceof AdapterView || view instanceof RecyclerView || view instanceof ViewPager) {
            return;
        }
        if (view.hasOnClickListeners()) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            boolean inWindow = at[0] < window.getWidth() && at[1] < window.getHeight()
                    && at[0] + view.getWidth() > 0 && at[1] + view.getHeight() > 0;
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                out.add(name(view) + ": no size");
            } else if (!inScroll && !inWindow) {
                out.add(name(view) + ": outside the window");
            } else if (!draws(view)) {
                out.add(name(view) + ": draws nothing");
            }
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = TextUtils.isEmpty(text.getText()) ? text.getHint() : text.getText();
            if (!TextUtils.isEmpty(shown) && idWord(view, shown.toString())) {
                out.add(name(view) + ": shows its id as \"" + shown + "\"");
            }
            if (!TextUtils.isEmpty(text.getText()) && !readable(text)) {
                out.add(name(view) + ": \"" + text.getText() + "\" in the colour behind it");
            }
        }
        if (view instanceof ViewGroup) {
            boolean scrolls = inScroll || view instanceof ScrollView || view instanceof NestedScrollView
                    || view instanceof HorizontalScrollView;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(((ViewGroup) view).getChildAt(i), window, scrolls, out);
            }
        }
    }

    private static boolean draws(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0f) {
            return false;
        }
        if (visible(view.getBackground())
                || view instanceof TextView && !TextUtils.isEmpty(((TextView) view).getText())
                || view instanceof TextView && !TextUtils.isEmpty(((TextView) view).getHint())
                || view instanceof ImageView && visible(((ImageView) view).getDrawable())
                || view instanceof CompoundButton && visible(((CompoundButton) view).getButtonDrawable())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (draws(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean visible(Drawable drawable) {
        return drawable != null && !(drawable instanceof ColorDrawable && Color.alpha(((ColorDrawable) drawable).getColor()) == 0);
    }

    /**
     * The text's colour against the first background behind it (its own or that of a view holding
     * it), when that is one solid colour; a window without one shows the app's white screen behind.
     */
    private static boolean readable(TextView text) {
        Integer behind = Color.WHITE;
        for (View at = text; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (visible(at.getBackground())) {
                behind = solid(at.getBackground().getCurrent());
                break;
            }
        }
        return behind == null || contrast(text.getCurrentTextColor(), behind) >= 1.5;
    }

    private static Integer solid(Drawable drawable) {
        if (drawable instanceof ColorDrawable && Color.alpha(((ColorDrawable) drawable).getColor()) == 255) {
            return ((ColorDrawable) drawable).getColor();
        }
        if (drawable instanceof GradientDrawable) {
            ColorStateList color = ((GradientDrawable) drawable).getColor();
            if (color != null && Color.alpha(color.getDefaultColor()) == 255) {
                return color.getDefaultColor();
            }
        }
        return null;
    }

    private static double contrast(int a, int b) {
        double la = luminance(a);
        double lb = luminance(b);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    private static double luminance(int color) {
        double[] c = {Color.red(color) / 255.0, Color.green(color) / 255.0, Color.blue(color) / 255.0};
        for (int i = 0; i < 3; i++) {
            c[i] = c[i] <= 0.03928 ? c[i] / 12.92 : Math.pow((c[i] + 0.055) / 1.055, 2.4);
        }
        return 0.2126 * c[0] + 0.7152 * c[1] + 0.0722 * c[2];
    }

    /**
     * A word of two or more made of the view's id: its parts after "id", with or without the last
     * one ("tv", "view" ...).
     */
    private static boolean idWord(View view, String shown) {
        List<String> words = Arrays.asList(shown.trim().toLowerCase().split("\\s+"));
        List<String> parts = new ArrayList<>(Arrays.asList(name(view).split("_")));
        if (parts.get(0).equals("id")) {
            parts.remove(0);
        }
        return words.size() > 1 && (words.equals(parts) || words.equals(parts.subList(0, parts.size() - 1)));
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.getClass().getSimpleName();
        }
    }
}
