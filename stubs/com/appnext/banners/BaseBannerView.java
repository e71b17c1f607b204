/* Stand-in for the Appnext SDK, which no registry here serves: no network, no real ads. */
package com.appnext.banners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/** A banner: once loaded, it shows a plain ad that names its placement id. */
public class BaseBannerView extends TextView {
    private String placementId;
    private boolean loadingOrLoaded;

    public BaseBannerView(Context context) {
        super(context);
    }

    public BaseBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    /** The stand-in has one size, BANNER. */
    public void setBannerSize(BannerSize bannerSize) {
    }

    /** Completes later on the main looper; an empty or missing id fills nothing. */
    public void loadAd(BannerAdRequest request) {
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
