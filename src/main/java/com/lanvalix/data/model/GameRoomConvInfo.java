/*
 * Wraps a list of MDConvInfo conversation rows as one serializable value.
 */
package com.lanvalix.data.model;

import java.io.Serializable;
import java.util.List;

public class GameRoomConvInfo implements Serializable{
	
	public List<MDConvInfo> mdConvInfos;

	@Override
	public String toString() {
		return "GameRoomConvInfo{" +
				"mdConvInfos=" + mdConvInfos +
				'}';
	}
}
