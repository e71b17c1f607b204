/* Stand-in for the Facebook Audience Network SDK, which no registry here serves: no network, no real ads. */
package com.facebook.ads;

/** Why a load failed. */
public class AdError {
}
