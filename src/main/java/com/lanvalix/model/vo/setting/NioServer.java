/*
 * Describes a server endpoint as an ip string and a port. It can be built from "host:port" text or
 * from a JSON object with ip and port keys, and toJson writes it back to that JSON form. Both
 * factories return null instead of throwing when the input cannot be parsed or fails the blank-ip
 * and zero-port checks.
 */
package com.lanvalix.model.vo.setting;

import android.util.Log;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;

public class NioServer {
	private static final String TAG_IP = "ip";
	private static final String TAG_PORT = "port";
	
	private String nioIp = "0.0.0.0";
	private int nioPort = 80;

	public NioServer() {
	}
	
	public NioServer(String nioIp, int nioPort) {
		this.nioIp = nioIp;
		this.nioPort = nioPort;
	}
	
	/**
	 * Splits on ":" and accepts only exactly two parts, so "host:443" gives ip "host" and port
	 * 443, while text with no colon or with several colons yields null. A non-numeric port or a
	 * null argument throws inside the try, is swallowed without logging and also ends as null.
	 */
	public static NioServer parseSignEndPoint(String signEndPoint) {
		NioServer nioServer = null;
		try {
			String[] ipAndPort = signEndPoint.split(":");
			if (!CheckUtils.isNull(ipAndPort) && ipAndPort.length == 2) {
				nioServer = new NioServer();
				nioServer.nioIp = ipAndPort[0];
				nioServer.nioPort = Integer.valueOf(ipAndPort[1]);
				if (!nioServer.isValid()) {
					nioServer = null;
				}
			}
		} catch (Exception e) {
		}

		return nioServer;
	}
	
	/**
	 * Blank input skips parsing and returns null. Otherwise a blank ip or a zero port leaves the
	 * result null, and parse errors are logged with the raw input before null is returned.
	 */
	public static NioServer buildNioServer(String nioServerJson) {
		NioServer nioServer = null;
		if (!CheckUtils.isBlank(nioServerJson)) {
			try {
				JsonWrapper nioServerJsonWrapper = new JsonWrapper(nioServerJson);
				String nioIp = nioServerJsonWrapper.getString(TAG_IP);
				int nioPort = nioServerJsonWrapper.getInt(TAG_PORT);
				if (!CheckUtils.isBlank(nioIp) && !CheckUtils.isZero(nioPort)) {
					nioServer = new NioServer(nioIp, nioPort);
				}
			} catch (Exception e) {
				Log.e(NioServer.class.getSimpleName(), nioServerJson, e);
			}
		}
		return nioServer;
	}
	
	public boolean isValid() {
		return !CheckUtils.isBlank(nioIp) && !CheckUtils.isZero(nioPort);
	}
	
	/**
	 * Writes the same ip and port keys that buildNioServer reads, so its output can be fed back
	 * into buildNioServer.
	 */
	public String toJson() {
		JsonBuilder nspJson = new JsonBuilder();
		nspJson.putString(TAG_IP, nioIp);
		nspJson.putInt(TAG_PORT, nioPort);
		return nspJson.end().toString();
	}
	
	public String getNioIp() {
		return nioIp;
	}
	public int getNioPort() {
		return nioPort;
	}
}
