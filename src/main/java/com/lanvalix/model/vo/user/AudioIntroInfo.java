/*
 * Reads an audio intro id such as "a_15", whose second underscore segment is parsed as
 * audioIntroTime; the whole id is kept as audioIntroFid.
 */
package com.lanvalix.model.vo.user;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;

import java.io.Serializable;

public class AudioIntroInfo implements Serializable {
	public String audioIntroFid;
	public int audioIntroTime;

	/**
	 * Returns null when the JSON cannot be read, the id is blank, has no numeric second segment,
	 * or that number is zero.
	 */
	public static AudioIntroInfo parseAudioIntroInfo(String str) {
		AudioIntroInfo audioIntroInfo = null;
		try {
			JsonWrapper json = new JsonWrapper(str);
			String audioIntro = json.getString("audio_intro");
			if (!CheckUtils.isBlank(audioIntro)) {
				String[] audioSplit = audioIntro.split("_");
				int audioIntroTime = Integer.valueOf(audioSplit[1]);
				if (!CheckUtils.isZero(audioIntroTime)) {
					audioIntroInfo = new AudioIntroInfo();
					audioIntroInfo.audioIntroFid = audioIntro;
					audioIntroInfo.audioIntroTime = audioIntroTime;
				}
			}
		} catch (Exception e) {
		}

		return audioIntroInfo;
	}

	/**
	 * Nothing is caught here: an id without "_" or with a non-numeric second segment throws to the
	 * caller.
	 */
	public static AudioIntroInfo parseAudioIntroInfoStr(String audioIntroStr) {
		AudioIntroInfo audioIntroInfo = null;
		if (!CheckUtils.isBlank(audioIntroStr)) {
			String[] audioSplit = audioIntroStr.split("_");
			int audioIntroTime = Integer.valueOf(audioSplit[1]);
			if (!CheckUtils.isZero(audioIntroTime)) {
				audioIntroInfo = new AudioIntroInfo();
				audioIntroInfo.audioIntroFid = audioIntroStr;
				audioIntroInfo.audioIntroTime = audioIntroTime;
			}
		}
		return audioIntroInfo;
	}

	/**
	 * Yields 0 on blank or malformed input; for example "x_15_y" gives 15.
	 */
	public static int audioIntroTime(String audioIntroFid) {
		int time = 0;
		try {
			if (!CheckUtils.isBlank(audioIntroFid)) {
				String[] splitAudio = audioIntroFid.split("_");
				time = Integer.valueOf(splitAudio[1]);
			}
		} catch (Exception e) {
		}
		return time;
	}
}
