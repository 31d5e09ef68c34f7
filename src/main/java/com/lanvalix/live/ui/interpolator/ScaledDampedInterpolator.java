/*
 * Damped sine interpolator that scales the caller's values down (amplitude by 0.02962, frequency
 * and decay by 1/20) and keeps a fixed 0.16666 linear ramp.
 */
package com.lanvalix.live.ui.interpolator;

public class ScaledDampedInterpolator extends DampedSineInterpolator {
    public ScaledDampedInterpolator(float amplitude, float frequency, float decay) {
        super(amplitude * 0.02962f, frequency / 20.0f, decay / 20.0f, 0.16666f);
    }
}
