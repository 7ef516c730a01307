// Stand-in: Play services' ObjectWrapper (an object handed over a binder; in this process the
// binder leads back to the object itself).
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class BinderWrapper extends Binder implements ObjectWrapper {
    private static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
    private final Object value;

    public BinderWrapper(Object value) {
        this.value = value;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static ObjectWrapper fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (!(local instanceof ObjectWrapper)) {
            throw new IllegalStateException("not a wrapper of this process");
        }
        return (ObjectWrapper) local;
    }

    public static Object unwrap(ObjectWrapper wrapper) {
        return wrapper == null ? null : ((BinderWrapper) wrapper).value;
    }
}
