/* Stand-in for Google's AdMob SDK, which no registry here serves: no network, no real ads. */
package com.google.android.gms.ads;

/** AdRequest under its short name: new d_2.a().d() builds one. */
public class d_2 extends AdRequest {
    public static class a {
        public d_2 d() {
            return new d_2();
        }
    }
}
