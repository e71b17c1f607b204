/*
 * Builds a start screen with four parts: a start button, optional promo tiles, and a banner slot
 * and a native ad slot like those in Acti__AkdfAnimation. Pressing the button shows a loading card
 * and plays an interstitial from the first enabled network (AdMob, then Facebook, then Appnext),
 * then opens Acti__StikraAnimation. If no network is enabled, it opens that screen directly. The
 * constructor calls MyPreference.prepare before onCreate runs, and onCreate then calls
 * AdBootstrap.init and Appnext.init before creating any ad objects. Ad callbacks and the click
 * handler share the interstitial fields and loadingCard, so the card is hidden by whichever path
 * ends up navigating.
 */
package com.quamelix.varoomali;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.base.Appnext;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

public class Acti__CreAnimation extends Activity {

    /**
     * Made visible on every start click and hidden again by whichever branch or ad callback ends
     * that click.
     */
    CardView loadingCard;
    Button startButton;
    ImageView imageOne;
    ImageView imageTwo;
    /**
     * Loaded in onCreate and shown only on the Appnext branch of the start click.
     */
    Interstitial appnextInterstitial;
    TemplateView templateView;
    /**
     * Loaded in onCreate, reloaded each time showFacebookInterstitial runs, and reloaded with a
     * listener attached on the Facebook branch of the start click.
     */
    InterstitialAd facebookInterstitial;
    com.google.android.gms.ads.AdView adMobBanner;
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    AdView bannerAdView;
    NativeAdLayout nativeAdLayout;
    private LinearLayout adContainer;
    private NativeAd nativeAd;

    /**
     * Promo containers that onCreate makes visible only when the promo status is "1".
     */
    private LinearLayout layoutOne;
    private LinearLayout layoutTwo;

    private ImageView promoImageOne;
    private ImageView promoImageTwo;
    private ImageView promoImageThree;
    private ImageView promoImageFour;

    /**
     * All four tiles open the primary promo through MainActivity.
     */
    private LinearLayout clickOne;
    private LinearLayout clickTwo;
    private LinearLayout clickThree;
    private LinearLayout clickFour;

    /**
     * Runs before any lifecycle method, so MyPreference.prepare always precedes the status reads
     * in onCreate and in the listeners.
     */
    public Acti__CreAnimation() {
        MyPreference.prepare();
    }

