// Stand-in: the ads SDK's version info parcel (its SDK and client versions) under the app's renamed
// name, as PackageInfoParcel, MobileAdsInitializer and AdLoadFunction hold it (its versions and whether it
// is the client's own); it is written as an empty parcel.
package unnamed;

import android.os.Parcel;

public final class ServiceConfig extends AbstractSafeParcelable {
    public final int majorVersion;
    public final int minorVersion;
    public final boolean clientJar;

    public ServiceConfig(int majorVersion, int minorVersion, boolean clientJar) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.clientJar = clientJar;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
