package com.quamelix.varoomali;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opened by the Xmd branch of the guide list's start buttons, after MyPreference.startTag is set.
 * It carries the user on to the dance pad with the extras that it got, and closes.
 */
public class Acti__xmdAnimation extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, dance_ActiviAnimation.class).putExtras(getIntent()));
        finish();
    }
}
