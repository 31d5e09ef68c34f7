package com.lanvalix.live.ui.interpolator;

import android.view.animation.Interpolator;

public class DampedSineInterpolator implements Interpolator {
    float amplitude = .3f;
    float frequency = 2.0f;
    float decay = 5.0f;
    float threshold = 0.16666f;  // when to switch from linear to sinusoidal

    /**
     * Propagates an overshoot to an animation.
     *
     * @param amplitude The larger this is, the larger the overshoot range.
     * @param frequency The frequency of the damped sine.
     * @param decay     The rate of decay for successive peaks of the damped sine.
     * @param threshold Percentage (as a scalar from 0 to 1) along the linear output to start the
     *                  sine wave when (exclusive).
     */
    public DampedSineInterpolator(float amplitude, float frequency, float decay, float threshold) {
        this.amplitude = amplitude;
        this.frequency = frequency;
        this.decay = decay;
        this.threshold = threshold;
    }

    @Override
    public float getInterpolation(float input) {

        // Before threshold, just make a line.
        if (input < threshold) {
            // This rises linearly to 1 at the threshold. For example, with threshold 0.16666, an
            // input of 0.08333 gives 0.5.
            return input / threshold;
        }

        // After threshold, start oscillating.
        return computeOscillation((double) (input - threshold) / (1.0f - threshold));
    }

    /**
     * The result is 1 plus a sine whose amplitude decays by exp(-decay·input). A whole-number
     * frequency makes the sine 0 at input 1, so the animation ends exactly at 1.0.
     */
    protected float computeOscillation(double input) {
        return (float) (1.0 + amplitude * Math.sin(frequency * input * 2.0 * Math.PI) * Math.exp
                        (-input * decay));
    }

}
