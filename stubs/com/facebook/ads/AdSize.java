/* Stand-in for the Facebook Audience Network SDK, which no registry here serves: no network, no real ads. */
package com.facebook.ads;

/** Banner sizes; the stand-in has the one the screens use. */
public enum AdSize {
    BANNER_HEIGHT_50
}
