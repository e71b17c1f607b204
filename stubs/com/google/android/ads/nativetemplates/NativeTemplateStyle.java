/* Stand-in for Google's native ad templates, which no registry here serves: it shows the stand-in AdMob ads. */
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

/** How a TemplateView draws its ad: a background, or none to keep the template's own. */
public class NativeTemplateStyle {
    final ColorDrawable mainBackgroundColor;

    NativeTemplateStyle(ColorDrawable mainBackgroundColor) {
        this.mainBackgroundColor = mainBackgroundColor;
    }

    public static class Builder {
        ColorDrawable mainBackgroundColor;

        public Builder withMainBackgroundColor(ColorDrawable mainBackgroundColor) {
            this.mainBackgroundColor = mainBackgroundColor;
            return this;
        }

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle(mainBackgroundColor);
        }
    }
}
