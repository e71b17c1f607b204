/*
 * Shows a screen of image tiles and start buttons, and makes each start button run an ad first and
 * then open the next screen. onCreate binds the views and builds one ad object per network. When
 * the extras flag is "1" it also reveals the extra layouts and loads raw media into the images
 * with Glide. It then loads a native ad and a banner and wires the buttons last. A start click
 * picks the first network whose flag equals "1" and opens dance_ActiviAnimation (or
 * Acti__xmdAnimation) from that network's callbacks, or at once when no ad is involved. adCard
 * acts as a cover shown while an ad is pending, and the static selectedIndex records which button
 * was pressed.
 */
package com.quamelix.varoomali;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.banners.BaseBannerView;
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

/**
 * Every ad object lives in a field that onCreate creates before setupStartButtons runs, and each
 * click handler reuses those same objects instead of building new ones.
 */
public class Acti__StikraAnimation extends Activity {
    /**
     * iv2Button to iv6Button are bound in onCreate rather than in bindViews, and their handlers
     * carry per-button extras written out inline.
     */
    Button iv2Button;
    Button iv3Button;
    Button iv4Button;
    Button iv5Button;
    Button iv6Button;
    /**
     * Static, so the value outlives this activity instance and any class can read it. Clicks write
     * 1 to 5 for iv2 to iv6 and 8 to 14 for iv8 to iv14, and the value stays 0 until the first
     * start click.
     */
    public static int selectedIndex = 0;

    /**
     * These five rows are only ever switched to VISIBLE, in onCreate when the extras flag is "1";
     * otherwise they keep whatever visibility the layout gives them.
     */
    private LinearLayout llOne;
    private LinearLayout llTwo;
    private LinearLayout llThree;
    private LinearLayout llFour;
    private LinearLayout llFive;

    /**
     * Each group pairs a clickable layout and its image with a start button, a row layout and two
     * images. The row and the images are touched only under the extras flag in onCreate.
     */
    private LinearLayout click1Layout;
    private ImageView image1;
    private Button iv8Button;
    private LinearLayout ll6Layout;
    private ImageView image11;
    private ImageView image12;

    private LinearLayout click2Layout;
    private ImageView image2;
    private Button iv9Button;
    private LinearLayout ll7Layout;
    private ImageView image13;
    private ImageView image14;

    private LinearLayout click3Layout;
    private ImageView image3;
    private Button iv10Button;
    private LinearLayout ll8Layout;
    private ImageView image15;
    private ImageView image16;

    private LinearLayout click4Layout;
    private ImageView image4;
    private Button iv11Button;
    private LinearLayout ll9Layout;
    private ImageView image17;
    private ImageView image18;

    private LinearLayout click5Layout;
    private ImageView image5;
    private Button iv12Button;
    private LinearLayout ll10Layout;
    private ImageView image19;
    private ImageView image20;

    private LinearLayout click6Layout;
    private ImageView image6;
    private Button iv13Button;
    private LinearLayout ll11Layout;
    private ImageView image21;
    private ImageView image22;

    private LinearLayout click7Layout;
    private ImageView image7;
    private Button iv14Button;
    private LinearLayout ll12Layout;
    private ImageView image23;
    private ImageView image24;

    /**
     * Groups 8 to 10 have only a clickable layout and an image, with no start button or second
     * row.
     */
    private LinearLayout click8Layout;
    private ImageView image8;

    private LinearLayout click9Layout;
    private ImageView image9;

    private LinearLayout click10Layout;
    private ImageView image10;
    /**
     * Set by loadNativeAd; onAdLoaded compares the callback's ad with this field before filling
     * the container.
     */
    private NativeAd nativeAd;
    /**
     * An AdMob interstitial created in onCreate; each AdMob-branch click reloads it and installs a
     * new listener over the previous one.
     */
    com.google.android.gms.ads.InterstitialAd rewardedAd;
    /**
     * Made VISIBLE at the start of every start click and set to GONE when an ad opens, is
     * dismissed or fails, or when a branch navigates without an ad.
     */
    CardView adCard;
    /**
     * Created only when the AdMob flag is "1"; it shares adRequest1 with the first rewardedAd
     * load.
     */
    com.google.android.gms.ads.AdView bannerAdView;
    TemplateView templateAd;
    /**
     * The Facebook banner, created only when the AdMob flag is not "1" and the Facebook flag is.
     */
    AdView bannerAd;
    /**
     * Built and preloaded in onCreate whatever the flags say; each Facebook-branch click attaches
     * its own listener through a new load config.
     */
    InterstitialAd interstitialAd;
    /**
     * Both are reassigned on every populateNativeAd call; nativeAdContainer comes from the content
     * layout, adContentLayout is freshly inflated.
     */
    private LinearLayout adContentLayout;
    NativeAdLayout nativeAdContainer;

    /**
     * Loaded in onCreate muted and with back-button closing turned off; the Appnext branches call
     * showAd on it right after navigating.
     */
    Interstitial appnextInterstitial;

    /**
     * This runs when the activity object is constructed, before onCreate, so MyPreference.prepare()
     * precedes every MyPreference getter used in this class.
     */
    public Acti__StikraAnimation() {
        MyPreference.prepare();
    }

