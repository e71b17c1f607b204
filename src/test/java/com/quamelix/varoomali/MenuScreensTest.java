/*
 * Checks the menu's three buttons and the about, rate and share screens they lead to, each closing
 * on back. Rate is tested on both sides of its store check by choosing which scheme has a viewer,
 * and share by unpacking the chooser it starts.
 */
package com.quamelix.varoomali;

import static com.quamelix.varoomali.Screens.openedOnce;
import static com.quamelix.varoomali.Screens.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
    /**
     * The web store listing for this package, which rate falls back to and share sends.
     */
    private static final String LISTING = "https://play.google.com/store/apps/details?id=com.quamelix.varoomali";

    @Before
    public void shippedSettings() {
        // Reloads settings so no network flag from another test is still on.
        settings();
    }

    /** Lets startActivity fail, as on a device, for an intent that no installed app handles. */
    private static void installOnly(String scheme) {
        // checkActivities(true) makes unresolved intents throw; the filter needs CATEGORY_DEFAULT,
        // which startActivity adds to implicit intents, or the viewer would not match.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName app = new ComponentName("org.example." + scheme, "org.example." + scheme + ".Viewer");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    private static void assertBackCloses(Activity screen) {
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void menuButtonsOpenAboutRateAndShare() {
        Acti__OrlkAnimation menu = Robolectric.buildActivity(Acti__OrlkAnimation.class).setup().get();
        menu.findViewById(R.id.btn_about).performClick();
        openedOnce(menu, Acti__AkdfAnimation.class);
        menu.findViewById(R.id.btn_rate).performClick();
        openedOnce(menu, Acti__RaikAnimation.class);
        menu.findViewById(R.id.btn_share).performClick();
        openedOnce(menu, Acti__GKsdAnimation.class);
        assertBackCloses(menu);
    }

    @Test
    public void aboutShowsItsTextAndBackCloses() {
        Acti__AkdfAnimation about = Robolectric.buildActivity(Acti__AkdfAnimation.class).setup().get();
        // innerText joins the visible text of the whole view tree, so the phrase is found wherever
        // the layout puts it.
        assertTrue(shadowOf(about.getWindow().getDecorView()).innerText().contains("dance them on the pad"));
        assertBackCloses(about);
    }

    @Test
    public void rateOpensTheStoreAppsListing() {
        installOnly("market");
        Acti__RaikAnimation rate = Robolectric.buildActivity(Acti__RaikAnimation.class).setup().get();
        rate.findViewById(R.id.rate).performClick();
        // Only market has a viewer, so the store-app intent goes through and is the single
        // activity started.
        assertEquals("market://details?id=com.quamelix.varoomali", openedOnce(rate, null).getDataString());
        assertBackCloses(rate);
    }

    @Test
    public void rateFallsBackToTheWebListingWithNoStoreApp() {
        // With only https registered the market intent has no viewer, and the failure must be
        // handled, leaving the web listing as the one started activity.
        installOnly("https");
        Acti__RaikAnimation rate = Robolectric.buildActivity(Acti__RaikAnimation.class).setup().get();
        rate.findViewById(R.id.rate).performClick();
        Intent web = openedOnce(rate, null);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(LISTING, web.getDataString());
    }

    @Test
    public void shareOffersTheStoreLinkAsPlainText() {
        Acti__GKsdAnimation share = Robolectric.buildActivity(Acti__GKsdAnimation.class).setup().get();
        share.findViewById(R.id.share).performClick();
        Intent chooser = openedOnce(share, null);
        // Share starts a chooser, not the send intent itself; the send intent is read back from
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(LISTING));
        assertBackCloses(share);
    }
}
