// Stand-in: renamed helpers under the MiscUtils name: an MPEG audio frame's byte length from its
// coefficient, bitrate, sample rate and padding, and Compose's remembered MutableIntState and updateChangedFlags.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class MiscUtils {
    private MiscUtils() {
    }

    /** Compose's updateChangedFlags under this name (see NodeUpdater). */
    public static int updateChangedFlags(int flags) {
        return NodeUpdater.updateChangedFlags(flags);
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
