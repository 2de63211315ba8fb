// Stand-in for the Google Mobile Ads SDK's banner view, which is not served here: an empty view
// that keeps the last request it was asked to load. No ad network is reachable.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
