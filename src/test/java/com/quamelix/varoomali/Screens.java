package com.quamelix.varoomali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import java.lang.reflect.Field;

/** What the tests share: the app's settings with changes, the main looper, Glide and navigation. */
final class Screens {
    private static final String[] NETWORKS = {"admob_status", "facebook_status", "appnext_status"};

    private Screens() {
    }

    /** Reloads the shipped settings, turns every network off, then applies key, value pairs. */
    static void settings(String... changes) {
        MyPreference.settings = null;
        MyPreference.prepare();
        for (String network : NETWORKS) {
            MyPreference.settings.setProperty(network, "0");
        }
        for (int i = 0; i < changes.length; i += 2) {
            MyPreference.settings.setProperty(changes[i], changes[i + 1]);
        }
        MyPreference.startSource = null;
        MyPreference.startTag = null;
        Acti__StikraAnimation.selectedIndex = 0;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets Glide, which decodes on its own threads, put an image other than {@code before} in the view. */
    static Drawable waitForImage(ImageView view, Drawable before) throws InterruptedException {
        for (int i = 0; i < 250 && (view.getDrawable() == null || view.getDrawable() == before); i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull("no image loaded", view.getDrawable());
        return view.getDrawable();
    }

    /** The frame drawable (b_N_M) whose colour the view shows. */
    static String frameShown(ImageView view) throws Exception {
        int shown = corner(((BitmapDrawable) view.getDrawable()).getBitmap());
        String nearest = null;
        int best = Integer.MAX_VALUE;
        for (Field field : R.drawable.class.getFields()) {
            if (field.getName().matches("b_\\d+_\\d+")) {
                int colour = corner(BitmapFactory.decodeResource(view.getResources(), field.getInt(null)));
                int distance = Math.abs(Color.red(shown) - Color.red(colour))
                        + Math.abs(Color.green(shown) - Color.green(colour))
                        + Math.abs(Color.blue(shown) - Color.blue(colour));
                if (distance < best) {
                    best = distance;
                    nearest = field.getName();
                }
            }
        }
        return nearest;
    }

    private static int corner(Bitmap bitmap) {
        return bitmap.getPixel(0, 0);
    }

    /**
     * Asserts that {@code from} started one activity, {@code screen} unless it is null, and nothing
     * else, and returns its intent.
     */
    static Intent openedOnce(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was opened", intent);
        if (screen != null) {
            assertEquals(screen.getName(), intent.getComponent().getClassName());
        }
        assertNull("opened again", shadowOf(from).getNextStartedActivity());
        return intent;
    }

    /** Asserts that {@code from} opened {@code link} in the browser, and nothing else. */
    static void openedLink(Activity from, String link) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no link opened", intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
        assertNull(shadowOf(from).getNextStartedActivity());
    }
}
