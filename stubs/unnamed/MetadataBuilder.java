// Stand-in for the support library's MediaMetadataCompat.Builder (renamed): collects the values
// into the bundle that MediaMetadataCompat takes; putLong sets the duration, putBitmap the art.
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;

public final class MetadataBuilder {
    public final Bundle bundle = new Bundle();

    public MetadataBuilder(byte kind) {
    }

    public void putString(String key, String value) {
        bundle.putString(key, value);
    }

    public void putLong(long duration) {
        bundle.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration);
    }

    /** The artwork's encoded bytes and its picture type (an ID3 picture frame's). */
    public void setArtwork(byte[] data, int pictureType) {
        bundle.putByteArray("artworkData", data);
        bundle.putInt("artworkType", pictureType);
    }

    public void putBitmap(Bitmap art) {
        bundle.putParcelable(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, art);
    }
}
