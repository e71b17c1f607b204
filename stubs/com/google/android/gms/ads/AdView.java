/* Stand-in for Google's AdMob SDK, which no registry here serves: no network, no real ads. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/** A banner: once loaded, it shows a plain ad that names its unit id. */
public class AdView extends TextView {
    private String adUnitId;
    private AdSize adSize;
    private boolean loadingOrLoaded;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Completes later on the main looper; an empty or missing id, or no size, fills nothing. */
    public void loadAd(AdRequest request) {
        if (loadingOrLoaded) {
            return;
        }
        loadingOrLoaded = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty() || adSize == null) {
                loadingOrLoaded = false;
            } else {
                setText("Ad: " + adUnitId);
            }
        });
    }
}
