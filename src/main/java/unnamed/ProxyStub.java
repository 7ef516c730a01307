/*
 * Client-side binder proxy for playback callbacks. Each method writes its one argument into a
 * parcel from obtainParcel and sends it with its own transaction code: 1 for state, 2 for volume
 * and 3 for metadata.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ProxyStub extends BinderProxy2 implements PlaybackCallback {


    @Override
    public final void notifyState(PlaybackStatus state) {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeStrongInterface(parcel, state);
        transact(parcel, 1);
    }

    @Override
    public final void setVolume(int i) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        transact(parcel, 2);
    }

    @Override
    public final void notifyMetadata(MetadataPayload metadata) {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeParcelable(parcel, metadata);
        transact(parcel, 3);
    }


    public ProxyStub(IBinder iBinder, String str, byte kind) {
        super(iBinder, str, kind);
    }
}
