/*
 * A link counts as web only if it is non-blank and starts with the fixed prefix.
 */
package base.sys.link;

import base.common.util.CheckUtils;

public class WebLinkChecker {
	/**
	 * @param url
	 * @Description  检查是否Web类型的超联接
	 */
	public static boolean isWebLink(String url) {
		return !CheckUtils.isBlank(url) && 
				url.startsWith("toptopweb");
	}
}
