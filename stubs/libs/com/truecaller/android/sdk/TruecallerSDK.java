// Stand-in for the Truecaller Android SDK (com.truecaller.android.sdk), which no registry serves.
// Only the members the app calls. There is no Truecaller app here to share a profile, so a result
// handed on is never taken as a sign-in: no callback is ever told of a shared profile.
package com.truecaller.android.sdk;

import android.app.Activity;
import android.content.Intent;

public final class TruecallerSDK {
    private static TruecallerSDK instance;

    private TruecallerSDK() {}

    public static synchronized TruecallerSDK getInstance() {
        if (instance == null) instance = new TruecallerSDK();
        return instance;
    }

    /** Drops the instance, as the SDK does when the login screen goes away. */
    public static synchronized void clear() {
        instance = null;
    }

    /** Returns whether the result belonged to a Truecaller sign-in; none is ever started here. */
    public boolean onActivityResultObtained(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }
}
