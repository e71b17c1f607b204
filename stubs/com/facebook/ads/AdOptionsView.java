/* Stand-in for the Facebook Audience Network SDK, which no registry here serves: no network, no real ads. */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** The ad-choices mark of a native ad. */
public class AdOptionsView extends TextView {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        setText("AdChoices");
    }
}
