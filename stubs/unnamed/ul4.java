// Stand-in for the media library's NotificationCompat.MediaStyle (renamed): the actions shown in
// the compact view (b) and the media session token (c).
package unnamed;

import android.media.session.MediaSession;

public final class ul4 {
    public int[] b;
    public MediaSession.Token c;
}
