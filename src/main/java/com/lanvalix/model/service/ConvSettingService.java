/*
 * Reads and writes per-conversation settings, such as the remind flag. It loads the conversation
 * from NewMessageService and, after a change, writes the whole conversation back through
 * updateConvVO.
 */
package com.lanvalix.model.service;

import base.common.util.CheckUtils;

import com.lanvalix.model.vo.message.ConvSettings;
import com.lanvalix.model.vo.message.ConvVO;

public class ConvSettingService {

	
	public static boolean isRemind(long convId) {
		ConvSettings settings = getConvSettings(convId);
        // When the conversation or its settings are missing, reminders count as on.
        return !CheckUtils.isNull(settings) ? settings.isRemind() : true;
    }

    public static void setRemind(long convId, boolean value) {
    	ConvSettings settings = getConvSettings(convId);
        // Does nothing when the conversation has no settings object, because none is created here.
        if (!CheckUtils.isNull(settings)) {
        	settings.setRemind(value);
        	setConvSettings(convId, settings);
        }
    }
	
    public static ConvSettings getConvSettings(long convId) {
    	ConvVO convVO = NewMessageService.getInstance().getConversation(convId);
    	return !CheckUtils.isNull(convVO) ? convVO.getConvSettings() : null;
    }

    public static void setConvSettings(long convId , ConvSettings convSettings) {
    	ConvVO convVO = NewMessageService.getInstance().getConversation(convId);
    	// An unknown convId is ignored, so nothing is stored for it.
    	if(!CheckUtils.isNull(convVO)){
    		convVO.setConvSettings(convSettings);
    		NewMessageService.getInstance().updateConvVO(convVO);
    	}
    }
    
    
    
}
