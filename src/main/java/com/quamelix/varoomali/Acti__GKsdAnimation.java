/*
 * Shows a share screen that fills its ad slots when it is created and lets the user send a store
 * link for this app. onCreate sets the layout and starts both interstitial loads. It then picks
 * one banner network and one native network by checking the MyPreference flags in a fixed order:
 * AdMob, then Facebook, then Appnext for banners only. The Facebook native path is asynchronous:
 * loadNativeAd stores a new NativeAd in a field, and its listener calls inflateNativeAd only while
 * the loaded ad is still that field. share builds a plain-text send intent and opens a chooser.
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

public class Acti__GKsdAnimation extends AppCompatActivity {
    /**
     * Facebook banner; it stays null unless the AdMob flag is not "1" and the Facebook flag is.
     */
    AdView bannerAdView;
    com.google.android.gms.ads.AdView adMobBanner;
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    InterstitialAd interstitialAd;
    /**
     * AdMob native template looked up in onCreate; it is made visible only on the AdMob native
     * path.
     */
    TemplateView templateView;

    private LinearLayout adContainer;
    /**
     * The Facebook native ad currently being requested. onAdLoaded compares the callback's ad
     * against this reference, so replacing it makes callbacks from older requests return early.
     */
    private NativeAd nativeAd;
    NativeAdLayout nativeAdLayout;


    /**
     * Called from onAdLoaded once the ad's content is available; it inflates the ad_animation row,
     * binds the ad's texts to it and registers the views for clicks and impressions.
     * unregisterView runs first so the ad releases any views bound by an earlier call before it is
     * bound again.
     */
    private void inflateNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with attachToRoot false and then added explicitly, so layout parameters come
        // from nativeAdLayout and the returned object is the LinearLayout itself, which the
        // lookups below search.
        adContainer =
                (LinearLayout) inflater.inflate(R.layout.ad_animation, nativeAdLayout, false);
        nativeAdLayout.addView(adContainer);

        // Looked up on the whole activity, so ad_choices_container is found whether it sits in the
        // screen layout or in the row just added. Clearing it before inserting at index 0 keeps a
        // single options view after repeated loads.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Acti__GKsdAnimation.this, nativeAd, nativeAdLayout);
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
        // INVISIBLE rather than GONE keeps the button's space, so the row does not shift when an
        // ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button react to taps; media and icon are passed
        // separately so the ad library fills them itself.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                adContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }
    /**
     * Each call creates a new NativeAd and overwrites the field, which makes callbacks from any
     * earlier request stale.
     */
    private void loadNativeAd() {
        nativeAd = new NativeAd(this, MyPreference.getFacebookNativeId());
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            // Errors are ignored, so after a failed load native_ad_container keeps whatever the
            // screen layout gave it.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeAd == null || nativeAd != ad) {
                    // Reached when the callback belongs to an ad that is no longer in the field,
                    // for instance after another loadNativeAd call.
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
     * Wired from the layout; it behaves like the system back button.
     */
    public void back(View view){ onBackPressed(); }



    @Override
    protected void onCreate(Bundle bundle) {
        // setContentView must run before the findViewById calls below, or every lookup returns
        // null.
        super.onCreate(bundle);
        setContentView(R.layout.acti__asodk_animation);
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

        // The AdRequest built above is shared with the AdMob banner. Any exception while creating
        // or loading this interstitial is printed, and the rest of the ad setup still runs.
        try {
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            adMobInterstitial.setAdUnitId(MyPreference.getAdMobInterstitialId());
            adMobInterstitial.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        /*Banner Ads*/
        try {
            // Only the first flag equal to the string "1" wins, so at most one banner network
            // loads; any other value, including "0", counts as off. A null flag makes equals
            // throw, and the outer catch then skips every banner.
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
                // The view is attached and its container shown before loadAd, so the banner
                // appears in place once the load finishes.
                bannerAdView.loadAd();
            } else if (MyPreference.getAppnextFlag().equals("1")) {
                com.appnext.banners.BaseBannerView bannerView = new com.appnext.banners.BannerView(this);
                // This path loads into the BannerView declared in the layout under R.id.banner and
                // leaves banner_container untouched.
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
            // The native choice uses the same flag order as the banners but has no Appnext branch.
            // With both flags off, no native ad is requested and templateView keeps its layout
            // visibility.
            if (MyPreference.getAdMobFlag().equals("1")) {
                templateView.setVisibility(View.VISIBLE);
                com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(this, MyPreference.getAdMobNativeId());
                // When the ad arrives, the listener builds a style from the background field and
                // applies it before handing the ad to the template, so the style is in place when
                // the ad is drawn.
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
                // A fresh AdRequest is built here instead of reusing the shared one.
                adLoader.loadAd(new AdRequest.Builder().build());
            } else if (MyPreference.getFacebookFlag().equals("1")) {
                // Returns at once; the native view is filled later, when the listener calls
                // inflateNativeAd.
                loadNativeAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends text/plain with a subject and a body holding the store listing link built from
     * getPackageName(), so the link always matches the installed app id. createChooser shows the
     * system picker every time. Any exception is caught and ignored, so a failed launch leaves the
     * screen as it was.
     */
    public void share(View view){
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
            StringBuilder shareText = new StringBuilder();
            shareText.append("\nCheckout Guide App at: \n\n");
            shareText.append("https://play.google.com/store/apps/details?id=");
            shareText.append(getPackageName());
            shareText.append("\n\n");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText.toString());
            startActivity(Intent.createChooser(shareIntent, "choose one"));
        }
        catch(Exception e){
        }
    }

}
