/*
 * Serializable value object for one chat event, holding its type, a free-form info string and the
 * id of the chat message it concerns. All three fields are public and can be set directly.
 */
package com.lanvalix.md.chat.event;

import java.io.Serializable;

public class ChattingEvent implements Serializable {

	public ChattingEventType chattingEventType;
	public String info;
	public String chattingMsgId;
	public ChattingEvent(ChattingEventType chattingEventType, String info, String chattingMsgId) {
		this.chattingEventType = chattingEventType;
		this.info = info;
		this.chattingMsgId = chattingMsgId;
	}
	@Override
	public String toString() {
		return "ChattingEvent{" + "chattingEventType=" + chattingEventType
				+ ", info='" + info + '\'' + ", chattingMsgId='" + chattingMsgId + '\'' + '}';
	}
}
