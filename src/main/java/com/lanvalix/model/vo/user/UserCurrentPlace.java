/*
 * Immutable code and name pair for a user's current place, read from and written back to a small
 * JSON object with the same two keys.
 */
package com.lanvalix.model.vo.user;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.io.Serializable;

public class UserCurrentPlace implements Serializable {

	private String code;
	private String name;

	public UserCurrentPlace(String code, String name) {
		this.code = code;
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	/**
	 * Never returns null: a blank code gives an empty array, and "US-CA" gives {"US", "CA"}.
	 */
	public String[] getCodeSplit() {
		try {
			if (!CheckUtils.isBlank(code)) {
				return code.split("-");
			}
		} catch (Throwable e) {
			TagLogger.logThrowable(e);
		}
		return new String[0];
	}

	/**
	 * Returns null unless the JSON is non-blank, parses, and has both a non-blank code and name;
	 * parse errors are logged, not thrown.
	 */
	public static UserCurrentPlace getUserCurrentPlace(String json) {
		UserCurrentPlace currentPlace = null;
		if (!CheckUtils.isBlank(json)) {
			try {
				JsonWrapper wrapper = new JsonWrapper(json);
				if (!wrapper.isNull()) {
					String code = wrapper.getString("code");
					String name = wrapper.getString("name");
					if (!CheckUtils.isBlank(code) && !CheckUtils.isBlank(name)) {
						currentPlace = new UserCurrentPlace(code, name);
					}
				}
			} catch (Throwable e) {
				TagLogger.logThrowable(e);
			}
		}
		return currentPlace;
	}

	/**
	 * Writes the same keys getUserCurrentPlace reads, so the output parses back to the same pair.
	 */
	@Override
	public String toString() {
		JsonBuilder jsonBuilder = new JsonBuilder();
		jsonBuilder.putString("code", code);
		jsonBuilder.putString("name", name);
		return jsonBuilder.end().toString();
	}
}
