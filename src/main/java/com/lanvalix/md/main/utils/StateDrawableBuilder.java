package com.lanvalix.md.main.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a StateListDrawable. A drawable added without states is the default; defaults are put
 * after the stated entries, because a state list uses the first entry that matches.
 */
public class StateDrawableBuilder {

    private final List<int[]> states = new ArrayList<>();
    private final List<Drawable> drawables = new ArrayList<>();
    private final List<Drawable> defaults = new ArrayList<>();

    public static StateDrawableBuilder create() {
        return new StateDrawableBuilder();
    }

    /**
     * @param drawable the drawable for these states; a null drawable is skipped
     * @param states   android.R.attr state ids, negative for "not"; none for the default
     */
    public StateDrawableBuilder addState(Drawable drawable, int... states) {
        if (drawable == null) {
            return this;
        }
        if (states == null || states.length == 0) {
            defaults.add(drawable);
        } else {
            this.states.add(states);
            this.drawables.add(drawable);
        }
        return this;
    }

    public StateDrawableBuilder addDefault(Drawable drawable) {
        return addState(drawable);
    }

    public StateDrawableBuilder addDefaultState(Drawable drawable) {
        return addState(drawable);
    }

    public StateListDrawable build() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        for (int i = 0; i < drawables.size(); i++) {
            stateListDrawable.addState(states.get(i), drawables.get(i));
        }
        for (Drawable drawable : defaults) {
            stateListDrawable.addState(new int[0], drawable);
        }
        return stateListDrawable;
    }
}
