/*
 * Creates and releases a Visualizer on an audio session and reduces a captured waveform to a
 * volume level for display.
 */
package com.lanvalix.md.user.profile;

import android.media.audiofx.Visualizer;

import base.common.util.CheckUtils;

public class AudioVisualizerHelper {

    public static Visualizer createVisualizer(int audioSessionId, Visualizer.OnDataCaptureListener listen){

        Visualizer visualizer = new Visualizer(audioSessionId);
        // Uses the largest supported capture size and the maximum rate, with waveform capture on
        // and FFT capture off.
        visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
        visualizer.setDataCaptureListener(
                listen, Visualizer.getMaxCaptureRate(), true, false);
        visualizer.setEnabled(true);

        return visualizer;
    }

    public static void releaseVisualizer(Visualizer mVisualizer){
        try {

            if (CheckUtils.isNull(mVisualizer)) {
                return;
            }

            mVisualizer.setEnabled(false);
            mVisualizer.release();
        } catch (Throwable ignored) {
        }
    }

    public static float calcVolumeLevel(byte[] bytes){

        double sum = 0;
        for (int index = 0; index < bytes.length; ++index) {
            sum += Math.abs(bytes[index] / 32768.0);
        }
        // An empty array divides 0 by 0, giving NaN, which fails every comparison and yields 0.2;
        // samples all of magnitude 23 give 23/32768 × 100000 ≈ 70.19, hence 0.6.
        double dB = sum / bytes.length;
        dB *=  100000;
        dB = dB % 300.0;
        float recordVolume;
        if (dB < 70.0) {
            recordVolume = 0.7f;
        } else if (dB < 74.0) {
            recordVolume = 0.6f;
        } else if (dB < 79.0) {
            recordVolume = 0.5f;
        } else if (dB < 84.0) {
            recordVolume = 0.4f;
        } else if (dB < 89.0) {
            recordVolume = 0.3f;
        } else if (dB < 95.0) {
            recordVolume = 0.2f;
        } else {
            recordVolume = 0.2f;
        }

        return recordVolume;
    }
}
