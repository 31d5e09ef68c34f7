/*
 * Stand-in for Firebase Instance ID (com.google.firebase.iid.FirebaseInstanceId). A push token is issued
 * by the Firebase Cloud Messaging servers, which cannot be reached from here, so getToken answers null
 * ("the token cannot be obtained").
 */
package com.google.firebase.iid;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return null;
    }
}
