package com.obvivan.widget;

import unnamed.BaseComposeActivity;
import unnamed.WidgetSettings;

/** The shelf widget's configuration screen; settings holds the choices being edited. */
public final class ShelfWidgetConfigActivity extends BaseComposeActivity {
    /** The flags of the screen's state (read for the class's start). */
    public static int STATE_FLAGS;
    public WidgetSettings settings;

    /** Takes the edited settings; with done, the screen closes. */
    public void applySettings(WidgetSettings settings, boolean done) {
        this.settings = settings;
        if (done) {
            finish();
        }
    }
}
