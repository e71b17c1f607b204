/*
 * Taps each start button of the guide list and checks the index it stores, the extras it passes to
 * the dance pad, and how an ad or the Xmd screen comes in between; it also covers the optional
 * promo tile rows. tap holds the shared steps: click, check the index and whether the ad card
 * shows, run the looper so the ad can finish, then require exactly one pad and a hidden card.
 */
package com.quamelix.varoomali;

import static com.quamelix.varoomali.Screens.idle;
import static com.quamelix.varoomali.Screens.openedLink;
import static com.quamelix.varoomali.Screens.openedOnce;
import static com.quamelix.varoomali.Screens.settings;
import static com.quamelix.varoomali.Screens.waitForImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideListTest {
    /**
     * BUTTONS and INDEXES run in parallel, so iv2 stores 1 but iv8 stores 8; no button stores 6 or
     * 7.
     */
    private static final int[] BUTTONS = {R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5, R.id.iv6, R.id.iv8, R.id.iv9,
            R.id.iv10, R.id.iv11, R.id.iv12, R.id.iv13, R.id.iv14};
    private static final int[] INDEXES = {1, 2, 3, 4, 5, 8, 9, 10, 11, 12, 13, 14};
    /**
     * Only the first five positions have name and upper extras, NAMES[at] and UPPERS[at] belonging
     * to BUTTONS[at].
     */
    private static final String[] NAMES = {"datatwo", "datathree", "datafour", "datafive", "datasix"};
    private static final String[] UPPERS = {"Step One", "Step Two", "Step Three", "Step Four", "Step Five"};

    private static Acti__StikraAnimation open(String... changes) {
        settings(changes);
        Acti__StikraAnimation screen = Robolectric.buildActivity(Acti__StikraAnimation.class).setup().get();
        idle();
        return screen;
    }

    /**
     * Taps button {@code at} and checks the index, the card (shown while an ad plays) and the one
     * dance pad it opens.
     */
    private static Intent tap(Acti__StikraAnimation screen, int at, boolean ad) {
        screen.findViewById(BUTTONS[at]).performClick();
        assertEquals(INDEXES[at], Acti__StikraAnimation.selectedIndex);
        assertEquals(ad ? View.VISIBLE : View.GONE, screen.adCard.getVisibility());
        // Running the looper lets a shown ad complete and the pad open; openedOnce then fails if
        // one tap opened the pad twice.
        idle();
        Intent pad = openedOnce(screen, dance_ActiviAnimation.class);
        assertEquals(View.GONE, screen.adCard.getVisibility());
        return pad;
    }

    private static void assertExtras(Intent pad, int at) {
        assertEquals(NAMES[at], pad.getStringExtra("name"));
        assertEquals(UPPERS[at], pad.getStringExtra("upper"));
    }

    @Test
    public void everyButtonStoresItsIndexAndOpensThePadWithItsExtras() {
        Acti__StikraAnimation screen = open();
        for (int at = 0; at < BUTTONS.length; at++) {
            Intent pad = tap(screen, at, false);
            if (at < 5) {
                assertExtras(pad, at);
            } else {
                // No extras at all: getExtras is null, not an empty bundle.
                assertNull(pad.getExtras());
            }
        }
    }

    @Test
    public void adMobRewardedAdPlaysThenOpensThePadOncePerTap() {
        Acti__StikraAnimation screen = open("admob_status", "1");
        // Repeated positions check that each tap gets its own ad and one pad. Math.min(at, 4)
        // means position 5 is expected to carry the fifth button's extras (datasix, Step Five),
        // whereas with no network it carries none.
        for (int at : new int[] {0, 0, 2, 5, 5}) {
            Intent pad = tap(screen, at, true);
            assertExtras(pad, Math.min(at, 4));
        }
    }

    @Test
    public void facebookInterstitialPlaysThenOpensThePadOncePerTap() {
        Acti__StikraAnimation screen = open("facebook_status", "1");
        // Position 11 is likewise expected to carry the fifth button's extras.
        for (int at : new int[] {1, 1, 3, 11, 11}) {
            Intent pad = tap(screen, at, true);
            assertExtras(pad, Math.min(at, 4));
        }
    }

    @Test
    public void appnextOpensThePadAtOnce() {
        Acti__StikraAnimation screen = open("appnext_status", "1");
        // Appnext shows no card before the pad opens.
        assertExtras(tap(screen, 4, false), 4);
        assertNull(tap(screen, 6, false).getExtras());
    }

    @Test
    public void xmdBranchSetsTheTagAndEndsOnThePad() {
        Acti__StikraAnimation screen = open("xmd_status", "1");
        screen.findViewById(R.id.iv2).performClick();
        assertEquals("start_btn_two", MyPreference.startTag);
        Intent xmd = openedOnce(screen, Acti__xmdAnimation.class);
        // Built from the intent it was sent, so the extras it forwards are the ones the guide
        // attached.
        Acti__xmdAnimation between = Robolectric.buildActivity(Acti__xmdAnimation.class, xmd).setup().get();
        assertExtras(openedOnce(between, dance_ActiviAnimation.class), 0);
        assertTrue(between.isFinishing());

        screen.findViewById(R.id.iv5).performClick();
        assertEquals("start_btn_five", MyPreference.startTag);
        openedOnce(screen, Acti__xmdAnimation.class);

        for (int at : new int[] {2, 4}) {
            screen.findViewById(BUTTONS[at]).performClick();
            assertExtras(openedOnce(screen, Acti__xmdAnimation.class), at);
        }
        // iv14 opens the pad directly instead of the Xmd screen, with the tag expected to read
        // start_btn_three.
        screen.findViewById(R.id.iv14).performClick();
        assertEquals("start_btn_three", MyPreference.startTag);
        assertEquals(14, Acti__StikraAnimation.selectedIndex);
        openedOnce(screen, dance_ActiviAnimation.class);
        assertEquals(View.GONE, screen.adCard.getVisibility());
    }

    @Test
    public void extrasShowTwelveRowsOfLoadedTilesThatOpenThePromo() throws Exception {
        Acti__StikraAnimation screen = open("extras_status", "1");
        for (String row : new String[] {"ll_one", "ll_two", "ll_three", "ll_four", "ll_five", "ll6", "ll7", "ll8",
                "ll9", "ll10", "ll11", "ll12"}) {
            assertEquals(row, View.VISIBLE, screen.findViewById(id(screen, row)).getVisibility());
        }
        for (int i = 1; i <= 24; i++) {
            // The 24 tile ids change pattern at 11: image1 to image10, then img11 to img24.
            waitForImage(screen.findViewById(id(screen, i <= 10 ? "image" + i : "img" + i)), null);
        }
        for (int i = 1; i <= 10; i++) {
            // openedLink fails on a second started activity, so each click must open the promo
            // alone.
            screen.findViewById(id(screen, "click_" + i)).performClick();
            openedLink(screen, "https://example.com/dance-steps");
        }
        screen.findViewById(R.id.img17).performClick();
        openedLink(screen, "https://example.com/dance-steps");
    }

    @Test
    public void extrasOffKeepsTheRowsHiddenAndTheTilesIdle() {
        Acti__StikraAnimation screen = open("extras_status", "0");
        assertEquals(View.GONE, screen.findViewById(R.id.ll_one).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll12).getVisibility());
        assertTrue(!screen.findViewById(R.id.click_1).hasOnClickListeners());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private static int id(Acti__StikraAnimation screen, String name) {
        // getIdentifier returns 0 for an unknown name, which makes findViewById return null and
        // the caller fail.
        return screen.getResources().getIdentifier(name, "id", screen.getPackageName());
    }
}
