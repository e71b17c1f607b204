/* Stand-in for the Facebook Audience Network SDK, which no registry here serves: no network, no real ads. */
package com.facebook.ads;

/** An ad that the listeners are told about. */
public interface Ad {
}
