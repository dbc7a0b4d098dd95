// Stand-in for uCrop's UCropFragmentCallback (com.github.yalantis:ucrop, not on Maven Central).
package com.yalantis.ucrop;

public interface UCropFragmentCallback {
    /** Shows or hides the host's loader while the crop is saved. */
    void loadingProgress(boolean showLoader);

    /** The crop's result: RESULT_OK with the output uri, or UCrop.RESULT_ERROR with the error. */
    void onCropFinish(UCropFragment.UCropResult result);
}
