/* Stand-in for Google's AdMob SDK, which no registry here serves: no network, no real ads. */
package com.google.android.gms.ads;

/** Ad events: loaded, opened, closed, or failed to load. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
