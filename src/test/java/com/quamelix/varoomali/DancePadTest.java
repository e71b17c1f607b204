/*
 * Drives the dance pad: the backgrounds, sounds and first frame each selected index picks, how
 * taps play sounds and change the frame, and the header image flag. Each pad comes from pad, which
 * resets the settings and then sets the static selected index, the only index source for a pad
 * built without an intent. player and sound read the pad's MediaPlayer fields by reflection and
 * build the matching resource source, and frames are compared through frameShown once Glide has
 * loaded them.
 */
package com.quamelix.varoomali;

import static com.quamelix.varoomali.Screens.frameShown;
import static com.quamelix.varoomali.Screens.openedLink;
import static com.quamelix.varoomali.Screens.openedOnce;
import static com.quamelix.varoomali.Screens.settings;
import static com.quamelix.varoomali.Screens.waitForImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DancePadTest {
    /**
     * ARROWS and WORDS run in parallel: arrow i (0 to 3) uses view ARROWS[i], the word WORDS[i] in
     * resource names and the number i + 1 in player field names.
     */
    private static final int[] ARROWS = {R.id.arw_one, R.id.arw_two, R.id.arw_three, R.id.arw_four};
    private static final String[] WORDS = {"one", "two", "three", "four"};

    @Before
    public void soundsLastHalfASecond() {
        // ShadowMediaPlayer needs media info before a source can be prepared; a 500 ms length for
        // every source lets a sound finish once the looper is advanced past it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    private static dance_ActiviAnimation pad(int index, String... changes) {
        settings(changes);
        // Must follow settings, which resets selectedIndex to 0.
        Acti__StikraAnimation.selectedIndex = index;
        return Robolectric.buildActivity(dance_ActiviAnimation.class).setup().get();
    }

    private static MediaPlayer player(dance_ActiviAnimation pad, int index, int arrow) throws Exception {
        // The field name comes from index and arrow, e.g. index 3, arrow 1 gives case3Sound1; get
        // runs without setAccessible, so the field must be reachable from this package.
        return (MediaPlayer) dance_ActiviAnimation.class.getDeclaredField("case" + index + "Sound" + arrow).get(pad);
    }

    private static DataSource sound(String name) throws Exception {
        // Looks the raw id up by name and wraps it as the same resource source the player was
        // given, so the two compare equal.
        return DataSource.toDataSource("android.resource://com.quamelix.varoomali/" + R.raw.class.getField(name).getInt(null));
    }

    private static String background(dance_ActiviAnimation pad, int arrow) {
        int id = shadowOf(pad.findViewById(ARROWS[arrow]).getBackground()).getCreatedFromResId();
        // getCreatedFromResId gives -1 for a drawable not made from a resource, returned as null;
        // otherwise a name such as c_one_animation.
        return id == -1 ? null : pad.getResources().getResourceEntryName(id);
    }

    @Test
    public void guideButtonsPadShowsItsSetAndEachArrowShowsItsFrameAndPlaysItsSound() throws Exception {
        settings();
        Acti__StikraAnimation guide = Robolectric.buildActivity(Acti__StikraAnimation.class).setup().get();
        // iv4 stores index 3, so the pad opened from the guide's own intent should show set 3:
        // backgrounds c_*, sounds u_* and frames b_3_*.
        guide.findViewById(R.id.iv4).performClick();
        Intent intent = openedOnce(guide, dance_ActiviAnimation.class);
        ActivityController<dance_ActiviAnimation> screen = Robolectric.buildActivity(dance_ActiviAnimation.class, intent).setup();
        dance_ActiviAnimation pad = screen.get();
        ImageView frame = pad.findViewById(R.id.imgs);
        waitForImage(frame, null);
        assertEquals("b_3_1", frameShown(frame));
        for (int arrow = 0; arrow < 4; arrow++) {
            assertEquals("c_" + WORDS[arrow] + "_animation", background(pad, arrow));
            MediaPlayer player = player(pad, 3, arrow + 1);
            assertEquals(sound("u_" + WORDS[arrow] + "_animation"), shadowOf(player).getDataSource());
            assertFalse(player.isPlaying());
        }
        // Starting at the second arrow makes each tap change the frame, b_3_1 to b_3_2, b_3_3,
        // b_3_4 and back to b_3_1, so every wait sees a new image.
        for (int arrow : new int[] {1, 2, 3, 0}) {
            pad.findViewById(ARROWS[arrow]).performClick();
            assertTrue(player(pad, 3, arrow + 1).isPlaying());
            waitForImage(frame, frame.getDrawable());
            assertEquals("b_3_" + (arrow + 1), frameShown(frame));
        }
        screen.pause().stop().destroy();
        for (int arrow = 1; arrow <= 4; arrow++) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player(pad, 3, arrow)).getState());
        }
    }

    @Test
    public void repeatTapRestartsASoundStillPlayingAndReplaysAFinishedOne() throws Exception {
        dance_ActiviAnimation pad = pad(10);
        View arrow = pad.findViewById(R.id.arw_two);
        arrow.performClick();
        MediaPlayer first = player(pad, 10, 2);
        assertTrue(first.isPlaying());
        // A tap while the sound still plays is expected to put a new player on the same sound in
        // the field and release the old one.
        arrow.performClick();
        MediaPlayer second = player(pad, 10, 2);
        assertNotSame(first, second);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(sound("u_two_animation"), shadowOf(second).getDataSource());
        assertTrue(second.isPlaying());

        // One second passes the 500 ms each sound lasts, so the second player has completed, and
        // the next tap restarts it in place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(second.isPlaying());
        arrow.performClick();
        assertSame(second, player(pad, 10, 2));
        assertTrue(second.isPlaying());
    }

    @Test
    public void eachHandledIndexPicksItsBackgroundsSoundsAndFirstFrame() throws Exception {
        // Each row is index, background prefix, sound prefix and frame set; e.g. index 8 uses a_*
        // backgrounds, s_* sounds and frames b_6_*. The frame set equals the index for 1 to 5 and
        // is two lower for 8 to 14.
        Object[][] cases = {{1, "a", "s", 1}, {2, "e", "t", 2}, {3, "c", "u", 3}, {4, "d", "v", 4}, {5, "b", "w", 5},
                {8, "a", "s", 6}, {9, "e", "t", 7}, {10, "c", "u", 8}, {11, "d", "v", 9}, {12, "b", "w", 10},
                {13, "c", "u", 11}, {14, "d", "v", 12}};
        for (Object[] c : cases) {
            int index = (Integer) c[0];
            dance_ActiviAnimation pad = pad(index);
            // Indexes 2 and 9 give the first arrow e_onev instead of e_one_animation.
            assertEquals(index == 2 || index == 9 ? "e_onev" : c[1] + "_one_animation", background(pad, 0));
            assertEquals(c[1] + "_four_animation", background(pad, 3));
            ImageView frame = pad.findViewById(R.id.imgs);
            waitForImage(frame, null);
            assertEquals("index " + index, "b_" + c[3] + "_1", frameShown(frame));
            for (int arrow : new int[] {1, 2, 3, 0}) {
                assertEquals(sound(c[2] + "_" + WORDS[arrow] + "_animation"), shadowOf(player(pad, index, arrow + 1)).getDataSource());
                pad.findViewById(ARROWS[arrow]).performClick();
                waitForImage(frame, frame.getDrawable());
                assertEquals("index " + index, "b_" + c[3] + "_" + (arrow + 1), frameShown(frame));
                assertTrue(player(pad, index, arrow + 1).isPlaying());
            }
        }
    }

    @Test
    public void anyOtherIndexLeavesTheArrowsWithoutListeners() {
        // None of 0, 6, 7 and 15 gets arrow listeners or a first frame.
        for (int index : new int[] {0, 6, 7, 15}) {
            dance_ActiviAnimation pad = pad(index);
            for (int arrow = 0; arrow < 4; arrow++) {
                assertFalse(pad.findViewById(ARROWS[arrow]).hasOnClickListeners());
            }
            assertNull(((ImageView) pad.findViewById(R.id.imgs)).getDrawable());
        }
    }

    @Test
    public void headerFlagShowsTheHeaderImageThatOpensThePromo() throws Exception {
        dance_ActiviAnimation pad = pad(1, "header_image_status", "1");
        ImageView header = pad.findViewById(R.id.qurega_img);
        assertEquals(View.VISIBLE, header.getVisibility());
        waitForImage(header, null);
        header.performClick();
        openedLink(pad, "https://example.com/dance-steps");

        pad = pad(1, "header_image_status", "0");
        assertEquals(View.GONE, pad.findViewById(R.id.qurega_img).getVisibility());
        assertFalse(pad.findViewById(R.id.qurega_img).hasOnClickListeners());
    }
}
