/*
 * Parcelable value that pairs a Uri with an int filter type. equals and hashCode both use the two
 * fields, and toString lists them by name. writeToParcel writes the uri as field 1 and filterType
 * as field 2 inside an object header.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class UriFilter extends AbstractSafeParcelable {
    
    public static final Parcelable.Creator<UriFilter> CREATOR = new SafeParcelCreator((byte) 1);
    public final Uri uri;
    public final int filterType;

    public UriFilter(Uri uri, int filterType) {
        this.uri = uri;
        this.filterType = filterType;
    }

    @Override
    public final boolean equals(Object object) {

        // instanceof is false for null, so equals(null) returns false.
        if (!(object instanceof UriFilter)) {
            return false;
        }

        UriFilter filter = (UriFilter) object;

        return Objects.equals(uri, filter.uri)
                && filterType == filter.filterType;
    }

    @Override
    public final int hashCode() {
        Object[] arrobject = new Object[2];
        arrobject[0] = uri;
        arrobject[1] = filterType;

        // Hashes the same two fields that equals compares, with filterType boxed, which keeps
        // hashCode consistent with equals.
        return Objects.hash(arrobject);
    }

    @Override
    public final String toString() {
        DescriptionBuilder builder = new DescriptionBuilder(this.getClass().getSimpleName(), (byte) 17);
        builder.add(uri, "uri");
        String value = String.valueOf(filterType);
        // The filterType entry is appended to the builder's linked list by hand. It is linked
        // after the current tail, the tail moves to it, and then its value and name are filled in.
        DescriptionEntry entry = new ValueEntry((byte) 17, false);
        ((DescriptionEntry) builder.tail).next = entry;
        builder.tail = entry;
        entry.value = value;
        entry.name = "filterType";
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position lets finishObjectHeader go back and fill in the size of everything
        // written in between.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, uri, flags);
        // The field 2 header declares a 4-byte payload, which matches the single writeInt that
        // follows.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(filterType);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
