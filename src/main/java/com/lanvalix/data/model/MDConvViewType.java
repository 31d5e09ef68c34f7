/*
 * Display kinds of a conversation row, each with an integer code; valueOf(int) returns the
 * matching constant, or CONV_VIEW_TYPE_CONV for an unknown code, so 5 gives a normal conversation.
 */
package com.lanvalix.data.model;

public enum  MDConvViewType {

	/**
	 * 普通会话
	 */
	CONV_VIEW_TYPE_CONV(0),

	/**
	 * 陌生人列表中的单聊
	 */
	CONV_VIEW_TYPE_STRANGER(1),

	/**
	 * 链接
	 */
	CONV_VIEW_TYPE_LINK(6),

	/**
	 * 陌生人合集
	 */
	CONV_VIEW_TYPE_STRANGER_COLLECTION(9),

	/**
	 * 打招呼
	 */
	CONV_VIEW_TYPE_SEND_SAY_HELLO(11),
	;

	private final int code;
	
	MDConvViewType(int code){
		this.code = code;
	}
	
	public int value(){
		return this.code;
	}
	
	public static MDConvViewType valueOf(int value) {
		for (MDConvViewType entry : values()) {
			if(value == entry.code){
				return entry;
			}
		}

		return CONV_VIEW_TYPE_CONV;
	}
}
