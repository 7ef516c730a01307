// Stand-in: the ads SDK's version info parcel (its SDK and client versions) under the app's renamed
// name, as PackageInfoParcel and MobileAdsInitializer hold it; it is written as an empty parcel.
package unnamed;

import android.os.Parcel;

public final class ServiceConfig extends AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
