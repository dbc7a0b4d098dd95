// Stand-in for the Truecaller SDK's installation request body (see ../TruecallerSDK.java).
package com.truecaller.android.sdk.models;

public class CreateInstallationModel {}
