// Stand-in for the Samsung IAP v3 error value (0 = no error).
package com.sec.android.iap.lib.vo;

public class ErrorVo {
    private final int mErrorCode;
    private final String mErrorString;

    public ErrorVo(int errorCode, String errorString) {
        mErrorCode = errorCode;
        mErrorString = errorString;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    @Override
    public String toString() {
        return mErrorCode + ": " + mErrorString;
    }
}
