/* Stand-in for the Facebook Audience Network SDK, which no registry here serves: no network, no real ads. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/** A banner: once loaded, it shows a plain ad that names its placement id. */
public class AdView extends TextView {
    private final String placementId;
    private boolean loadingOrLoaded;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    /** Completes later on the main looper; an empty or missing id fills nothing. */
    public void loadAd() {
        if (loadingOrLoaded) {
            return;
        }
        loadingOrLoaded = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                loadingOrLoaded = false;
            } else {
                setText("Ad: " + placementId);
            }
        });
    }
}
