/*
 * Binder interface for pushing volume, metadata and playback state to a listener.
 */
package unnamed;

import android.os.IInterface;

public interface PlaybackCallback extends IInterface {
    void setVolume(int volume);

    void notifyMetadata(MetadataPayload metadata);

    void notifyState(PlaybackStatus state);
}
