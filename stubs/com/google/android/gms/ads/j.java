/* Stand-in for Google's AdMob SDK, which no registry here serves: no network, no real ads. */
package com.google.android.gms.ads;

import android.content.Context;

/** InterstitialAd under its short names: f sets the unit id, c loads, d sets the listener. */
public class j extends InterstitialAd {
    public j(Context context) {
        super(context);
    }

    public void f(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    public void c(d_2 request) {
        loadAd(request);
    }

    public void d(b_2 listener) {
        setAdListener(listener);
    }
}
