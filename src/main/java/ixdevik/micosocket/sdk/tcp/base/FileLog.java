/*
 * Lazily builds one shared instance that prepares a socket log directory and a "fastsocks.log"
 * path inside it. It exposes that path, while logDebug writes only to the Android log under the
 * fastsocks tag, not to the file.
 */
package ixdevik.micosocket.sdk.tcp.base;

import android.util.Log;

import base.common.logger.TagLogger;

import com.lanvalix.model.file.FileStore;

import java.io.File;

import ixdevik.micosocket.ConnectionsManager;

public class FileLog {
	
	private static final String TAG = "fastsocks";
	private static volatile FileLog Instance = null;
	private File networkFile = null;
	
	
	/**
	 * Double-checked locking: the volatile field plus the second read inside the lock keep two
	 * threads from each building an instance.
	 */
	public static FileLog getInstance() {
		FileLog localInstance = Instance;
		if (localInstance == null) {
			synchronized (FileLog.class) {
				localInstance = Instance;
				if (localInstance == null) {
					Instance = localInstance = new FileLog();
				}
			}
		}
		return localInstance;
	}

	private FileLog(){
		try{
			File dir = new File(FileStore.getSocketLogPath(ConnectionsManager.getInstance().getContext()));
			if(!dir.exists()){
				dir.mkdirs();
			}
			networkFile = new File(dir, "fastsocks.log");
		}catch (Exception e) {
			TagLogger.logThrowable(e);
		}
	}
	
	public String getFastsocksLogPath(){
		return networkFile != null ? networkFile.getAbsolutePath() : "";
	}
	
	public void logDebug(String msg){
		Log.d(TAG, msg);
	}
}
