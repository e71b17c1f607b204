/* Stand-in for Google's AdMob SDK, which no registry here serves: no network, no real ads. */
package com.google.android.gms.ads;

/** A request for an ad; the stand-in's carries nothing. */
public class AdRequest {
    /** The code that a failed load reports when no ad fills the request. */
    static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
