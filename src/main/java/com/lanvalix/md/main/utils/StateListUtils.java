/*
 * Provides static entry points to builders for Android state lists. ColorStateListBuilder keeps
 * state specs and colours in two parallel lists plus an optional default colour, and build()
 * copies them into the arrays ColorStateList takes. Pairs keep the order they were added in. That
 * order matters because a ColorStateList uses the first spec that matches a view's state, so the
 * stateless default is always placed after every stated pair.
 */
package com.lanvalix.md.main.utils;

import android.content.res.ColorStateList;

import java.util.ArrayList;
import java.util.List;

/**
 * Builders for state lists of drawables and colours.
 */
public class StateListUtils {

    /**
     * Static entry point that only hands off to StateDrawableBuilder's own factory method.
     */
    public static StateDrawableBuilder newDrawableBuilder() {
        return StateDrawableBuilder.create();
    }

    public static ColorStateListBuilder newColorStateListBuilder() {
        return new ColorStateListBuilder();
    }

    /**
     * Builds a ColorStateList. A colour added without states is the default and is put last.
     */
    public static class ColorStateListBuilder {

        /**
         * Parallel to colors: index i of each list forms one pair, so the two lists must always
         * grow together.
         */
        private final List<int[]> states = new ArrayList<>();
        private final List<Integer> colors = new ArrayList<>();
        /**
         * Null means no default was given. Each later default call overwrites this value rather
         * than adding a second fallback entry.
         */
        private Integer defaultColor;

        /**
         * @param color  colour value
         * @param states android.R.attr state ids, negative for "not"; none for the default
         */
        public ColorStateListBuilder addState(int color, int... states) {
            if (states == null || states.length == 0) {
                defaultColor = color;
            } else {
                // The varargs array is stored as passed, not copied, so a caller that reuses and
                // changes its own array also changes this entry.
                this.states.add(states);
                this.colors.add(color);
            }
            return this;
        }

        public ColorStateListBuilder addStateColor(int color, int... states) {
            return addState(color, states);
        }

        public ColorStateListBuilder addDefaultState(int color) {
            return addState(color);
        }

        public ColorStateListBuilder addDefaultColor(int color) {
            return addState(color);
        }

        public ColorStateList build() {
            // Example: two stated colours plus a default give size 3, with the default at index 2.
            // With no default the arrays hold only the stated pairs, and with nothing added both
            // arrays are empty.
            int size = colors.size() + (defaultColor == null ? 0 : 1);
            int[][] stateArray = new int[size][];
            int[] colorArray = new int[size];
            for (int i = 0; i < colors.size(); i++) {
                stateArray[i] = states.get(i);
                colorArray[i] = colors.get(i);
            }
            if (defaultColor != null) {
                // An empty spec matches every state, so putting it last makes it the fallback that
                // applies only when no earlier spec matched.
                stateArray[size - 1] = new int[0];
                colorArray[size - 1] = defaultColor;
            }
            return new ColorStateList(stateArray, colorArray);
        }
    }
}
