// Stand-in for the support library's MediaSessionCompat implementation (renamed): holds the
// platform MediaSession and its token (c).
package unnamed;

import android.media.session.MediaSession;

public final class e74 {
    public final MediaSession session;
    public final MediaSession.Token c;

    public e74(MediaSession session) {
        this.session = session;
        this.c = session.getSessionToken();
    }
}
