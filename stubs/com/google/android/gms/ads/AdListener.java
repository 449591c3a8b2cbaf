// Plain stand-in for the ad service's AdListener, which no registry serves: only the member the
// app overrides. The stand-in InterstitialAd loads no ad, so it is never called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
