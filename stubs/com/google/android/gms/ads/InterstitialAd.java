// Stand-in for the Google Mobile Ads SDK's InterstitialAd, which is not served here: it keeps the
// last request it was asked to load, and since no ad network is reachable it never loads.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public AdRequest request;

    public InterstitialAd(Context context) {
    }

    /**
     * The ID is dropped, while the SDK keeps it and requires it before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
