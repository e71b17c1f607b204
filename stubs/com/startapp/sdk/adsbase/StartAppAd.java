/* Stand-in for the StartApp SDK, which no registry here serves: no network, no real ads. */
package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/** Its ads are a plain toast that says where it was shown. */
public final class StartAppAd {
    private StartAppAd() {
    }

    /** The ad that the real SDK shows as the user leaves a screen. */
    public static void onBackPressed(Activity activity) {
        showAd(activity);
    }

    public static void showAd(Context context) {
        Toast.makeText(context, "StartApp ad", Toast.LENGTH_SHORT).show();
    }
}