    private void populateNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Add the Ad view into the ad container.
        adContainer = (LinearLayout) inflater.inflate(R.layout.ad_animation, nativeAdLayout, false);
        nativeAdLayout.addView(adContainer);
        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);
        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(adContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Must run after setContentView; it fills the promo fields that the promo branch of onCreate
     * uses.
     */
    private void bindViews() {

        layoutOne = findViewById(R.id.ll_one);
        layoutTwo = findViewById(R.id.ll_two);

        promoImageOne = findViewById(R.id.new_img_one);
        promoImageTwo = findViewById(R.id.new_img_two);
        promoImageThree = findViewById(R.id.new_img_three);
        promoImageFour = findViewById(R.id.new_img_four);

        clickOne = findViewById(R.id.click_one);
        clickTwo = findViewById(R.id.click_two);
        clickThree = findViewById(R.id.click_three);
        clickFour = findViewById(R.id.click_four);

    }

    /**
     * Same flow as in Acti__AkdfAnimation: the field is assigned before the request, and
     * onAdLoaded hands the ad to populateNativeAd only if it is still that instance.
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

                // Ignores callbacks for any ad other than the one currently held in the field.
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
     * Starts a new load, then shows the ad only if the SDK already reports it loaded and not
     * invalidated; otherwise it returns quietly. On the Facebook click path, the listener's
     * onAdLoaded calls this method again, which gives it a second chance to show. Nothing happens
     * unless the Facebook status is "1".
     */
    public void showFacebookInterstitial(){

        try{
            if (MyPreference.getFacebookFlag().equals("1")){

                facebookInterstitial.loadAd();

                if (facebookInterstitial == null || !facebookInterstitial.isAdLoaded()) {
                    return;
                }
                if (facebookInterstitial.isAdInvalidated()) {
                    return;
                }
                facebookInterstitial.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Sends a new AdMob request, then calls show() only when isLoaded() returns true; exceptions
     * are printed and swallowed.
     */
    public void showAdMobInterstitial(){
        try {

            if (MyPreference.getAdMobFlag().equals("1")){
                adMobInterstitial.loadAd(new AdRequest.Builder().build());
                if (adMobInterstitial.isLoaded()){
                    adMobInterstitial.show();
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Gives StartApp a chance to handle the back press when its status is "1"; super.onBackPressed
     * always runs afterwards, so the activity still finishes even if the StartApp call throws.
     */
    @Override
    public void onBackPressed() {
        try {
            if (MyPreference.getStartAppFlag().equals("1")){
                StartAppAd.onBackPressed(this);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    public void btn_menu(View view){ startActivity(new Intent(Acti__CreAnimation.this,Acti__OrlkAnimation.class)); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before bindViews and the findViewById calls below.
        setContentView(R.layout.acti__dfi_animation);

        bindViews();

        startButton = findViewById(R.id.btnm);
        imageOne = findViewById(R.id.img1);
        imageTwo = findViewById(R.id.img2);
        templateView = findViewById(R.id.my_template);
        ImageView imageView = findViewById(R.id.full_img);
        loadingCard = findViewById(R.id.card);

        // The label is "Start " followed by the app-name string resource.
        startButton.setText("Start " + getResources().getString(R.string.airtel_guide___appguide___name));

        // AdBootstrap failures are printed and ignored, so Appnext initialisation and the ad setup
        // below still run.
        try {
            AdBootstrap.init();
        }catch (Exception e){
            e.printStackTrace();
        }
        Appnext.init(this);

        try{
            // The Appnext interstitial is muted, and setBackButtonCanClose(false) stops the back
            // key from closing it.
            appnextInterstitial = new Interstitial(this, MyPreference.getAppnextPlacementId());
            appnextInterstitial.loadAd();
            appnextInterstitial.setMute(true);
            appnextInterstitial.setBackButtonCanClose(false);
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            facebookInterstitial = new InterstitialAd(this, MyPreference.getFacebookInterstitialId());
            facebookInterstitial.loadAd();
        }catch (Exception e){
            e.printStackTrace();
        }

        // This request serves only the AdMob interstitial; the banner later builds its own.
        AdRequest adRequest = new AdRequest.Builder().build();

        try{
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            adMobInterstitial.setAdUnitId(MyPreference.getAdMobInterstitialId());

            adMobInterstitial.loadAd(adRequest);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Every branch ends by starting Acti__StikraAnimation, either right away or from an ad
        // callback, and hides loadingCard when it does.
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingCard.setVisibility(View.VISIBLE);

                // showAdMobInterstitial runs before the listener is set, and each click installs a
                // fresh listener that replaces the previous one. In it, onAdClosed and
                // onAdFailedToLoad navigate, onAdLoaded reloads and shows, and onAdOpened (and
                // onAdFailedToLoad, which has no onAdOpened) hides the loading card.
                if (MyPreference.getAdMobFlag().equals("1")){

                    showAdMobInterstitial();

                    adMobInterstitial.setAdListener(new AdListener() {

                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(Acti__CreAnimation.this, Acti__StikraAnimation.class));
                            super.onAdClosed();

                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            startActivity(new Intent(Acti__CreAnimation.this, Acti__StikraAnimation.class));
                            loadingCard.setVisibility(View.GONE);
                            super.onAdFailedToLoad(i);
                        }

                        @Override
                        public void onAdLoaded() {

                            adMobInterstitial.loadAd(new AdRequest.Builder().build());

                            if (adMobInterstitial.isLoaded()) {
                                adMobInterstitial.show();
                            }
                            super.onAdLoaded();
                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                            loadingCard.setVisibility(View.GONE);
                        }
                    });

                }else if (MyPreference.getFacebookFlag().equals("1")){

                    // Attempts an immediate show in case an ad from onCreate is already loaded,
                    // then reloads with a listener attached.
                    showFacebookInterstitial();

                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial displayed callback
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Interstitial dismissed callback
                            startActivity(new Intent(Acti__CreAnimation.this, Acti__StikraAnimation.class));
                            loadingCard.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback
                            startActivity(new Intent(Acti__CreAnimation.this, Acti__StikraAnimation.class));
                            loadingCard.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Interstitial ad is loaded and ready to be displayed
                            showFacebookInterstitial();
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Ad clicked callback
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Ad impression logged callback
                        }
                    };
                    facebookInterstitial.loadAd(
                            facebookInterstitial.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());

                }else if (MyPreference.getAppnextFlag().equals("1")){

                    // The next activity is started and the card hidden before showAd, so
                    // navigation does not wait on the Appnext interstitial or depend on it
                    // succeeding.
                    startActivity(new Intent(Acti__CreAnimation.this, Acti__StikraAnimation.class));
                    loadingCard.setVisibility(View.GONE);
                    try {
                        appnextInterstitial.showAd();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else if (MyPreference.getDirectStartFlag().equals("1")){
                    loadingCard.setVisibility(View.GONE);
                    // Records the static MyPreference.startSource as "start_btn_two" before
                    // launching the next screen.
                    MyPreference.startSource = "start_btn_two";
                    startActivity(new Intent(Acti__CreAnimation.this, Acti__StikraAnimation.class));
                }else {
                    // With no ad network and no direct-start flag enabled, the button simply
                    // navigates.
                    startActivity(new Intent(Acti__CreAnimation.this, Acti__StikraAnimation.class));
                    loadingCard.setVisibility(View.GONE);
                }
            }
        });

        // When the promo status is "1", the single images are hidden and the two promo rows are
        // shown.
        if (MyPreference.getPromoFlag().equals("1")){

            imageTwo.setVisibility(View.GONE);
            imageOne.setVisibility(View.GONE);

            layoutOne.setVisibility(View.VISIBLE);
            layoutTwo.setVisibility(View.VISIBLE);

            Glide.with(this).load(R.drawable.dpoirg___animation).into(imageOne);
            Glide.with(this).load(R.drawable.mdikfrg_____animation).into(imageTwo);

            clickOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity.openPrimaryPromo(Acti__CreAnimation.this);
                }
            });

            clickTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity.openPrimaryPromo(Acti__CreAnimation.this);
                }
            });

            clickThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity.openPrimaryPromo(Acti__CreAnimation.this);
                }
            });

            clickFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity.openPrimaryPromo(Acti__CreAnimation.this);
                }
            });

            // The four tile images are loaded by Glide from raw resources.
            Glide.with(this).load(R.raw.f_k).into(promoImageOne);
            Glide.with(this).load(R.raw.f_h).into(promoImageTwo);
            Glide.with(this).load(R.raw.f_d).into(promoImageThree);
            Glide.with(this).load(R.raw.f_i).into(promoImageFour);
        }

        // These listeners are set whatever the promo status is: imageOne opens the primary promo
        // and imageTwo the secondary one.
        imageOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.openPrimaryPromo(Acti__CreAnimation.this);
            }
        });

        imageTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.openSecondaryPromo(Acti__CreAnimation.this);
            }
        });

        // The native slot uses the AdMob template when the AdMob status is "1", otherwise the
        // Facebook native ad, and nothing when neither is enabled.
        try {

            if (MyPreference.getAdMobFlag().equals("1")){
                templateView.setVisibility(View.VISIBLE);
                AdLoader.Builder builder = new AdLoader.Builder(this, MyPreference.getAdMobNativeId());
                builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    // never assigned, so the template keeps its default background
                    private ColorDrawable background;

                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {

                        // A new style is built for each loaded ad and applied before the ad is
                        // bound to the template.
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

        try{
            if (MyPreference.getAdMobFlag().equals("1")){

                adMobBanner = new com.google.android.gms.ads.AdView(this);
                try {
                    adMobBanner.setAdUnitId(MyPreference.getAdMobBannerId());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A separate request from the one used for the interstitial in onCreate.
                AdRequest adRequest1 = new AdRequest.Builder().build();
                adMobBanner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                adMobBanner.loadAd(adRequest1);

                // The container is made visible and given the banner only on this AdMob path.
                LinearLayout linearLayout = findViewById(R.id.banner_container);
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout.addView(adMobBanner);

            }else if (MyPreference.getFacebookFlag().equals("1")){

                try{
                    bannerAdView = new AdView(this, MyPreference.getFacebookBannerId(), AdSize.BANNER_HEIGHT_50);
                }catch (Exception ex){
                    ex.printStackTrace();
                }

                // This local shadows the adContainer field, which keeps pointing at the native ad
                // view built by populateNativeAd.
                LinearLayout adContainer = findViewById(R.id.banner_container);
                // Add the ad view to your activity layout
                adContainer.addView(bannerAdView);

                adContainer.setVisibility(View.VISIBLE);

                // Request an ad
                bannerAdView.loadAd();
            }else if (MyPreference.getAppnextFlag().equals("1")){

                BannerView appnextBanner = new BannerView(this);
                // The layout's own BannerView under R.id.banner receives the placement id and the
                // load request.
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
    }
}
