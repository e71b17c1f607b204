package com.quamelix.varoomali;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app's settings, read without a Context from settings.properties, which ships beside this
 * class: a status flag per ad network and per optional part ("1" turns it on, any other value
 * leaves it off), the ad ids and the promo links. Each getter returns null for a setting that was
 * not loaded.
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

    public static String getAdMobFlag() { return get("admob_status"); }
    public static String getAdMobBannerId() { return get("admob_banner_id"); }
    public static String getAdMobInterstitialId() { return get("admob_interstitial_id"); }
    public static String getAdMobNativeId() { return get("admob_native_id"); }
    public static String getAdMobRewardedId() { return get("admob_rewarded_id"); }

    public static String getFacebookFlag() { return get("facebook_status"); }
    public static String getFacebookBannerId() { return get("facebook_banner_id"); }
    public static String getFacebookInterstitialId() { return get("facebook_interstitial_id"); }
    public static String getFacebookNativeId() { return get("facebook_native_id"); }

    public static String getAppnextFlag() { return get("appnext_status"); }
    public static String getAppnextPlacementId() { return get("appnext_placement_id"); }

    public static String getStartAppFlag() { return get("startapp_status"); }

    public static String getDirectStartFlag() { return get("direct_start_status"); }
    public static String getXmdFlag() { return get("xmd_status"); }
    public static String getPromoFlag() { return get("promo_status"); }
    public static String getShowExtrasFlag() { return get("extras_status"); }
    public static String getHeaderImageFlag() { return get("header_image_status"); }

    public static String getPrimaryPromoLink() { return get("primary_promo_link"); }
    public static String getSecondaryPromoLink() { return get("secondary_promo_link"); }
}
