/* Stand-in for Google's AdMob SDK, which no registry here serves: no network, no real ads. */
package com.google.android.gms.ads;

import android.content.Context;

/** AdView under its short name, where b loads. */
public class g extends AdView {
    public g(Context context) {
        super(context);
    }

    public void b(d_2 request) {
        loadAd(request);
    }
}
