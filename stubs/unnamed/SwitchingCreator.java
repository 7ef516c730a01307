// Stand-in: the media library's Parcelable creators under one renamed name, by kind (25: DRM scheme data).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SwitchingCreator implements Parcelable.Creator {
    private final byte kind;

    public SwitchingCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 25) return new SchemeData(parcel);
        throw new IllegalStateException("no creator of kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 25) return new SchemeData[size];
        throw new IllegalStateException("no creator of kind " + kind);
    }
}
