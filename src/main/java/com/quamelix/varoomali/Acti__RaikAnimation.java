/*
 * Shows a rate screen with the same ad slots and a button that opens this app's store listing.
 * onCreate sets the layout and starts loading both interstitials. It then loads one banner and one
 * native ad from the network whose MyPreference flag is the first to equal "1", trying AdMob, then
 * Facebook, then Appnext for banners. The Facebook native ad is requested in loadNativeAd and
 * drawn by inflateNativeAd when its listener reports it loaded. rate first tries a market URI and
 * falls back to the web listing when no app handles it.
 */
package com.quamelix.varoomali;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.banners.BannerSize;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

public class Acti__RaikAnimation extends AppCompatActivity {
    /**
     * Facebook banner; it is assigned only on the Facebook banner branch of onCreate.
     */
    AdView bannerAdView;
    com.google.android.gms.ads.AdView adMobBanner;
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    InterstitialAd interstitialAd;
    /**
     * AdMob native template; it is shown only when the AdMob flag is "1".
     */
    TemplateView templateView;

    private LinearLayout adContainer;
    /**
     * The most recent Facebook native request; onAdLoaded accepts only the ad that matches this
     * reference.
     */
    private NativeAd nativeAd;
    NativeAdLayout nativeAdLayout;

    /**
     * Binds a loaded Facebook native ad to a freshly inflated ad_animation row inside
     * native_ad_container. Unregistering first releases views from an earlier binding, and
     * registering last hands the row, media, icon and clickable views to the library once their
     * texts are set.
     */
    private void inflateNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        adContainer =
                (LinearLayout) inflater.inflate(R.layout.ad_animation, nativeAdLayout, false);
        // The row is inflated without attaching, then added by hand, so the cast to LinearLayout
        // applies to the row itself rather than to its parent.
        nativeAdLayout.addView(adContainer);

        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Acti__RaikAnimation.this, nativeAd, nativeAdLayout);
        // Clearing before adding at index 0 keeps exactly one options view even if this method
        // runs more than once.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // An ad without a call to action hides the button but keeps its space.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the button are passed as clickable; the icon and media go in their
        // own arguments.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                adContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }
    /**
     * Replaces the stored NativeAd and starts an asynchronous load; results arrive through the
     * listener built below.
     */
    private void loadNativeAd() {
        nativeAd = new NativeAd(this, MyPreference.getFacebookNativeId());
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            // A load error is not handled, so the native container keeps its layout content.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeAd == null || nativeAd != ad) {
                    // Skips callbacks for any ad other than the one currently stored, for example
                    // one from an earlier request.
                    return;
                }
                // Inflate Native Ad into Container
                inflateNativeAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }
    /**
     * Layout click handler that defers to the normal back navigation.
     */
    public void back(View view){ onBackPressed(); }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before the lookups below, which all search this layout.
        setContentView(R.layout.acti__sj_animation);
        templateView = findViewById(R.id.my_template);

        /*Facebook Interstitial Ads*/
        try {
            interstitialAd = new InterstitialAd(this, MyPreference.getFacebookInterstitialId());
            interstitialAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }


        /*Admob Interstitial Ads*/
        AdRequest adRequest = new AdRequest.Builder().build();

        try {
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            adMobInterstitial.setAdUnitId(MyPreference.getAdMobInterstitialId());
            adMobInterstitial.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        /*Banner Ads*/
        try {
            // The first flag equal to "1" decides the banner network; the others are not
            // consulted. A null from a flag getter makes equals throw, and the surrounding catch
            // then skips all banner setup.
            if (MyPreference.getAdMobFlag().equals("1")) {
                adMobBanner = new com.google.android.gms.ads.AdView(this);
                try {
                    adMobBanner.setAdUnitId(MyPreference.getAdMobBannerId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adMobBanner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                adMobBanner.loadAd(adRequest);
                LinearLayout banner_container = findViewById(R.id.banner_container);
                banner_container.setVisibility(View.VISIBLE);
                banner_container.addView(adMobBanner);

            } else if (MyPreference.getFacebookFlag().equals("1")) {
                try {
                    bannerAdView = new AdView(this, MyPreference.getFacebookBannerId(), AdSize.BANNER_HEIGHT_50);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LinearLayout banner_container = findViewById(R.id.banner_container);
                banner_container.addView(bannerAdView);
                banner_container.setVisibility(View.VISIBLE);
                bannerAdView.loadAd();
            } else if (MyPreference.getAppnextFlag().equals("1")) {
                com.appnext.banners.BaseBannerView bannerView = new com.appnext.banners.BannerView(this);
                // The Appnext branch loads into the layout's BannerView with id banner rather than
                // into banner_container.
                com.appnext.banners.BaseBannerView layoutBannerView = findViewById(R.id.banner);
                try {
                    layoutBannerView.setPlacementId(MyPreference.getAppnextPlacementId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                layoutBannerView.loadAd(new com.appnext.banners.BannerAdRequest());
                bannerView.setBannerSize(BannerSize.BANNER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /*Native Ads*/
        try {
            // Same AdMob-then-Facebook order as the banners; with neither flag set to "1", no
            // native ad is requested.
            if (MyPreference.getAdMobFlag().equals("1")) {
                templateView.setVisibility(View.VISIBLE);
                com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(this, MyPreference.getAdMobNativeId());
                builder.forUnifiedNativeAd(new  com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    private ColorDrawable background;

                    @Override
                    public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd) {
                        com.google.android.ads.nativetemplates.NativeTemplateStyle.Builder styleBuilder = new com.google.android.ads.nativetemplates.NativeTemplateStyle.Builder();
                        styleBuilder.withMainBackgroundColor(background);
                        com.google.android.ads.nativetemplates.NativeTemplateStyle styles = styleBuilder.build();
                        templateView.setStyles(styles);
                        templateView.setNativeAd(nativeAd);
                    }
                });
                com.google.android.gms.ads.AdLoader adLoader = builder.build();
                // A new AdRequest is built for the native loader; the success listener applies a
                // style and then sets the ad on templateView.
                adLoader.loadAd(new AdRequest.Builder().build());
            } else if (MyPreference.getFacebookFlag().equals("1")) {
                // Returns immediately; the row appears only after onAdLoaded passes its check.
                loadNativeAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a market URI with this app's package name and lets an installed store app open it. If
     * no activity handles that scheme, startActivity throws ActivityNotFoundException, and the
     * same package name goes into the https store listing address instead.
     */
    public void rate(View view){
        try
        { Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + getPackageName()));
            startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" +  getPackageName()));
            startActivity(intent);
        }
    }

}
