// Stand-in: Play services Wearable's ConnectionConfiguration, the parcelable connection settings that
// ConnectionConfigParcel carries; no Wear OS service is reachable here, so no configuration is made.
package com.google.android.gms.wearable;

import android.os.Parcelable;

public abstract class ConnectionConfiguration implements Parcelable {
}
