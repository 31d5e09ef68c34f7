/*
 * Reads and stores a per-hostname IP string through the IxdeVikPref preference store. Every call
 * is wrapped so that any Throwable is logged rather than thrown.
 */
package ixdevik.micosocket.sdk.tcp.base;

import base.common.logger.TagLogger;
import base.common.util.StringUtils;

import com.lanvalix.model.pref.data.IxdeVikPref;

public class AddressProvider {
	
	/**
	 * Returns null for a blank hostname or when the lookup throws.
	 */
	public static String getSuccessIp(String hostname){
		String ip = null;
		try{
			if(!StringUtils.isBlank(hostname)){
				ip = IxdeVikPref.getNioIp(hostname);
			}
		}catch (Throwable e) {
			TagLogger.logError(e.toString());
		}
		return ip;
	}
	
	public static void saveSuccess(String hostname,String nio){
		try{
			if (!StringUtils.isBlank(hostname)
					&& !StringUtils.isBlank(nio)) {
				IxdeVikPref.saveNioIp(hostname, nio);
			}
		}catch (Throwable e) {
			TagLogger.logError(e.toString());
		}
	}

}
