// Stand-in for Google Mobile Ads' LoadAdError: the error a failed load would report (stand-in loads never fail).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
