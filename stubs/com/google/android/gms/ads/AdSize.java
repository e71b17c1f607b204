/* Stand-in for Google's AdMob SDK, which no registry here serves: no network, no real ads. */
package com.google.android.gms.ads;

/** Banner sizes; the stand-in has the standard banner. */
public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
