/* Stand-in for the Appnext SDK, which no registry here serves: no network, no real ads. */
package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A full-screen ad: a load completes later on the main looper, and showAd consumes what it loaded. */
public class Interstitial {
    private final String placementId;
    private boolean loading;
    private boolean loaded;

    public Interstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Starts nothing new while an ad is loading or loaded; an empty or missing id fills nothing. */
    public void loadAd() {
        if (loading || loaded) {
            return;
        }
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            loaded = placementId != null && !placementId.isEmpty();
        });
    }

    /** The stand-in's ad plays no sound. */
    public void setMute(boolean mute) {
    }

    /** The stand-in's ad takes no keys. */
    public void setBackButtonCanClose(boolean backButtonCanClose) {
    }

    public void showAd() {
        loaded = false;
    }
}
