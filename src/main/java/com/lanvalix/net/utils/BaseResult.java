/*
 * Base for result events that carry the request's sender, a success flag and an error code. post()
 * publishes the result on the app's EventBus, and a receiver uses isSenderEqualTo to pick out
 * results for its own request.
 */
package com.lanvalix.net.utils;

import com.lanvalix.data.event.EventBus;

import java.io.Serializable;

import base.common.util.CheckUtils;

/**
 * MiCo发送json rest接口的返回值基类
 *
 */
public abstract class BaseResult implements Serializable {
	/** 发送发是谁 */
	public Object sender;
	/** 是否成功的flag 状态 */
	public boolean flag;
	/** 发送失败时的错误代码 */
	public int errorCode;

	protected BaseResult(Object sender, boolean flag, int errorCode) {
		this.sender = sender;
		this.flag = flag;
		this.errorCode = errorCode;
	}

	/**
	 * 判断发送消息时的实体和判断接收消息时的实体是否相同，返回true则相同，false不同
	 */
	public boolean isSenderEqualTo(Object otherSender) {
		// A null on either side never matches, even when both are null. Otherwise identity is
		// tried first and equals second.
		if (CheckUtils.isNull(otherSender) || CheckUtils.isNull(sender)) {
			return false;
		} else {
			if (this.sender == otherSender) {
				return true;
			}
			if (this.sender.equals(otherSender)) {
				return true;
			}
			return false;
		}
	}
	
	/**
	 * 消息发送根方法
	 */
	public void post(){
		EventBus.post(this);
	}

}
