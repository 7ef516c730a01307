package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelable extends ParcelableBase {
    public static final Parcelable.Creator<ResultParcelable> CREATOR = new ResultCreator((byte) 15);
    public final int statusCode;
    public final Payload payload;

    public ResultParcelable(int i, Payload payload) {
        this.statusCode = i;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = AppUtils2.writeBlockHeader(parcel, 20293);
        AppUtils2.writeTypeAndSize(parcel, 2, 4);
        parcel.writeInt(this.statusCode);
        AppUtils2.writeParcelableField(parcel, 3, this.payload, i);
        AppUtils2.finishBlockHeader(parcel, headerStart);
    }
}
