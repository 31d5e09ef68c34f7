/*
 * Fires registration statistics calls through the secondary API and enqueues them without waiting
 * for a result.
 */
package com.lanvalix.net.api;

import base.auth.model.RegisterStep;
import base.common.util.CheckUtils;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.handler.GameStatAvatarHandler;
import com.lanvalix.net.handler.GameStatRegisterHandler;

public class RegisterApi {

	public static void submitRegisterStep(RegisterStep step) {
		if (CheckUtils.isNotNull(step)) {
			ApiFactory.createSecondaryApi().reportRegisterButtonClick(step.code).enqueue(new GameStatRegisterHandler(step));
		}
	}

	public static void submitRegisterAccount(String path) {
		if (CheckUtils.isNotBlank(path)) {
			ApiFactory.createSecondaryApi().reportAvatarClick(path).enqueue(new GameStatAvatarHandler(path));
		}
	}
	public static void submitRegisterStepWithType(RegisterStep step,int type) {
		// Unlike the other two methods, step is not null-checked here. Arguments map to
		// reportGoButton as uid, gameId equal to type, and type equal to step.code, so a type of 3
		// is sent as gameId 3.
		ApiFactory.createSecondaryApi().reportGoButton(MeService.getMeUid(),type,step.code).enqueue(new GameStatRegisterHandler(step));
	}
}
