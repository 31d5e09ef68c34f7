/*
 * Shows an error toast for a numeric error code and reports whether the code is one of two
 * "missing" codes. The check methods compute that flag first, then hand display to
 * showErrorWithMessage.
 */
package com.game.net;

import base.common.util.CheckUtils;

import com.lanvalix.R;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.net.utils.ErrorMessages;

import base.common.util.ResourceUtils;

public class GameErrorHandler {

    public static void showErrorAndCheckMissing(int errorCode){
        showErrorWithMessage(errorCode,null);
    }

    public static void showErrorWithMessage(int errorCode,String errorMessage){
        // Codes 2010 and 2015 always replace any message the caller passed with a fixed string
        // resource.
        if(2010 == errorCode){
            errorMessage = ResourceUtils.getStringSafe(R.string.string_game_error_room_not_exist);
        } else if(2015 == errorCode){
            errorMessage = ResourceUtils.getStringSafe(R.string.string_game_user_not_found);
        }
        // For other codes the caller's message is shown if it is not blank. A null or blank
        // message falls back to ErrorMessages, which shows a toast based on the code.
        if(CheckUtils.isNotBlank(errorMessage)){
            ToastUtil.show(errorMessage);
        }else{
            ErrorMessages.showErrorToast(errorCode);
        }
    }

    //错误码为房间不存在或用户不存在时返回true
    public static boolean checkErrorMissing(int errorCode){
        // Example: code 2015 shows the user-not-found string and returns true. Code 500 with no
        // message shows the code-based toast and returns false.
        boolean isHandleMissing = (2010 == errorCode || 2015 == errorCode);
        showErrorAndCheckMissing(errorCode);
        return isHandleMissing;
    }

    public static boolean checkErrorMissingWithMessage(int errorCode, String errorMessage){
        boolean isHandleMissing = (2010 == errorCode || 2015 == errorCode);
        showErrorWithMessage(errorCode,errorMessage);
        return isHandleMissing;
    }
}
