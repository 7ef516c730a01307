// Stand-in: renamed helpers under the MiscUtils name: an MPEG audio frame's byte length from its
// coefficient, bitrate, sample rate and padding, and Compose's remembered MutableIntState.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class MiscUtils {
    private MiscUtils() {
    }

    public static int frameBytes(int coefficient, int bitrate, int sampleRate, int padding) {
        return coefficient * bitrate / sampleRate + padding;
    }

    /** A new int state, stored in the composer's current slot (the caller found it empty). */
    public static MutableIntState rememberIntState(int value, Composer composer) {
        MutableIntState state = SnapshotIntStateKt.mutableIntStateOf(value);
        composer.updateRememberedValue(state);
        return state;
    }
}
