/* Stand-in for the Appnext SDK, which no registry here serves: no network, no real ads. */
package com.appnext.banners;

import android.content.Context;
import android.util.AttributeSet;

/** The banner that layouts hold. */
public class BannerView extends BaseBannerView {
    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
