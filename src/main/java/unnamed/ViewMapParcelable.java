/*
 * Moves a View and a Map through a Parcel as binders. The constructor unwraps two binders back
 * into objects. writeToParcel wraps each object in a BinderWrapper and writes them as fields 1 and
 * 2 between the begin and finish header calls.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.Map;

public final class ViewMapParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ViewMapParcelable> CREATOR = new SafeParcelCreator((byte) 25);
    public final View view;
    public final Map map;

    public ViewMapParcelable(IBinder viewBinder, IBinder mapBinder) {
        this.view = (View) BinderWrapper.unwrap(BinderWrapper.fromBinder(viewBinder));
        this.map = (Map) BinderWrapper.unwrap(BinderWrapper.fromBinder(mapBinder));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position must be handed to finishObjectHeader after the last field
        // is written.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBinder(parcel, 1, new BinderWrapper(this.view));
        ParcelWriter.writeBinder(parcel, 2, new BinderWrapper(this.map));
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
