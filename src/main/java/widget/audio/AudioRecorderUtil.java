/*
 * Records microphone audio to an AMR narrowband file and maps a recorder's peak amplitude to a
 * volume level from 0 to 10 for display.
 */
package widget.audio;

import android.media.MediaRecorder;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.common.util.FileUtils;

public class AudioRecorderUtil {
	
	/**
	 * Any old file at the path is deleted first. If any setup step fails, the recorder is
	 * released, the partial file deleted and null returned, so callers get either a started
	 * recorder or null.
	 */
	public static MediaRecorder startRecording(String fullPath) {
		FileUtils.deleteFile(fullPath);
		MediaRecorder recorder = null;
		try {
			recorder = new MediaRecorder();
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setOutputFile(fullPath);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.prepare();
			recorder.start();
			return recorder;
		} catch (Exception e) {
			TagLogger.logThrowable(e);
			if (recorder != null) {
				recorder.release();
			}
		}
		FileUtils.deleteFile(fullPath);
		return null;
	}

	public static int getVolumeLevel(MediaRecorder r) {
		int level = 0;
		if (!CheckUtils.isNull(r)) {
			try {
				// Peak amplitude since the previous call; 20*log10 turns it into decibels. For
				// example, 1000 gives 60 dB (level 1) and 32767 gives about 90.3 dB (level 8).
				// Each 4 dB band above 60 adds one level, and anything below 60, including
				// amplitude 0 or 1, stays 0.
				int ratio = r.getMaxAmplitude();
				double db = 0;// 分贝
				if (ratio > 1)
					db = 20 * Math.log10(ratio);
				if (db >= 60) {
					if (db < 64) {
						level = 1;
					} else if (db < 68) {
						level = 2;
					} else if (db < 72) {
						level = 3;
					} else if (db < 76) {
						level = 4;
					} else if (db < 80) {
						level = 5;
					} else if (db < 84) {
						level = 6;
					} else if (db < 88) {
						level = 7;
					} else if (db < 92) {
						level = 8;
					} else if (db < 96) {
						level = 9;
					} else if (db >= 96) {
						level = 10;
					}
				}
			} catch (Throwable e) {
				TagLogger.logThrowable(e);
			}
		}
		return level;
	}
}
