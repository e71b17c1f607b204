/*
 * Builds a screen whose banner slot and native ad slot are each filled by one ad network, chosen
 * by the status strings MyPreference returns. onCreate first requests a Facebook and an AdMob
 * interstitial. It then checks AdMob, Facebook and Appnext in that order for the banner, and AdMob
 * then Facebook for the native slot, and the first status equal to "1" wins. On the Facebook
 * native path, loadNativeAd starts an asynchronous request whose listener calls populateNativeAd,
 * which inflates the ad layout and hands its views to the SDK. Most setup steps sit in try blocks
 * that print the stack trace and carry on, so a later network block still runs.
 */
package com.quamelix.varoomali;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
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
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

public class Acti__AkdfAnimation extends AppCompatActivity{

    /**
     * Created only on the AdMob banner path; it stays null when another network or none is
     * enabled.
     */
    com.google.android.gms.ads.AdView adMobBanner;
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    /**
     * AdMob native template view from the layout; it is made visible only when the AdMob status is
     * "1".
     */
    TemplateView templateView;
    InterstitialAd interstitialAd;
    AdView bannerAdView;
    NativeAdLayout nativeAdLayout;
    private LinearLayout adContainer;
    /**
     * The Facebook native ad currently requested; the load listener compares the delivered ad
     * against this field, so a callback for any other instance is ignored.
     */
    private NativeAd nativeAd;

    /**
     * Runs from the Facebook load callback and turns the loaded ad into views. unregisterView
     * comes first so the ad drops any views registered on an earlier call. Each call inflates and
     * adds a fresh ad_animation view, so two calls leave two children in nativeAdLayout.
     */
    private void populateNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Add the Ad view into the ad container.
        adContainer = (LinearLayout) inflater.inflate(R.layout.ad_animation, nativeAdLayout, false);
        nativeAdLayout.addView(adContainer);
        // Looked up on the whole activity rather than on adContainer, so it can find the container
        // in the activity layout or in the view just added; removeAllViews keeps exactly one
        // AdOptionsView in it.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);
        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the ad layout does not shift
        // when an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Assigns the field before the request is sent, so by the time onAdLoaded fires the identity
     * check there can match. The error, click and impression callbacks are empty, so a failed load
     * simply leaves the native slot empty.
     */
    private void loadNativeAd() {
        nativeAd = new NativeAd(this, MyPreference.getFacebookNativeId());

        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Guards against a callback for an ad that is no longer the one held in the field,
                // for example after a second loadNativeAd call replaced it.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                populateNativeAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Public with a single View parameter, the signature a layout's android:onClick attribute
     * requires; it just runs the default back handling.
     */
    public void back(View view){
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.acti__sd_animation);

        templateView = findViewById(R.id.my_template);

        try{
            interstitialAd = new InterstitialAd(this, MyPreference.getFacebookInterstitialId());
            interstitialAd.loadAd();
        }catch (Exception e){
            e.printStackTrace();
        }
        // One request object is reused for both the AdMob interstitial and the AdMob banner.
        AdRequest adRequestInter = new AdRequest.Builder().build();

        try{
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            adMobInterstitial.setAdUnitId(MyPreference.getAdMobInterstitialId());

            adMobInterstitial.loadAd(adRequestInter);
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            // Only the first network whose status is "1" supplies the banner. For example, with
            // AdMob at "0" and Facebook at "1", the Facebook branch runs and Appnext is not
            // checked.
            if (MyPreference.getAdMobFlag().equals("1")){

                adMobBanner = new com.google.android.gms.ads.AdView(this);
                try {
                    adMobBanner.setAdUnitId(MyPreference.getAdMobBannerId());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                adMobBanner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                adMobBanner.loadAd(adRequestInter);

                // The container is shown only once a banner has been added to it.
                LinearLayout linearLayout = findViewById(R.id.banner_container);
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout.addView(adMobBanner);

            }else if (MyPreference.getFacebookFlag().equals("1")){

                try{
                    bannerAdView = new AdView(this, MyPreference.getFacebookBannerId(), AdSize.BANNER_HEIGHT_50);
                }catch (Exception ex){
                    ex.printStackTrace();
                }

                // This local shadows the adContainer field, so the field keeps referring to the
                // native ad view.
                LinearLayout adContainer = findViewById(R.id.banner_container);
                // Add the ad view to your activity layout
                adContainer.addView(bannerAdView);

                adContainer.setVisibility(View.VISIBLE);

                // Request an ad
                bannerAdView.loadAd();
            }else if (MyPreference.getAppnextFlag().equals("1")){

                BannerView appnextBanner = new BannerView(this);
                // The banner that receives the placement id and the load request is the one
                // declared in the layout under R.id.banner.
                BannerView banner = findViewById(R.id.banner);
                try {
                    banner.setPlacementId(MyPreference.getAppnextPlacementId());
                }catch (Exception e){
                    e.printStackTrace();
                }
                BannerAdRequest bannerAdRequest = new BannerAdRequest();
                banner.loadAd(bannerAdRequest);
                appnextBanner.setBannerSize(BannerSize.BANNER);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        // The native slot is chosen independently of the banner, and Appnext is not offered here.
        try {

            if (MyPreference.getAdMobFlag().equals("1")){
                templateView.setVisibility(View.VISIBLE);
                AdLoader.Builder builder = new AdLoader.Builder(this, MyPreference.getAdMobNativeId());
                builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    // never assigned, so the template keeps its default background
                    private ColorDrawable background;

                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {

                        // A new style is built on every load, and the ad is bound to the template
                        // only after its styles are set.
                        NativeTemplateStyle.Builder styleBuilder = new NativeTemplateStyle.Builder();
                        styleBuilder.withMainBackgroundColor(background);
                        NativeTemplateStyle styles = styleBuilder.build();
                        templateView.setStyles(styles);
                        templateView.setNativeAd(ad);
                    }
                });
                // Build the adloader.
                AdLoader adLoader = builder.build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }else if (MyPreference.getFacebookFlag().equals("1")){
                loadNativeAd();
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
}
