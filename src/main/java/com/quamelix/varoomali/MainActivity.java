package com.quamelix.varoomali;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the promo links from the settings in the browser. The primary link serves the promo
 * tiles, the guide list's click handler and the dance pad's header; the secondary link serves
 * the start screen's second image.
 */
public class MainActivity {
    public static void openPrimaryPromo(Activity activity) {
        open(activity, MyPreference.getPrimaryPromoLink());
    }

    public static void openSecondaryPromo(Activity activity) {
        open(activity, MyPreference.getSecondaryPromoLink());
    }

    public static void handleItemClick(Activity activity) {
        openPrimaryPromo(activity);
    }

    public static void onHeaderImageClicked(Activity activity) {
        openPrimaryPromo(activity);
    }

    private static void open(Activity activity, String link) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
