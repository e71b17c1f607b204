/* Stand-in for Google's AdMob SDK, which no registry here serves: no network, no real ads. */
package com.google.android.gms.ads;

/** AdListener under its short name, where h reports a failed load. */
public abstract class b_2 extends AdListener {
    public void h(int errorCode) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        h(errorCode);
    }
}
