// Stand-in: the ads SDK's reward payload parcel.
package unnamed;

import android.os.Parcelable;

public interface RewardedPayload extends Parcelable {
}
