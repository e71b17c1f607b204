/* Stand-in for Google's AdMob SDK, which no registry here serves: no network, no real ads. */
package com.google.android.gms.ads;

/** Ad events: k loaded, l opened, g closed, onAdFailedToLoad failed. */
public abstract class AdListener {
    public void g() {
    }

    public void k() {
    }

    public void l() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
