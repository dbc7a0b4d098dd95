// Stand-in for the Truecaller SDK's verification request body (see ../TruecallerSDK.java).
package com.truecaller.android.sdk.models;

public class VerifyInstallationModel {}
