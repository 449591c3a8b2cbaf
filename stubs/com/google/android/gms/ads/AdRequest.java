// Plain stand-in for the ad service's AdRequest, which no registry serves: only the members the
// app calls. It carries nothing, since the stand-in InterstitialAd loads no ad.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
