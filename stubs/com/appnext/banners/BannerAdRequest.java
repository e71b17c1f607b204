/* Stand-in for the Appnext SDK, which no registry here serves: no network, no real ads. */
package com.appnext.banners;

/** A banner request; the stand-in's carries nothing. */
public class BannerAdRequest {
}
