/*
 * Named steps of the registration and go-button guide flows, each with an integer code, plus
 * static helpers that hand a step to RegisterApi.
 */
package base.auth.model;

import com.lanvalix.net.api.RegisterApi;

public enum RegisterStep {
    phone_click(100),
    phone_country_select(101),
    phone_inputnumber_next(102),
    phone_inputcode_next(103),
    phone_inputpassword_next(104),
    phone_editprofile(105),
    phone_editprofile_choose_defaultavatar(106),
    phone_editprofile_next(110),


    facebook_click(200),
    facebook_auth_cancle(201),
    facebook_auth_confirm(202),

    GO_BUTTON_GUIDE_SHOW(1),
    GO_BUTTON_GUIDE_CLICK(2),
    /**
     * Codes are grouped by flow: 100s for phone, 200s for Facebook, 1 to 3 for the go-button
     * guide; phone_editprofile_next jumps to 110.
     */
    GO_BUTTON_GUIDE_SELECT_GAME(3),;

    public final int code;

    RegisterStep(int code) {
        this.code = code;
    }

    public static void startRegister(RegisterStep registerStep) {
        RegisterApi.submitRegisterStep(registerStep);
    }

    public static void statGoButton(RegisterStep registerStep) {
        // The one-argument form submits with a type of 0; the two-argument form passes the
        // caller's source through unchanged.
        RegisterApi.submitRegisterStepWithType(registerStep, 0);
    }

    public static void statGoButton(RegisterStep registerStep, int source) {
        RegisterApi.submitRegisterStepWithType(registerStep, source);
    }

}
