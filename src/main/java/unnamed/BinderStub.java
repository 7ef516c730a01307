/*
 * Joins a remote IBinder and its descriptor to the BinderProxy2 base as an IInterface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderStub extends BinderProxy2 implements IInterface {
    public BinderStub(IBinder binder, String descriptor, byte kind) {
        super(binder, descriptor, kind);
    }
}
