// Stand-in for Google Mobile Ads' InitializationStatus: the status handed to the completion listener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
