// Stand-in for the Google Mobile Ads SDK's AdRequest, which is not served here: it keeps the
// network extras it was handed so that the request can be looked at.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public Bundle networkExtras;

    public static class Builder {
        private final AdRequest request = new AdRequest();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            // The adapter class is ignored, although the SDK keys the bundle by it.
            request.networkExtras = networkExtras;
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
