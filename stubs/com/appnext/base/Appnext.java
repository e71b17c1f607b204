/* Stand-in for the Appnext SDK, which no registry here serves: no network, no real ads. */
package com.appnext.base;

import android.content.Context;

public final class Appnext {
    private Appnext() {
    }

    /** The real SDK starts its services here; the stand-in has none to start. */
    public static void init(Context context) {
    }
}
