// Stand-in: androidx.activity's SystemBarStyle (an AAR, not served) under a renamed name: the bars'
// night mode (0 follow detectDarkMode, 1 light, 2 dark) and transparent scrims.
package unnamed;

import android.content.res.Resources;

public final class OrientationRule {
    public final int nightMode;
    public final Callback1 detectDarkMode;

    public OrientationRule(int nightMode, Callback1 detectDarkMode) {
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }

    /** Whether the bars carry light content (dark style) for these resources. */
    public boolean isDark(Resources resources) {
        return nightMode == 0 ? (Boolean) detectDarkMode.invoke(resources) : nightMode == 2;
    }
}
