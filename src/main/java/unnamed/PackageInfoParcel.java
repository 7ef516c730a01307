/*
 * Parcelable carrier of package details, a string list and two bundles. writeToParcel uses a
 * safe-parcel layout: it writes an object header, then each field tagged with a numeric id, and
 * then finishes the header. Ids run from 1 to 14 with 8 unused, and reading must use the same ids.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PackageInfoParcel extends AbstractSafeParcelable
{
    public final boolean isCached;
    public final ApplicationInfo applicationInfo;
    public final String packageName;
    public final PackageInfo packageInfo;
    public final String iconUrl;
    public final boolean isVerified;
    public final String description;
    /**
     * Not final, unlike most fields, so it may be reassigned after construction; writeToParcel
     * writes whatever value it holds at that moment.
     */
    public String sourceUrl;
    public final ArrayList items;
    public final Bundle extras;
    /**
     * Also reassignable; it is written under id 10.
     */
    public PackageParcelPart thumbnail;
    public final ServiceConfig sourceConfig;
    public final Bundle metadata;
    public static final Parcelable.Creator<PackageInfoParcel> CREATOR;
    
    static {
        CREATOR = new SafeParcelCreator((byte)0);
    }
    
    /**
     * The parameter order differs from the field-id order that writeToParcel uses.
     */
    public PackageInfoParcel(final Bundle extras, final ServiceConfig sourceConfig, final ApplicationInfo applicationInfo, final String packageName, final ArrayList items, final PackageInfo packageInfo, final String iconUrl, final String description, final PackageParcelPart thumbnail, final String sourceUrl, final boolean isCached, final boolean isVerified, final Bundle metadata) {
        this.extras = extras;
        this.sourceConfig = sourceConfig;
        this.packageName = packageName;
        this.applicationInfo = applicationInfo;
        this.items = items;
        this.packageInfo = packageInfo;
        this.iconUrl = iconUrl;
        this.description = description;
        this.thumbnail = thumbnail;
        this.sourceUrl = sourceUrl;
        this.isCached = isCached;
        this.isVerified = isVerified;
        this.metadata = metadata;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The returned position is kept so that finishObjectHeader can close this object at the
        // end.
        final int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.extras);
        // The parcel flags n are passed on to each nested parcelable.
        ParcelWriter.writeParcelable(parcel, 2, this.sourceConfig, n);
        ParcelWriter.writeParcelable(parcel, 3, this.applicationInfo, n);
        ParcelWriter.writeString(parcel, 4, this.packageName);
        ParcelWriter.writeStringList(parcel, 5, this.items);
        ParcelWriter.writeParcelable(parcel, 6, this.packageInfo, n);
        ParcelWriter.writeString(parcel, 7, this.iconUrl);
        ParcelWriter.writeString(parcel, 9, this.description);
        ParcelWriter.writeParcelable(parcel, 10, this.thumbnail, n);
        ParcelWriter.writeString(parcel, 11, this.sourceUrl);
        // Each boolean gets an explicit header carrying its id and a 4-byte size, followed by 1
        // for true or 0 for false.
        ParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeInt((int)(this.isCached ? 1 : 0));
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt((int)(this.isVerified ? 1 : 0));
        ParcelWriter.writeBundle(parcel, 14, this.metadata);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
