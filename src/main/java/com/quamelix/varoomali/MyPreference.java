package com.quamelix.varoomali;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app's settings, read without a Context from settings.properties, which ships beside this
 * class: a status flag per ad network and per optional part ("1" turns it on, any other value
 * leaves it off), the ad ids and the promo links. Each getter returns null for a setting that was
 * not loaded. Several screens call the same setting under different names; each group of getters
 * below reads one setting.
 */
public class MyPreference {
    /** Set by the start screen's direct-start branch before it opens the guide list. */
    public static String startSource;
    /** Set by the guide list's Xmd branch to the tag of the button that was pressed. */
    public static String startTag;

    static Properties settings;

    /** Loads the settings once; later calls keep what is loaded. */
    public static void prepare() {
        if (settings != null) {
            return;
        }
        try (InputStream in = MyPreference.class.getResourceAsStream("settings.properties")) {
            if (in != null) {
                Properties loaded = new Properties();
                loaded.load(in);
                settings = loaded;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static String get(String key) {
        return settings == null ? null : settings.getProperty(key);
    }

    public static String adMobStatus() { return get("admob_status"); }
    public static String getAdMobEnabled() { return adMobStatus(); }
    public static String getAdmobFlag() { return adMobStatus(); }

    public static String adMobBannerId() { return get("admob_banner_id"); }
    public static String getAdMobBannerId() { return adMobBannerId(); }
    public static String getAdmobBannerId() { return adMobBannerId(); }

    public static String adMobInterstitialId() { return get("admob_interstitial_id"); }
    public static String getAdMobInterstitialId() { return adMobInterstitialId(); }

    public static String adMobNativeId() { return get("admob_native_id"); }
    public static String getAdMobNativeId() { return adMobNativeId(); }
    public static String getAdmobNativeId() { return adMobNativeId(); }

    public static String getAdmobRewardedId() { return get("admob_rewarded_id"); }

    public static String facebookStatus() { return get("facebook_status"); }
    public static String getFacebookEnabled() { return facebookStatus(); }
    public static String getFacebookFlag() { return facebookStatus(); }

    public static String facebookBannerId() { return get("facebook_banner_id"); }
    public static String getFacebookBannerId() { return facebookBannerId(); }

    public static String facebookInterstitialId() { return get("facebook_interstitial_id"); }
    public static String getFacebookInterstitialId() { return facebookInterstitialId(); }

    public static String facebookNativeId() { return get("facebook_native_id"); }
    public static String getFacebookNativeId() { return facebookNativeId(); }

    public static String appnextStatus() { return get("appnext_status"); }
    public static String getAppnextEnabled() { return appnextStatus(); }
    public static String getAppnextFlag() { return appnextStatus(); }

    public static String appnextPlacementId() { return get("appnext_placement_id"); }
    public static String getAppnextPlacementId() { return appnextPlacementId(); }

    public static String startAppStatus() { return get("startapp_status"); }
    public static String getStartAppFlag() { return startAppStatus(); }

    public static String directStartStatus() { return get("direct_start_status"); }

    public static String getXmdFlag() { return get("xmd_status"); }

    public static String promoStatus() { return get("promo_status"); }

    public static String getShowExtrasFlag() { return get("extras_status"); }

    public static String getHeaderImageFlag() { return get("header_image_status"); }

    public static String primaryPromoLink() { return get("primary_promo_link"); }

    public static String secondaryPromoLink() { return get("secondary_promo_link"); }
}
