// Stand-in for the support library's MediaMetadataCompat (an AAR, not served here): the metadata
// bundle, handed on to the platform's MediaMetadata.
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.os.Bundle;

public final class MediaMetadataCompat {
    public static final String METADATA_KEY_TITLE = MediaMetadata.METADATA_KEY_TITLE;
    public static final String METADATA_KEY_ARTIST = MediaMetadata.METADATA_KEY_ARTIST;
    public static final String METADATA_KEY_DURATION = MediaMetadata.METADATA_KEY_DURATION;
    public static final String METADATA_KEY_ALBUM_ART = MediaMetadata.METADATA_KEY_ALBUM_ART;
    public static final String METADATA_KEY_ALBUM_ART_URI = MediaMetadata.METADATA_KEY_ALBUM_ART_URI;
    public static final String METADATA_KEY_DISPLAY_ICON_URI = MediaMetadata.METADATA_KEY_DISPLAY_ICON_URI;

    public final Bundle bundle;

    public MediaMetadataCompat(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    public MediaMetadata toPlatform() {
        MediaMetadata.Builder builder = new MediaMetadata.Builder();
        // Only String, Long and Bitmap values are copied, and others such as styled text are
        // dropped, unlike the library's getMediaMetadata, which carries them all.
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) builder.putString(key, (String) value);
            else if (value instanceof Long) builder.putLong(key, (Long) value);
            else if (value instanceof Bitmap) builder.putBitmap(key, (Bitmap) value);
        }
        return builder.build();
    }
}
