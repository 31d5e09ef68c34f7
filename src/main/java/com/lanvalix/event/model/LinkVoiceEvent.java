/*
 * Serializable event that carries a voice level and a stream id. The constructor leaves uid at 0
 * until a caller assigns it directly.
 */
package com.lanvalix.event.model;

import java.io.Serializable;

public class LinkVoiceEvent implements Serializable {

	public LinkVoiceEvent(float voiceLevel, String streamId) {
		this.voiceLevel = voiceLevel;
		this.streamId = streamId;
	}

	// 音量
	public float voiceLevel;
	// 流id
	public String streamId;
	// 用户id
	public long uid;
}
