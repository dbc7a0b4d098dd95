// Stand-in for the Truecaller SDK's shared profile (see TruecallerSDK.java): the fields the app reads
// and sends on to its own login endpoint.
package com.truecaller.android.sdk;

public class TrueProfile {
    public String phoneNumber;
    public String countryCode;
}
