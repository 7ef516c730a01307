package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends BinderProxy2 {
   public ServiceBinderProxy(IBinder binder, String descriptor, byte tag) {
      super(binder, descriptor, tag);
   }
}
