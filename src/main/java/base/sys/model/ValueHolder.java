/*
 * Wraps one value and matches other objects against it by identity or equals; a null on either
 * side never matches. It can also unregister itself from EventBus.
 */
package base.sys.model;

import base.common.util.CheckUtils;

import com.lanvalix.data.event.EventBus;

public abstract class ValueHolder {

	private Object value;

	protected ValueHolder(Object value) {
		this.value = value;
	}

	/**
	 * 是否相等得值
	 * @param data
	 * @return boolean
	 */
	public boolean equalsValue(Object data) {
		boolean isEquals = false;

		if (CheckUtils.isNull(data) || CheckUtils.isNull(value)) {
			return false;
		}

		if (value == data) {  //比较是否同一对象
			isEquals = true;
		}

		if (value.equals(data)) {
			isEquals = true;
		}

		return isEquals;
	}

	public void unregister() {
		EventBus.unregister(this);
	}

}
