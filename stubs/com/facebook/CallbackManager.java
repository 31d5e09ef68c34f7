/*
 * Stand-in for the Facebook SDK (com.facebook.CallbackManager). Holds the callbacks that the stand-in
 * LoginManager and ShareDialog report to; no Facebook activity runs, so no activity result belongs to it.
 */
package com.facebook;

import android.content.Intent;

/**
 * Receives the activity results of Facebook flows and keeps their registered callbacks.
 */
public interface CallbackManager {

    /**
     * @return true if the result belonged to a Facebook flow
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
