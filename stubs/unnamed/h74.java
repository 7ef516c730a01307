// Stand-in for the support library's MediaSessionCompat (renamed), handed on to the platform's
// MediaSession: V sets the callback, W the metadata, X the playback state, U the active flag,
// R releases the session.
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

public final class h74 {
    public final e74 b;

    public h74(Context context, String tag) {
        this.b = new e74(new MediaSession(context, tag));
    }

    public void V(MediaSession.Callback callback, Handler handler) {
        b.session.setCallback(callback, handler);
    }

    public void W(MediaMetadataCompat metadata) {
        b.session.setMetadata(metadata == null ? null : metadata.toPlatform());
    }

    public void X(PlaybackStateCompat state) {
        b.session.setPlaybackState(state == null ? null : state.toPlatform());
    }

    public void U(boolean active) {
        b.session.setActive(active);
    }

    public void R() {
        b.session.release();
    }
}
