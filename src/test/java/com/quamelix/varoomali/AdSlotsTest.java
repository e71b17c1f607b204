/*
 * Checks, on six screens, which ad network fills the banner and native slots under given settings.
 * Each case goes through show, which resets the settings so every network starts at "0", applies
 * the case's key-value pairs, builds the screen to resumed and runs the main looper. The banner
 * and text helpers read back what the slots hold, and the last test pins the precedence: AdMob
 * over Facebook over Appnext, with only the value "1" counting as on.
 */
package com.quamelix.varoomali;

import static com.quamelix.varoomali.Screens.idle;
import static com.quamelix.varoomali.Screens.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {
    /**
     * Each test looks up the same slot ids on all six screens, so every screen here is expected to
     * carry them.
     */
    private static final List<Class<? extends Activity>> SCREENS = List.of(Acti__CreAnimation.class,
            Acti__StikraAnimation.class, Acti__OrlkAnimation.class, Acti__AkdfAnimation.class,
            Acti__RaikAnimation.class, Acti__GKsdAnimation.class);

    private static Activity show(Class<? extends Activity> screen, String... changes) {
        // Runs before the build so the screen is created under the new flags; it also turns off
        // any network left on by the previous case.
        settings(changes);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Runs work posted to the main looper during setup, so anything that finishes by posting
        // back is in place before the assertions.
        idle();
        return activity;
    }

    private static String text(Activity screen, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The banner that banner_container holds, or "" when the slot is hidden or empty. */
    private static String banner(Activity screen) {
        ViewGroup container = screen.findViewById(R.id.banner_container);
        if (container.getVisibility() != View.VISIBLE || container.getChildCount() == 0) {
            return "";
        }
        View banner = container.getChildAt(0);
        // Labels the first child by its class: an AdMob view whose text is "Ad: admob-banner-main"
        // yields "AdMob Ad: admob-banner-main", while an unknown class gives its full name, so the
        // failure message shows what view landed there.
        String network = banner instanceof com.google.android.gms.ads.AdView ? "AdMob"
                : banner instanceof com.facebook.ads.AdView ? "Facebook" : banner.getClass().getName();
        // The cast expects the banner view in this test setup to be a TextView; any other view
        // throws ClassCastException.
        return network + " " + ((TextView) banner).getText();
    }

    @Test
    public void bannerSlotHoldsTheEnabledNetworksLoadedBanner() {
        for (Class<? extends Activity> type : SCREENS) {
            Activity screen = show(type, "admob_status", "1");
            assertEquals(type.getSimpleName(), "AdMob Ad: admob-banner-main", banner(screen));

            screen = show(type, "facebook_status", "1");
            assertEquals(type.getSimpleName(), "Facebook Ad: facebook-banner-main", banner(screen));

            screen = show(type, "appnext_status", "1");
            // Appnext leaves banner_container empty or hidden and puts its placement text in the
            // separate banner view instead.
            assertEquals(type.getSimpleName(), "", banner(screen));
            assertEquals(type.getSimpleName(), "Ad: appnext-placement-main", text(screen, R.id.banner));
        }
    }

    @Test
    public void nativeSlotShowsTheEnabledNetworksLoadedAd() {
        for (Class<? extends Activity> type : SCREENS) {
            Activity screen = show(type, "admob_status", "1");
            assertEquals(View.VISIBLE, screen.findViewById(R.id.my_template).getVisibility());
            assertEquals(type.getSimpleName(), "Ad: admob-native-main", text(screen, R.id.my_template));
            // The AdMob native ad goes into the template, so the Facebook container must stay
            // empty.
            assertEquals(0, ((ViewGroup) screen.findViewById(R.id.native_ad_container)).getChildCount());

            screen = show(type, "facebook_status", "1");
            assertEquals(View.GONE, screen.findViewById(R.id.my_template).getVisibility());
            ViewGroup container = screen.findViewById(R.id.native_ad_container);
            assertEquals(type.getSimpleName(), 1, container.getChildCount());
            // The Facebook native ad is expected as one inflated LinearLayout whose fields hold
            // the ad's texts, plus exactly one AdOptionsView in the choices container.
            assertTrue(container.getChildAt(0) instanceof LinearLayout);
            assertEquals("Advertiser facebook-native-main", text(screen, R.id.native_ad_title));
            assertEquals("An ad for facebook-native-main", text(screen, R.id.native_ad_body));
            assertEquals("facebook-native-main", text(screen, R.id.native_ad_social_context));
            assertEquals("Sponsored", text(screen, R.id.native_ad_sponsored_label));
            assertEquals("Open", text(screen, R.id.native_ad_call_to_action));
            ViewGroup choices = screen.findViewById(R.id.ad_choices_container);
            assertEquals(1, choices.getChildCount());
            assertTrue(choices.getChildAt(0) instanceof AdOptionsView);
            // Only the title and the call to action are expected to be clickable; the body must
            // stay without a listener.
            assertTrue(screen.findViewById(R.id.native_ad_title).hasOnClickListeners());
            assertTrue(screen.findViewById(R.id.native_ad_call_to_action).hasOnClickListeners());
            assertTrue(!screen.findViewById(R.id.native_ad_body).hasOnClickListeners());
        }
    }

    @Test
    public void onlyOneTurnsAFlagOnAndTheFirstEnabledNetworkWins() {
        // "true" is not "1", so AdMob counts as off and Facebook, the next network that is on,
        // fills the slots while the AdMob template stays hidden.
        Activity screen = show(Acti__AkdfAnimation.class, "admob_status", "true", "facebook_status", "1");
        assertEquals("Facebook Ad: facebook-banner-main", banner(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.my_template).getVisibility());

        // With all three on, AdMob wins and neither the Facebook container nor the Appnext text
        // gets anything.
        screen = show(Acti__AkdfAnimation.class, "admob_status", "1", "facebook_status", "1", "appnext_status", "1");
        assertEquals("AdMob Ad: admob-banner-main", banner(screen));
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals("", text(screen, R.id.banner));

        screen = show(Acti__AkdfAnimation.class, "facebook_status", "1", "appnext_status", "1");
        assertEquals("Facebook Ad: facebook-banner-main", banner(screen));
        assertEquals("", text(screen, R.id.banner));

        // Values other than "1", here "yes" and "0", leave every network off, so every slot stays
        // empty.
        screen = show(Acti__AkdfAnimation.class, "facebook_status", "yes", "appnext_status", "0");
        assertEquals("", banner(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.my_template).getVisibility());
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals("", text(screen, R.id.banner));
    }
}
