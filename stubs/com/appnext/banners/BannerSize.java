/* Stand-in for the Appnext SDK, which no registry here serves: no network, no real ads. */
package com.appnext.banners;

public enum BannerSize {
    BANNER
}
