// Stand-in: the media metadata parcel a remote playback callback receives.
package unnamed;

import android.os.Parcelable;

public interface MetadataPayload extends Parcelable {
}
