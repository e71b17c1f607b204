package com.quamelix.varoomali;

import static com.quamelix.varoomali.Screens.idle;
import static com.quamelix.varoomali.Screens.openedLink;
import static com.quamelix.varoomali.Screens.openedOnce;
import static com.quamelix.varoomali.Screens.settings;
import static com.quamelix.varoomali.Screens.waitForImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * Five of the six promo targets are expected to open this link; img2 opens a different one.
     */
    private static final String PRIMARY = "https://example.com/dance-steps";

    /**
     * Takes key/value pairs such as "admob_status", "1" and applies them before buildActivity, so
     * the activity is created with those values.
     */
    private static Acti__CreAnimation start(String... changes) {
        settings(changes);
        Acti__CreAnimation screen = Robolectric.buildActivity(Acti__CreAnimation.class).setup().get();
        idle();
        return screen;
    }

    /** Taps start twice, as after coming back: each tap shows the card, then opens the guide list once. */
    private static void assertEachTapOpensGuideOnce(Acti__CreAnimation screen) {
        for (int tap = 0; tap < 2; tap++) {
            screen.findViewById(R.id.btnm).performClick();
            assertEquals(View.VISIBLE, screen.loadingCard.getVisibility());
            idle();
            openedOnce(screen, Acti__StikraAnimation.class);
            assertEquals(View.GONE, screen.loadingCard.getVisibility());
        }
    }

    @Test
    public void launcherLoadsSettingsFirstAndShowsStartButton() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.quamelix.varoomali");
        assertEquals(Acti__CreAnimation.class.getName(), launch.getComponent().getClassName());
        // Settings are cleared before the activity is built. The next assert checks that
        // getPromoFlag() already gives "1" before setup() runs onCreate.
        MyPreference.settings = null;
        ActivityController<Acti__CreAnimation> controller = Robolectric.buildActivity(Acti__CreAnimation.class, launch);
        assertEquals("1", MyPreference.getPromoFlag());
        Acti__CreAnimation screen = controller.setup().get();
        assertEquals("Start Dance Pad Guide", ((Button) screen.findViewById(R.id.btnm)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.card).getVisibility());
    }

    @Test
    public void menuButtonOpensTheMenu() {
        Acti__CreAnimation screen = start();
        screen.findViewById(R.id.btn_menu).performClick();
        openedOnce(screen, Acti__OrlkAnimation.class);
    }

    @Test
    public void adMobInterstitialPlaysThenOpensGuideOncePerTap() {
        assertEachTapOpensGuideOnce(start("admob_status", "1"));
    }

    @Test
    public void facebookInterstitialPlaysThenOpensGuideOncePerTap() {
        assertEachTapOpensGuideOnce(start("facebook_status", "1"));
    }

    @Test
    public void emptyInterstitialIdFailsAndTheErrorCallbackOpensGuide() {
        assertEachTapOpensGuideOnce(start("admob_status", "1", "admob_interstitial_id", ""));
    }

    @Test
    public void appnextDirectStartAndPlainBranchesOpenGuideAtOnce() {
        String[][] branches = {{"appnext_status", "1"}, {"direct_start_status", "1"}, {"direct_start_status", "0"}};
        for (String[] branch : branches) {
            Acti__CreAnimation screen = start(branch);
            screen.findViewById(R.id.btnm).performClick();
            openedOnce(screen, Acti__StikraAnimation.class);
            assertEquals(View.GONE, screen.loadingCard.getVisibility());
            // The expected value is derived per branch. {"direct_start_status","1"} must leave
            // startSource as "start_btn_two", while the appnext branch and
            // {"direct_start_status","0"} must leave it null.
            assertEquals(branch[0].equals("direct_start_status") && branch[1].equals("1") ? "start_btn_two" : null,
                    MyPreference.startSource);
        }
    }

    @Test
    public void promoRowsShowLoadedTilesThatOpenTheLinks() throws Exception {
        Acti__CreAnimation screen = start("promo_status", "1");
        assertEquals(View.GONE, screen.findViewById(R.id.img1).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.img2).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_one).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_two).getVisibility());
        for (int id : new int[] {R.id.new_img_one, R.id.new_img_two, R.id.new_img_three, R.id.new_img_four}) {
            waitForImage(screen.findViewById(id), null);
        }
        // The four tiles and img1 each open the same primary link.
        for (int id : new int[] {R.id.click_one, R.id.click_two, R.id.click_three, R.id.click_four, R.id.img1}) {
            screen.findViewById(id).performClick();
            openedLink(screen, PRIMARY);
        }
        screen.findViewById(R.id.img2).performClick();
        openedLink(screen, "https://example.com/more-guides");
    }

    @Test
    public void promoOffKeepsTheRowsHiddenAndTheTilesIdle() {
        // A value of "true" must count as off; only "1", as in the previous test, turns the promo
        // rows on.
        Acti__CreAnimation screen = start("promo_status", "true");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.img1).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_one).getVisibility());
        // No listener may be attached while promos are off.
        assertTrue(!screen.findViewById(R.id.click_one).hasOnClickListeners());
        assertNull(((ImageView) screen.findViewById(R.id.new_img_one)).getDrawable());
    }

    @Test
    public void backWithStartAppShowsItsAdThenFinishes() {
        settings("startapp_status", "1");
        // Both screens must show the StartApp toast on back and then finish.
        for (Class<? extends Activity> type : List.of(Acti__CreAnimation.class, Acti__StikraAnimation.class)) {
            ShadowToast.reset();
            Activity screen = Robolectric.buildActivity(type).setup().get();
            screen.onBackPressed();
            assertEquals("StartApp ad", ShadowToast.getTextOfLatestToast());
            assertTrue(screen.isFinishing());
        }
        // The toast record is reset, so the null check below cannot pick up a toast left by the
        // loop above.
        ShadowToast.reset();
        Acti__CreAnimation screen = start("startapp_status", "0");
        screen.onBackPressed();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
