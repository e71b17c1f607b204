/* Stand-in for Google's AdMob SDK, which no registry here serves: no network, no real ads. */
package com.google.android.gms.ads;

/** AdSize under its short name, so e.g is AdSize.g. */
public class e extends AdSize {
}
