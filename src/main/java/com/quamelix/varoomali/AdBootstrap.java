package com.quamelix.varoomali;

/**
 * Runs before a screen builds its ad objects: it makes sure the settings that they are built from
 * (network flags and ad ids) are loaded.
 */
public class AdBootstrap {
    public static void init() {
        MyPreference.prepare();
    }
}
