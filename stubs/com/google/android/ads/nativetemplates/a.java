/* Stand-in for Google's native ad templates, which no registry here serves: it shows the stand-in AdMob ads. */
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

/** NativeTemplateStyle under its short name: new a.a_2().b(background).a() builds one. */
public class a extends NativeTemplateStyle {
    a(ColorDrawable mainBackgroundColor) {
        super(mainBackgroundColor);
    }

    public static class a_2 extends NativeTemplateStyle.Builder {
        public a a() {
            return new a(mainBackgroundColor);
        }
    }
}
