package unnamed;

import android.content.pm.ActivityInfo;

/** The reader's screen orientation setting, with the activity orientation each one asks for. */
public enum ReaderOrientation {
    /** As the system turns the screen. */
    DEFAULT(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED),
    PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT),
    LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

    public final int activityOrientation;

    ReaderOrientation(int activityOrientation) {
        this.activityOrientation = activityOrientation;
    }
}
