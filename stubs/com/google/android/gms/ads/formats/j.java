/* Stand-in for Google's AdMob SDK, which no registry here serves: no network, no real ads. */
package com.google.android.gms.ads.formats;

/** UnifiedNativeAd under its short name; its listener j.a is told through e(j). */
public class j extends UnifiedNativeAd {
    public j(String headline) {
        super(headline);
    }

    public abstract static class a implements OnUnifiedNativeAdLoadedListener {
        public abstract void e(j ad);

        @Override
        public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
            e((j) ad);
        }
    }
}
