/*
 * Parcelable record of a UUID, an optional MIME type, a license URL and a byte payload. The parcel
 * constructor and writeToParcel must agree on field order: the UUID as two longs (most
 * significant, then least), then mimeType, then licenseUrl, then the byte array. equals compares
 * all four fields, with the array compared by content, and hashCode caches its result in
 * hashCodeCache.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class SchemeData implements Parcelable {
    public static final Parcelable.Creator<SchemeData> CREATOR = new SwitchingCreator((byte) 25);
    /**
     * Zero means the hash has not been computed; a hash that really is 0 is recomputed on every
     * call.
     */
    public int hashCodeCache;
    public final String licenseUrl;
    public final String mimeType;
    public final byte[] data;
    public final UUID uuid;

    public SchemeData(Parcel parcel) {
        // Java evaluates arguments left to right, so the first long read becomes the most
        // significant bits, matching writeToParcel.
        UUID uuid = new UUID(parcel.readLong(), parcel.readLong());
        this.uuid = uuid;
        this.mimeType = parcel.readString();
        // Read only for its side effect; the value is unused.
        String platform = PlatformInfo.description;
        // Reading licenseUrl before mimeType, or any other reorder here or in writeToParcel, would
        // shift every later field.
        this.licenseUrl = parcel.readString();
        this.data = parcel.createByteArray();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof SchemeData)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        SchemeData other = (SchemeData) obj;
        return Objects.equals(this.mimeType, other.mimeType) && Objects.equals(this.licenseUrl, other.licenseUrl) && Objects.equals(this.uuid, other.uuid) && Arrays.equals(this.data, other.data);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int mimeHash;
        if (this.hashCodeCache == 0) {
            String str = this.mimeType;
            if (str == null) {
                mimeHash = 0;
            } else {
                mimeHash = str.hashCode();
            }
            // Folds the uuid hash, the mimeType hash (0 when null) and licenseUrl through
            // ActionRunner.mixString, then adds the array's content hash.
            this.hashCodeCache = Arrays.hashCode(this.data) + ActionRunner.mixString(((this.uuid.hashCode() * 31) + mimeHash) * 31, 31, this.licenseUrl);
        }
        return this.hashCodeCache;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        UUID uuid = this.uuid;
        parcel.writeLong(uuid.getMostSignificantBits());
        parcel.writeLong(uuid.getLeastSignificantBits());
        parcel.writeString(this.mimeType);
        parcel.writeString(this.licenseUrl);
        parcel.writeByteArray(this.data);
    }

    /**
     * uuid.getClass() throws NullPointerException for a null uuid before any field is set. Objects
     * built here always have a null mimeType, and their license URL is rawValue passed through
     * StringNormalizer.normalize.
     */
    public SchemeData(UUID uuid, String rawValue, byte[] data) {
        uuid.getClass();
        this.uuid = uuid;
        this.mimeType = null;
        this.licenseUrl = StringNormalizer.normalize(rawValue);
        this.data = data;
    }
}
