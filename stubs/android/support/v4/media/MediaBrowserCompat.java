// Stand-in: androidx.media's MediaBrowserCompat (an AAR, not on the class path): its MediaItem, one
// entry a media browser lists (browsable folder or playable item).
package android.support.v4.media;

public final class MediaBrowserCompat {
    private MediaBrowserCompat() {
    }

    public static class MediaItem {
        public final MediaDescriptionCompat description;
        /** 1 browsable, 2 playable. */
        public final int flags;

        public MediaItem(MediaDescriptionCompat description, int flags) {
            this.description = description;
            this.flags = flags;
        }
    }
}
