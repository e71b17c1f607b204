/*
 * Shows a menu screen with ad slots and buttons that open the about, rate and share screens.
 * onCreate sets the layout and begins loading the Facebook and AdMob interstitials. It then loads
 * one banner and one native ad, choosing the network by the first MyPreference flag equal to "1",
 * in the order AdMob, Facebook, Appnext (Appnext for banners only). When Facebook native is
 * chosen, loadNativeAd starts the request and its listener passes the loaded ad to
 * inflateNativeAd, which builds and registers the ad view. The button handlers only start other
 * activities and keep no state.
 */
package com.quamelix.varoomali;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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

public class Acti__OrlkAnimation extends AppCompatActivity {
    /**
     * Facebook banner; it stays null unless onCreate reaches the Facebook banner branch.
     */
    AdView bannerAdView;
    com.google.android.gms.ads.AdView adMobBanner;
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    InterstitialAd interstitialAd;
    TemplateView templateView;

    private LinearLayout adContainer;
    /**
     * The request currently awaited; onAdLoaded checks against this reference to ignore callbacks
     * from an older request.
     */
    private NativeAd nativeAd;
    NativeAdLayout nativeAdLayout;

    /**
     * Rebuilds the native ad view for a loaded ad. It releases earlier bindings with
     * unregisterView, inflates ad_animation into native_ad_container and puts an options view in
     * ad_choices_container. It then copies the advertiser name, body, social context, call to
     * action and sponsored label into the row, and registers the row so the library tracks clicks
     * and impressions.
     */
    private void inflateNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        adContainer =
                (LinearLayout) inflater.inflate(R.layout.ad_animation, nativeAdLayout, false);
        nativeAdLayout.addView(adContainer);

        // Searched from the activity root because the container may belong to the row just added.
        // Emptying it first stops a second options view appearing on a later load.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Acti__OrlkAnimation.this, nativeAd, nativeAdLayout);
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
        // The button is hidden but keeps its space when the ad has no call to action; its text is
        // still set on the next line.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Taps are registered on the title and the button only; the rest of the row is not
        // clickable.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                adContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Overwrites nativeAd before loading, so from here on only callbacks for this new instance
     * pass the check in onAdLoaded.
     */
    private void loadNativeAd() {
        nativeAd = new NativeAd(this, MyPreference.getFacebookNativeId());
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }
            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }
            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeAd == null || nativeAd != ad) {
                    // Drops a callback whose ad is not the stored instance, such as one from a
                    // request replaced by a later call.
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
     * Opens Acti__AkdfAnimation on top of this screen; this activity stays on the back stack.
     */
    public void btn_about(View view){ startActivity(new Intent(Acti__OrlkAnimation.this,Acti__AkdfAnimation.class)); }
    /**
     * Opens the rate screen, which offers the store listing.
     */
    public void btn_rate(View view){ startActivity(new Intent(Acti__OrlkAnimation.this,Acti__RaikAnimation.class)); }
    /**
     * Opens the share screen Acti__GKsdAnimation, which runs its own ad setup again in its
     * onCreate.
     */
    public void btn_share(View view){ startActivity(new Intent(Acti__OrlkAnimation.this,Acti__GKsdAnimation.class)); }
    public void back(View view){ onBackPressed(); }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is set first because templateView and the banner and native containers below
        // are all looked up in it.
        setContentView(R.layout.acti__sdjfbs_animation);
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

        // On failure the exception is printed and skipped, so the banner and native steps still
        // run.
        try {
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            adMobInterstitial.setAdUnitId(MyPreference.getAdMobInterstitialId());
            adMobInterstitial.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        /*Banner Ads*/
        try {
            // Flags are compared as strings against "1"; the first match picks the banner network
            // and the later flags are not checked. If a flag getter returns null, equals throws
            // and the outer catch skips the whole banner section.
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
                // Uses the BannerView from the layout with id banner, so this path needs that view
                // to exist; banner_container, used by the other two networks, is not shown here.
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
            // Native ads follow the same AdMob-then-Facebook order; the template is made visible
            // only when AdMob is picked.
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
                // Only a success listener is registered, so a failed load leaves templateView
                // without an ad.
                com.google.android.gms.ads.AdLoader adLoader = builder.build();
                adLoader.loadAd(new AdRequest.Builder().build());
            } else if (MyPreference.getFacebookFlag().equals("1")) {
                // Asynchronous; the ad view is built later by inflateNativeAd.
                loadNativeAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