    /**
     * Called only from onCreate and only when the extras flag is "1", so without that flag the
     * click layouts have no listener here. Every listener hands this activity to
     * MainActivity.handleItemClick.
     */
    private void setupClickListeners() {
        click1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.handleItemClick(Acti__StikraAnimation.this);
            }
        });


        // A View keeps a single OnClickListener, so this second registration replaces the one just
        // above; both do the same thing, so the behaviour is unchanged.
        click1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.handleItemClick(Acti__StikraAnimation.this);
            }
        });
        click2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.handleItemClick(Acti__StikraAnimation.this);
            }
        });
        click3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.handleItemClick(Acti__StikraAnimation.this);

            }
        });
        click4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.handleItemClick(Acti__StikraAnimation.this);

            }
        });
        click5Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.handleItemClick(Acti__StikraAnimation.this);

            }
        });
        click6Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.handleItemClick(Acti__StikraAnimation.this);

            }
        });
        click7Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.handleItemClick(Acti__StikraAnimation.this);

            }
        });
        click8Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.handleItemClick(Acti__StikraAnimation.this);

            }
        });
        click9Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.handleItemClick(Acti__StikraAnimation.this);

            }
        });
        click10Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.handleItemClick(Acti__StikraAnimation.this);

            }
        });
    }
    /**
     * Reached only from the native listener's onAdLoaded, after it has checked that the loaded ad
     * is the one held in nativeAd.
     */
    private void populateNativeAd(final NativeAd ad) {
        // Unregister last ad
        ad.unregisterView();
        // The container is looked up again on each call, so it always refers to the view in the
        // current content layout.
        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);

        // Add native ad to the native ad view.
        adContentLayout = (LinearLayout) inflater.inflate(R.layout.ad_animation, nativeAdContainer, false);
        // inflate used the container only for layout parameters (attachToRoot false), so the
        // explicit addView is what puts the ad layout on screen.
        nativeAdContainer.addView(adContentLayout);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        // The options view is bound to this ad and the container that holds its layout.
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, nativeAdContainer);
        // Clearing first keeps only one options view in the container even when this method runs
        // again.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adContentLayout.findViewById(R.id.native_ad_icon);
        // All views are looked up inside the inflated ad layout, not the activity, so the IDs must
        // exist in R.layout.ad_animation.
        TextView nativeAdTitle = adContentLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adContentLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adContentLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adContentLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adContentLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adContentLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
        // between ads with and without a call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are in the click list; the media and icon
        // views are passed to registerViewForInteraction separately.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        ad.registerViewForInteraction(adContentLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }
    /**
     * Loaded in bindViews and given DampedCosineInterpolator, so its progress overshoots the end
     * value and swings back around it.
     */
    Animation bounceAnimation;

    /**
     * Needs setContentView to have run first; before that, every findViewById here would return
     * null. onCreate calls it directly after setting the layout.
     */
    private void bindViews() {
        bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.itlsasd____animation);
        // The interpolator gets damping 0.5 and frequency 15; with those values its output passes
        // about 0.87 at the halfway point and ends near 1.10 (see getInterpolation).
        bounceAnimation.setInterpolator(new DampedCosineInterpolator(0.5, 15));

        llOne = findViewById(R.id.ll_one);
        llTwo = findViewById(R.id.ll_two);
        llThree = findViewById(R.id.ll_three);
        llFour = findViewById(R.id.ll_four);
        llFive = findViewById(R.id.ll_five);

        // Each click layout is paired with the image Glide fills later; setupClickListeners relies
        // on all ten layouts being bound here.
        click1Layout = findViewById(R.id.click_1);
        image1 = findViewById(R.id.image1);
        click2Layout = findViewById(R.id.click_2);
        image2 = findViewById(R.id.image2);
        click3Layout = findViewById(R.id.click_3);
        image3 = findViewById(R.id.image3);
        click4Layout = findViewById(R.id.click_4);
        image4 = findViewById(R.id.image4);
        click5Layout = findViewById(R.id.click_5);
        image5 = findViewById(R.id.image5);
        click6Layout = findViewById(R.id.click_6);
        image6 = findViewById(R.id.image6);
        click7Layout = findViewById(R.id.click_7);
        image7 = findViewById(R.id.image7);
        click8Layout = findViewById(R.id.click_8);
        image8 = findViewById(R.id.image8);
        click9Layout = findViewById(R.id.click_9);
        image9 = findViewById(R.id.image9);

        click10Layout = findViewById(R.id.click_10);
        image10 = findViewById(R.id.image10);

        // iv8 to iv14 are bound here, each next to the row and two images it sits with; their
        // listeners come from setupStartButtons and call startSelected.
        iv8Button = findViewById(R.id.iv8);
        ll6Layout = findViewById(R.id.ll6);
        image11 = findViewById(R.id.img11);
        image12 = findViewById(R.id.img12);

        iv9Button = findViewById(R.id.iv9);
        ll7Layout = findViewById(R.id.ll7);
        image13 = findViewById(R.id.img13);
        image14 = findViewById(R.id.img14);

        iv10Button = findViewById(R.id.iv10);
        ll8Layout = findViewById(R.id.ll8);
        image15 = findViewById(R.id.img15);
        image16 = findViewById(R.id.img16);

        iv11Button = findViewById(R.id.iv11);
        ll9Layout = findViewById(R.id.ll9);
        image17 = findViewById(R.id.img17);
        image18 = findViewById(R.id.img18);

        iv12Button = findViewById(R.id.iv12);
        ll10Layout = findViewById(R.id.ll10);
        image19 = findViewById(R.id.img19);
        image20 = findViewById(R.id.img20);

        iv13Button = findViewById(R.id.iv13);
        ll11Layout = findViewById(R.id.ll11);
        image21 = findViewById(R.id.img21);
        image22 = findViewById(R.id.img22);

        iv14Button = findViewById(R.id.iv14);
        ll12Layout = findViewById(R.id.ll12);
        image23 = findViewById(R.id.img23);
        image24 = findViewById(R.id.img24);
    }
    /**
     * Called only from onCreate, when the AdMob flag is not "1" and the Facebook flag is.
     */
    private void loadNativeAd() {
        // The placement ID comes from MyPreference, which the constructor has already prepared.
        nativeAd = new NativeAd(this, MyPreference.getFacebookNativeId());
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            // A failed load does nothing and is not retried, so the container stays as the layout
            // left it.
            @Override
            public void onError(Ad ad, AdError error) {
                // Native ad failed to load
            }

            // The identity check returns early when nativeAd has been cleared or replaced, so only
            // the ad currently held fills the container.
            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                populateNativeAd(nativeAd);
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
        // The local copy refers to the same object as the field; the listener is built first so it
        // is attached through the config before loading starts.
        NativeAd nativeAd = this.nativeAd;
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build()
        );
    }
    /**
     * Wires iv2 to iv6. Each click shows adCard, stores its index in selectedIndex, then takes the
     * first branch whose flag is exactly "1", in the order AdMob, Facebook, Appnext, Xmd, with a
     * plain launch as the fallback. The "name" extra spells out the button's own number, and
     * "upper" uses the string one lower. For example, iv4 sends "datafour" with R.string.btn_three
     * and sets selectedIndex to 3.
     */
    private void setupStartButtons() {
        // Every branch below ends in a startActivity, either directly or from an ad callback, and
        // all of them send datatwo with R.string.btn_one.
        iv2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The cover goes up before any ad work so it is on screen while the ad loads; the
                // branches below take it down again.
                adCard.setVisibility(android.view.View.VISIBLE);
                selectedIndex = 1;
                // Flags are checked with equals("1") in a fixed order and the first match wins, so
                // with the AdMob flag set the other networks are not consulted for this click.
                if (MyPreference.getAdMobFlag().equals("1")) {
                    // loadRewardedAd starts a new load and shows at once only if isLoaded already
                    // reports true, for example when the load started in onCreate has finished.
                    loadRewardedAd();
                    // In the AdMob branch, navigation lives only in onAdClosed and
                    // onAdFailedToLoad, and both carry the same extras. The next screen therefore
                    // opens whichever of the two is called, and only after the ad reports back.
                    rewardedAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                            // iv2's onAdClosed leaves adCard alone; onAdOpened has already set it
                            // to GONE by the time the ad closes.
                            in.putExtra("name", "datatwo");
                            in.putExtra("upper", getResources().getString(R.string.btn_one));
                            startActivity(in);
                            super.onAdClosed();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                            in.putExtra("name", "datatwo");
                            in.putExtra("upper", getResources().getString(R.string.btn_one));
                            startActivity(in);
                            adCard.setVisibility(android.view.View.GONE);
                            super.onAdFailedToLoad(errorCode);
                        }

                        @Override
                        public void onAdLoaded() {
                            rewardedAd.loadAd(new AdRequest.Builder().build());
                            if (rewardedAd.isLoaded()) {
                                rewardedAd.show();
                            }
                            super.onAdLoaded();
                        }

                        @Override
                        public void onAdOpened() {
                            // Here super.onAdOpened() runs first and adCard is hidden after it. The
                            // navigating callbacks, by contrast, call super last.
                            super.onAdOpened();
                            adCard.setVisibility(android.view.View.GONE);
                        }
                    });
                } else if (MyPreference.getFacebookFlag().equals("1")) {
                    // Tries first to show the interstitial preloaded in onCreate; the listener
                    // built next handles what happens after display.
                    showInterstitialIfLoaded();
                    // Navigation sits in onInterstitialDismissed and onError, so the next screen
                    // opens after the user closes the ad or when loading fails; onAdLoaded retries
                    // the show.
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial displayed callback
                            adCard.setVisibility(android.view.View.GONE);
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Interstitial dismissed callback
                            Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                            in.putExtra("name", "datatwo");
                            in.putExtra("upper", getResources().getString(R.string.btn_one));
                            startActivity(in);
                            adCard.setVisibility(android.view.View.GONE);
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback
                            Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                            in.putExtra("name", "datatwo");
                            in.putExtra("upper", getResources().getString(R.string.btn_one));
                            startActivity(in);
                            adCard.setVisibility(android.view.View.GONE);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Interstitial ad is loaded and ready to be displayed
                            // Show the ad
                            showInterstitialIfLoaded();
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

                    // The listener reaches the SDK only through this load config, so the callbacks
                    // above answer to this load.
                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());
                }
                else if (MyPreference.getAppnextFlag().equals("1")) {
                    // Navigation here does not wait for the ad: startActivity runs first and
                    // showAd follows. An exception from showAd, including the one raised when
                    // onCreate failed to build the object, is printed and dropped.
                    Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                    in.putExtra("name", "datatwo");
                    in.putExtra("upper", getResources().getString(R.string.btn_one));
                    startActivity(in);
                    adCard.setVisibility(android.view.View.GONE);
                    try {
                        appnextInterstitial.showAd();
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
                else if (MyPreference.getXmdFlag().equals("1")) {
                    // The static MyPreference.startTag is written before the launch, so it already
                    // holds start_btn_two when Acti__xmdAnimation starts.
                    adCard.setVisibility(android.view.View.GONE);
                    MyPreference.startTag = "start_btn_two";
                    startActivity(new Intent(Acti__StikraAnimation.this, Acti__xmdAnimation.class)
                            .putExtra("name", "datatwo")
                            .putExtra("upper", getResources().getString(R.string.btn_one)));
                }
                else {
                    // With no flag at "1", the click navigates at once and no ad is involved.
                    Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                    in.putExtra("name", "datatwo");
                    in.putExtra("upper", getResources().getString(R.string.btn_one));
                    startActivity(in);
                    adCard.setVisibility(android.view.View.GONE);
                }

            }
        });
        // Same branch order as iv2, but with datathree and R.string.btn_two; selectedIndex is
        // written before the cover is shown, which makes no difference because both happen in the
        // same call.
        iv3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                selectedIndex = 2;
                adCard.setVisibility(android.view.View.VISIBLE);
                if (MyPreference.getAdMobFlag().equals("1")) {
                    loadRewardedAd();
                    rewardedAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                            in.putExtra("name", "datathree");
                            in.putExtra("upper", getResources().getString(R.string.btn_two));
                            startActivity(in);
                            // Unlike iv2, this onAdClosed also hides adCard before calling super.
                            adCard.setVisibility(android.view.View.GONE);
                            super.onAdClosed();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                            in.putExtra("name", "datathree");
                            in.putExtra("upper", getResources().getString(R.string.btn_two));
                            startActivity(in);
                            adCard.setVisibility(android.view.View.GONE);
                            super.onAdFailedToLoad(errorCode);
                        }

                        @Override
                        public void onAdLoaded() {
                            rewardedAd.loadAd(new AdRequest.Builder().build());
                            if (rewardedAd.isLoaded()) {
                                rewardedAd.show();
                            }
                            super.onAdLoaded();
                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                            adCard.setVisibility(android.view.View.GONE);
                        }
                    });
                } else if (MyPreference.getFacebookFlag().equals("1")) {
                    showInterstitialIfLoaded();
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial displayed callback
                            adCard.setVisibility(android.view.View.GONE);
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                            in.putExtra("name", "datathree");
                            in.putExtra("upper", getResources().getString(R.string.btn_two));
                            startActivity(in);
                            adCard.setVisibility(android.view.View.GONE);
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback
                            Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                            in.putExtra("name", "datathree");
                            in.putExtra("upper", getResources().getString(R.string.btn_two));
                            startActivity(in);
                            adCard.setVisibility(android.view.View.GONE);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Interstitial ad is loaded and ready to be displayed
                            // Show the ad
                            showInterstitialIfLoaded();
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

                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());
                }
                else if (MyPreference.getAppnextFlag().equals("1")) {
                    Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                    in.putExtra("name", "datathree");
                    in.putExtra("upper", getResources().getString(R.string.btn_two));
                    startActivity(in);
                    adCard.setVisibility(android.view.View.GONE);
                    try {
                        appnextInterstitial.showAd();
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
                else if (MyPreference.getXmdFlag().equals("1")) {
                    adCard.setVisibility(android.view.View.GONE);
                    MyPreference.startTag = "start_btn_three";
                    // This Xmd launch carries no extras, while the iv2, iv4 and iv6 Xmd launches
                    // send name and upper.
                    startActivity(new Intent(Acti__StikraAnimation.this, Acti__xmdAnimation.class));
                }
                else {
                    Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                    in.putExtra("name", "datathree");
                    in.putExtra("upper", getResources().getString(R.string.btn_two));
                    startActivity(in);
                    adCard.setVisibility(android.view.View.GONE);
                }

            }
        });
        // Same flow as iv2 with datafour, R.string.btn_three and selectedIndex 3.
        iv4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                selectedIndex = 3;
                adCard.setVisibility(android.view.View.VISIBLE);
                if (MyPreference.getAdMobFlag().equals("1")) {
                    loadRewardedAd();
                    rewardedAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                            in.putExtra("name", "datafour");
                            in.putExtra("upper", getResources().getString(R.string.btn_three));
                            startActivity(in);
                            adCard.setVisibility(android.view.View.GONE);
                            super.onAdClosed();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                            in.putExtra("name", "datafour");
                            in.putExtra("upper", getResources().getString(R.string.btn_three));
                            startActivity(in);
                            adCard.setVisibility(android.view.View.GONE);
                            super.onAdFailedToLoad(errorCode);
                        }

                        @Override
                        public void onAdLoaded() {
                            rewardedAd.loadAd(new AdRequest.Builder().build());
                            if (rewardedAd.isLoaded()) {
                                rewardedAd.show();
                            }
                            super.onAdLoaded();
                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                            adCard.setVisibility(android.view.View.GONE);
                        }
                    });
                } else if (MyPreference.getFacebookFlag().equals("1")) {
                    showInterstitialIfLoaded();
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial displayed callback
                            adCard.setVisibility(android.view.View.GONE);
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                            in.putExtra("name", "datafour");
                            in.putExtra("upper", getResources().getString(R.string.btn_three));
                            startActivity(in);
                            adCard.setVisibility(android.view.View.GONE);
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback
                            Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                            in.putExtra("name", "datafour");
                            in.putExtra("upper", getResources().getString(R.string.btn_three));
                            startActivity(in);
                            adCard.setVisibility(android.view.View.GONE);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Interstitial ad is loaded and ready to be displayed
                            // Show the ad
                            showInterstitialIfLoaded();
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

                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());
                }
                else if (MyPreference.getAppnextFlag().equals("1")) {
                    Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                    in.putExtra("name", "datafour");
                    in.putExtra("upper", getResources().getString(R.string.btn_three));
                    startActivity(in);
                    adCard.setVisibility(android.view.View.GONE);
                    try {
                        appnextInterstitial.showAd();
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
                else if (MyPreference.getXmdFlag().equals("1")) {
                    adCard.setVisibility(android.view.View.GONE);
                    // The tag start_btn_four goes into the static before the Xmd screen starts,
                    // and the extras match the other branches of this button.
                    MyPreference.startTag = "start_btn_four";
                    startActivity(new Intent(Acti__StikraAnimation.this,Acti__xmdAnimation.class)
                            .putExtra("name", "datafour")
                            .putExtra("upper", getResources().getString(R.string.btn_three)));
                }
                else {
                    Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                    in.putExtra("name", "datafour");
                    in.putExtra("upper", getResources().getString(R.string.btn_three));
                    startActivity(in);
                    adCard.setVisibility(android.view.View.GONE);
                }

            }
        });
        // Same flow as iv2 with datafive, R.string.btn_four and selectedIndex 4.
        iv5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                selectedIndex = 4;
                adCard.setVisibility(android.view.View.VISIBLE);
                if (MyPreference.getAdMobFlag().equals("1")) {
                    loadRewardedAd();
                    rewardedAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                            in.putExtra("name", "datafive");
                            in.putExtra("upper", getResources().getString(R.string.btn_four));
                            startActivity(in);
                            adCard.setVisibility(android.view.View.GONE);
                            super.onAdClosed();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                            in.putExtra("name", "datafive");
                            in.putExtra("upper", getResources().getString(R.string.btn_four));
                            startActivity(in);
                            adCard.setVisibility(android.view.View.GONE);
                            super.onAdFailedToLoad(errorCode);
                        }

                        @Override
                        public void onAdLoaded() {
                            rewardedAd.loadAd(new AdRequest.Builder().build());
                            if (rewardedAd.isLoaded()) {
                                rewardedAd.show();
                            }
                            super.onAdLoaded();
                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                            adCard.setVisibility(android.view.View.GONE);
                        }
                    });
                } else if (MyPreference.getFacebookFlag().equals("1")) {
                    showInterstitialIfLoaded();
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial displayed callback
                            adCard.setVisibility(android.view.View.GONE);
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                            in.putExtra("name", "datafive");
                            in.putExtra("upper", getResources().getString(R.string.btn_four));
                            startActivity(in);
                            adCard.setVisibility(android.view.View.GONE);
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback
                            Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                            in.putExtra("name", "datafive");
                            in.putExtra("upper", getResources().getString(R.string.btn_four));
                            startActivity(in);
                            adCard.setVisibility(android.view.View.GONE);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Interstitial ad is loaded and ready to be displayed
                            // Show the ad
                            showInterstitialIfLoaded();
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

                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());
                }
                else if (MyPreference.getAppnextFlag().equals("1")) {
                    Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                    in.putExtra("name", "datafive");
                    in.putExtra("upper", getResources().getString(R.string.btn_four));
                    startActivity(in);
                    adCard.setVisibility(android.view.View.GONE);
                    try {
                        appnextInterstitial.showAd();
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
                else if (MyPreference.getXmdFlag().equals("1")) {
                    adCard.setVisibility(android.view.View.GONE);
                    MyPreference.startTag = "start_btn_five";
                    // As with iv3, the Xmd launch here sends only the static tag start_btn_five
                    // and no extras.
                    startActivity(new Intent(Acti__StikraAnimation.this, Acti__xmdAnimation.class));
                }
                else {
                    Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                    in.putExtra("name", "datafive");
                    in.putExtra("upper", getResources().getString(R.string.btn_four));
                    startActivity(in);
                    adCard.setVisibility(android.view.View.GONE);
                }

            }
        });
        // Same flow as iv2 with datasix, R.string.btn_five and selectedIndex 5.
        iv6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                adCard.setVisibility(android.view.View.VISIBLE);
                selectedIndex = 5;
                if (MyPreference.getAdMobFlag().equals("1")) {
                    loadRewardedAd();
                    rewardedAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                            in.putExtra("name", "datasix");
                            in.putExtra("upper", getResources().getString(R.string.btn_five));
                            startActivity(in);
                            adCard.setVisibility(android.view.View.GONE);
                            super.onAdClosed();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                            in.putExtra("name", "datasix");
                            in.putExtra("upper", getResources().getString(R.string.btn_five));
                            startActivity(in);
                            adCard.setVisibility(android.view.View.GONE);
                            super.onAdFailedToLoad(errorCode);
                        }

                        @Override
                        public void onAdLoaded() {
                            rewardedAd.loadAd(new AdRequest.Builder().build());
                            if (rewardedAd.isLoaded()) {
                                rewardedAd.show();
                            }
                            super.onAdLoaded();
                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                            adCard.setVisibility(android.view.View.GONE);
                        }
                    });
                } else if (MyPreference.getFacebookFlag().equals("1")) {
                    showInterstitialIfLoaded();
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial displayed callback
                            adCard.setVisibility(android.view.View.GONE);
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                            in.putExtra("name", "datasix");
                            in.putExtra("upper", getResources().getString(R.string.btn_five));
                            startActivity(in);
                            adCard.setVisibility(android.view.View.GONE);
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback
                            Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                            in.putExtra("name", "datasix");
                            in.putExtra("upper", getResources().getString(R.string.btn_five));
                            startActivity(in);
                            adCard.setVisibility(android.view.View.GONE);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Interstitial ad is loaded and ready to be displayed
                            // Show the ad
                            showInterstitialIfLoaded();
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

                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());
                }
                else if (MyPreference.getAppnextFlag().equals("1")) {
                    Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                    in.putExtra("name", "datasix");
                    in.putExtra("upper", getResources().getString(R.string.btn_five));
                    startActivity(in);
                    adCard.setVisibility(android.view.View.GONE);
                    try {
                        appnextInterstitial.showAd();
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
                else if (MyPreference.getXmdFlag().equals("1")) {
                    adCard.setVisibility(android.view.View.GONE);
                    MyPreference.startTag = "start_btn_six";
                    // Sends datasix and R.string.btn_five, matching this button's other branches.
                    startActivity(new Intent(Acti__StikraAnimation.this, Acti__xmdAnimation.class)
                            .putExtra("name", "datasix")
                            .putExtra("upper", getResources().getString(R.string.btn_five)));
                }
                else {
                    Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                    in.putExtra("name", "datasix");
                    in.putExtra("upper", getResources().getString(R.string.btn_five));
                    startActivity(in);
                    adCard.setVisibility(android.view.View.GONE);
                }

            }
        });
        // iv8 to iv14 each pass their own number as index plus a startTag. Tags repeat: iv9 and
        // iv12 both pass start_btn_two, and iv8 and iv14 both pass start_btn_three.
        iv8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                startSelected(8, "start_btn_three");
            }
        });
        iv9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                startSelected(9, "start_btn_two");
            }
        });
        iv10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                startSelected(10, "start_btn_five");
            }
        });
        iv11Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                startSelected(11, "start_btn_four");
            }
        });
        iv12Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                startSelected(12, "start_btn_two");
            }
        });
        iv13Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                startSelected(13, "start_btn_six");
            }
        });
        iv14Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                startSelected(14, "start_btn_three");
            }
        });
    }
    /**
     * Shared ad-then-navigate flow for iv8 to iv14. index goes into selectedIndex (8 to 14).
     * startTag reaches MyPreference.startTag only in the Xmd branch. Branch order and adCard
     * handling match the iv2 to iv6 handlers.
     */
    private void startSelected(int index, String startTag) {
        // The cover is shown before the flags are read, exactly as in the iv2 to iv6 handlers.
        adCard.setVisibility(android.view.View.VISIBLE);
        selectedIndex = index;
        if (MyPreference.getAdMobFlag().equals("1")) {
            loadRewardedAd();
            // As in the buttons above, navigation sits in both onAdClosed and onAdFailedToLoad, so
            // the next screen opens whichever of the two is called.
            rewardedAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Whatever index was passed, the AdMob and Facebook paths send name datasix
                    // and R.string.btn_five, the same extras iv6 sends.
                    Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                    in.putExtra("name", "datasix");
                    in.putExtra("upper", getResources().getString(R.string.btn_five));
                    startActivity(in);
                    adCard.setVisibility(android.view.View.GONE);
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                    in.putExtra("name", "datasix");
                    in.putExtra("upper", getResources().getString(R.string.btn_five));
                    startActivity(in);
                    adCard.setVisibility(android.view.View.GONE);
                    super.onAdFailedToLoad(errorCode);
                }

                @Override
                public void onAdLoaded() {
                    rewardedAd.loadAd(new AdRequest.Builder().build());
                    if (rewardedAd.isLoaded()) {
                        rewardedAd.show();
                    }
                    super.onAdLoaded();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    adCard.setVisibility(android.view.View.GONE);
                }
            });
        } else if (MyPreference.getFacebookFlag().equals("1")) {
            showInterstitialIfLoaded();
            // The listener navigates on dismiss or error and retries the show on load, with the
            // same fixed extras as the AdMob path.
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                    adCard.setVisibility(android.view.View.GONE);
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                    in.putExtra("name", "datasix");
                    in.putExtra("upper", getResources().getString(R.string.btn_five));
                    startActivity(in);
                    adCard.setVisibility(android.view.View.GONE);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    Intent in = new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class);
                    in.putExtra("name", "datasix");
                    in.putExtra("upper", getResources().getString(R.string.btn_five));
                    startActivity(in);
                    adCard.setVisibility(android.view.View.GONE);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    // Show the ad
                    showInterstitialIfLoaded();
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

            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        }
        else if (MyPreference.getAppnextFlag().equals("1")) {
            // The Appnext path starts dance_ActiviAnimation with no extras, then calls showAd;
            // exceptions from showAd are printed and dropped.
            startActivity(new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class));
            adCard.setVisibility(android.view.View.GONE);
            try {
                appnextInterstitial.showAd();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
        else if (MyPreference.getXmdFlag().equals("1")) {
            adCard.setVisibility(android.view.View.GONE);
            // The tag is the only per-button value this branch uses; the screen it opens is
            // dance_ActiviAnimation, started without extras.
            MyPreference.startTag = startTag;
            startActivity(new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class));
        }
        else {
            // The fallback opens dance_ActiviAnimation without extras and hides the cover right
            // away.
            startActivity(new Intent(Acti__StikraAnimation.this, dance_ActiviAnimation.class));
            adCard.setVisibility(android.view.View.GONE);
        }
    }
    /**
     * A non-static inner class, so each instance holds a reference to the activity; bindViews is
     * the only place shown that builds one.
     */
    class DampedCosineInterpolator implements Interpolator {

        /**
         * These defaults are overwritten by the constructor; the one construction shown passes 0.5
         * and 15.
         */
        private double damping = 1;
        private double frequency = 10;

        DampedCosineInterpolator(double d, double f) {
            damping = d;
            frequency = f;
        }

        @Override
        public float getInterpolation(float x) {
            // Computes 1 - e^(-x/damping) * cos(frequency * x). At x = 0 this gives 0. With
            // damping 0.5 and frequency 15, x = 0.5 gives 1 - 0.368 * cos(7.5) ≈ 1 - 0.368 * 0.347
            // ≈ 0.87, and x = 1 gives 1 - 0.135 * cos(15) ≈ 1 + 0.135 * 0.760 ≈ 1.10, so the curve
            // oscillates around 1 with a shrinking swing and does not land exactly on 1.
            return (float) (-Math.pow(Math.E, -x / damping) * Math.cos(frequency * x) + 1);
        }
    }
    /**
     * Called at the start of each Facebook branch and again from each interstitial listener's
     * onAdLoaded; it does nothing unless the Facebook flag is "1".
     */
    public void showInterstitialIfLoaded() {
        try {
            if (MyPreference.getFacebookFlag().equals("1") ) {
                // loadAd() runs before the checks, so each call also requests a new ad; the show
                // happens only when isAdLoaded already reports true at this point.
                interstitialAd.loadAd();
                if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                    return;
                }
                // Do not show an expired or invalidated ad.
                if (interstitialAd.isAdInvalidated()) {
                    return;
                }
                // Show the ad
                interstitialAd.show();
            }
        }catch (Exception e){
            // Any exception in the block, including one from an interstitialAd that onCreate
            // failed to build, is printed and the click continues.
            e.printStackTrace();
        }

    }
    /**
     * Called at the start of every AdMob branch; the listener that decides navigation is installed
     * only after this returns.
     */
    public void loadRewardedAd(){
        try {
            if (MyPreference.getAdMobFlag().equals("1") ) {
                // A new AdRequest is built for each call, and show runs here only if isLoaded
                // reports true right after loadAd.
                rewardedAd.loadAd(new AdRequest.Builder().build());
                if (rewardedAd.isLoaded()) {
                    rewardedAd.show();
                }
            }
        }
        catch (Exception e){
            // Exceptions are printed and swallowed, so the caller goes on to install its listener
            // either way.
            e.printStackTrace();
        }
    }
    /**
     * The public View-parameter signature is the one the layout android:onClick attribute
     * requires; it goes through onBackPressed so the StartApp ad logic applies here too.
     */
    public void back(android.view.View view) {
        onBackPressed();

    }
    /**
     * Same View-parameter signature; it does the same as each click layout's listener, but needs
     * no flag to be wired.
     */
    public void click(View view) {
        MainActivity.handleItemClick(Acti__StikraAnimation.this);

    }
    @Override
    public void onBackPressed() {
        try {
            // The StartApp ad is requested only when its flag is "1", and any exception from it is
            // printed.
            if (MyPreference.getStartAppFlag().equals("1") )
            {
                StartAppAd.showAd(this);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        // Outside the try, so the default back handling, which finishes the activity, runs even
        // when showing the ad throws.
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews and the lookups below, or every findViewById
        // returns null.
        setContentView(R.layout.acti__zndx_animation);
        bindViews();

        // The start buttons and adCard must be bound before setupStartButtons at the end of
        // onCreate, which dereferences them.
        iv2Button = findViewById(R.id.iv2);
        iv3Button = findViewById(R.id.iv3);
        iv4Button = findViewById(R.id.iv4);
        iv5Button = findViewById(R.id.iv5);
        iv6Button=findViewById(R.id.iv6);
        templateAd = findViewById(R.id.my_template);
        adCard = findViewById(R.id.card);

        try{
            // Wrapped so that a failure here is printed and the ad objects below are still
            // created.
            AdBootstrap.init();
        }catch (Exception e){
            e.printStackTrace();
        }

        ////////////////Interstitial
        try{
            // Built and preloaded whatever the flags say, so a later Facebook-branch click can
            // show it at once through showInterstitialIfLoaded.
            interstitialAd = new InterstitialAd(this, MyPreference.getFacebookInterstitialId());
            interstitialAd.loadAd();
        }catch (Exception e){
            e.printStackTrace();
        }

        ////////Appnext
        Appnext.init(this);
        // Appnext.init runs outside any try just before this, so the Interstitial is built after
        // the SDK is set up; a failure leaves appnextInterstitial null.
        try{
            appnextInterstitial =new Interstitial(this, MyPreference.getAppnextPlacementId());
            appnextInterstitial.loadAd();
            // The Appnext interstitial plays muted and cannot be closed with the back button.
            appnextInterstitial.setMute(true);
            appnextInterstitial.setBackButtonCanClose(false);
        }catch (Exception e){
            e.printStackTrace();
        }
        // This request object is used twice: for the first rewardedAd load here and for the AdMob
        // banner below.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        try {
            // Created with the AdMob ad unit from MyPreference and loaded now, whatever the flags
            // say, so loadRewardedAd can show it on the first AdMob click if the load has
            // finished.
            rewardedAd = new com.google.android.gms.ads.InterstitialAd(this);
            rewardedAd.setAdUnitId(MyPreference.getAdMobRewardedId());
            rewardedAd.loadAd(adRequest1);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Everything under this flag is optional content: rows shown, click listeners wired and
        // images filled. With any other value the activity keeps the layout's defaults.
        if (MyPreference.getShowExtrasFlag().equals("1")) {
            llOne.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.VISIBLE);
            llThree.setVisibility(View.VISIBLE);
            llFive.setVisibility(View.VISIBLE);
            llFour.setVisibility(View.VISIBLE);
            ll6Layout.setVisibility(View.VISIBLE);
            ll7Layout.setVisibility(View.VISIBLE);
            ll8Layout.setVisibility(View.VISIBLE);
            ll9Layout.setVisibility(View.VISIBLE);
            ll10Layout.setVisibility(View.VISIBLE);
            ll11Layout.setVisibility(View.VISIBLE);
            ll12Layout.setVisibility(View.VISIBLE);
            // The only call site of setupClickListeners, so the click layouts react only when this
            // flag is "1".
            setupClickListeners();
            // Each Glide call loads a raw resource into one image. image1 to image10 use the order
            // a, l, c, d, e, g, h, i, j, k; image11 to image20 repeat that order; image21 to
            // image24 use l, i, e and d.
            Glide.with(this)
                    .load(R.raw.f_a)
                    .into(image1);

            Glide.with(this)
                    .load(R.raw.f_l)
                    .into(image2);

            Glide.with(this)
                    .load(R.raw.f_c)
                    .into(image3);

            Glide.with(this)
                    .load(R.raw.f_d)
                    .into(image4);
            Glide.with(this)
                    .load(R.raw.f_e)
                    .into(image5);

            Glide.with(this)
                    .load(R.raw.f_g)
                    .into(image6);

            Glide.with(this)
                    .load(R.raw.f_h)
                    .into(image7);

            Glide.with(this)
                    .load(R.raw.f_i)
                    .into(image8);
            Glide.with(this)
                    .load(R.raw.f_j)
                    .into(image9);

            Glide.with(this)
                    .load(R.raw.f_k)
                    .into(image10);


            Glide.with(this)
                    .load(R.raw.f_a)
                    .into(image11);

            Glide.with(this)
                    .load(R.raw.f_l)
                    .into(image12);

            Glide.with(this)
                    .load(R.raw.f_c)
                    .into(image13);

            Glide.with(this)
                    .load(R.raw.f_d)
                    .into(image14);
            Glide.with(this)
                    .load(R.raw.f_e)
                    .into(image15);

            Glide.with(this)
                    .load(R.raw.f_g)
                    .into(image16);

            Glide.with(this)
                    .load(R.raw.f_h)
                    .into(image17);

            Glide.with(this)
                    .load(R.raw.f_i)
                    .into(image18);
            Glide.with(this)
                    .load(R.raw.f_j)
                    .into(image19);

            Glide.with(this)
                    .load(R.raw.f_k)
                    .into(image20);

            Glide.with(this)
                    .load(R.raw.f_l)
                    .into(image21);
            Glide.with(this)
                    .load(R.raw.f_i)
                    .into(image22);

            Glide.with(this)
                    .load(R.raw.f_e)
                    .into(image23);

            Glide.with(this)
                    .load(R.raw.f_d)
                    .into(image24);
        }

        // Native ad: the AdMob template when that flag is "1", otherwise the Facebook native ad
        // when its flag is "1", otherwise none.
        try {
            if (MyPreference.getAdMobFlag().equals("1") ) {
                // The template view is made visible before the ad arrives; it stays visible even
                // if the load fails.
                templateAd.setVisibility(View.VISIBLE);
                AdLoader.Builder builder = new AdLoader.Builder(this, MyPreference.getAdMobNativeId());

                builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    private ColorDrawable background;

                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        NativeTemplateStyle.Builder styleBuilder = new NativeTemplateStyle.Builder();
                        styleBuilder.withMainBackgroundColor(background);
                        NativeTemplateStyle styles = styleBuilder.build();
                        templateAd.setStyles(styles);
                        templateAd.setNativeAd(unifiedNativeAd);

                    }
                });


                AdLoader adLoader = builder.build();

                // A separate AdRequest from adRequest1; the loader reports only through the
                // listener registered above.
                adLoader.loadAd(new AdRequest.Builder().build());
            }
            else if (MyPreference.getFacebookFlag().equals("1")) {
                // Only the Facebook path goes through loadNativeAd and populateNativeAd.
                loadNativeAd();
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        // Banner: AdMob first, then Facebook, then Appnext, using the same flag order as the start
        // buttons.
        try {
            if (MyPreference.getAdMobFlag().equals("1") ) {
                bannerAdView = new com.google.android.gms.ads.AdView(this);
                // A failure setting the unit ID is printed on its own, and the banner is still
                // sized, loaded and added below.
                try {
                    bannerAdView.setAdUnitId(MyPreference.getAdMobBannerId());
                }catch (Exception e){
                    e.printStackTrace();
                }
                bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                bannerAdView.loadAd(adRequest1);
                LinearLayout bannerContainer = findViewById(R.id.banner_container);
                // The container is shown and the banner added to it in the same step as the load
                // request.
                bannerContainer.setVisibility(View.VISIBLE);
                bannerContainer.addView(bannerAdView);
            } else if (MyPreference.getFacebookFlag().equals("1")) {

                try{
                    // If construction throws, the exception is printed and the lines below run
                    // with whatever bannerAd holds; anything they throw is caught by the outer
                    // catch.
                    bannerAd = new com.facebook.ads.AdView(Acti__StikraAnimation.this, MyPreference.getFacebookBannerId(), AdSize.BANNER_HEIGHT_50);
                }catch (Exception e){
                    e.printStackTrace();
                }
                LinearLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(bannerAd);
                adContainer.setVisibility(View.VISIBLE);

                bannerAd.loadAd();
            } else if (MyPreference.getAppnextFlag().equals("1") ){
                // The local bannerAd hides the field of the same name. This BannerView only gets a
                // size; the banner that is loaded is the one found in the layout under
                // R.id.banner.
                BaseBannerView bannerAd = new BannerView(this);
                BaseBannerView banner = findViewById(R.id.banner);
                try {
                    banner.setPlacementId(MyPreference.getAppnextPlacementId());
                }catch (Exception e){
                    e.printStackTrace();
                }
                BannerAdRequest bannerAdRequest= new BannerAdRequest();
                // Loading happens after the placement ID is set, and a failure setting it is
                // printed without stopping the load call.
                banner.loadAd(bannerAdRequest);
                bannerAd.setBannerSize(BannerSize.BANNER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Wired last, after the buttons, adCard and every ad object exist; until this runs, the
        // start buttons have no listeners.
        setupStartButtons();



    }
}
