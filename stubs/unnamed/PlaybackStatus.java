// Stand-in: the playback state handle a remote playback callback receives.
package unnamed;

import android.os.IInterface;

public interface PlaybackStatus extends IInterface {
}
