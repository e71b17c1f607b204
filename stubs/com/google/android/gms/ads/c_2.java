/* Stand-in for Google's AdMob SDK, which no registry here serves: no network, no real ads. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** AdLoader under its short names: c_2.a builds one, e sets the listener, a(request) loads. */
public class c_2 extends AdLoader {
    c_2(String adUnitId, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        super(adUnitId, listener);
    }

    public void a(d_2 request) {
        loadAd(request);
    }

    public static class a extends AdLoader.Builder {
        public a(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        public a e(com.google.android.gms.ads.formats.j.a listener) {
            forUnifiedNativeAd(listener);
            return this;
        }

        public c_2 a() {
            return new c_2(adUnitId, listener);
        }
    }
}
