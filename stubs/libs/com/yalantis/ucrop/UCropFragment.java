// Stand-in for uCrop's UCropFragment (com.github.yalantis:ucrop, not on Maven Central): only the
// result it hands to a UCropFragmentCallback.
package com.yalantis.ucrop;

import android.content.Intent;

public class UCropFragment {
    public static class UCropResult {
        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }
}
