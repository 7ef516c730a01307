/*
 * Forwards get, b and isActive to a volatile sx3 delegate that starts as yx3.V, while a, d and
 * loadAsync work on a wj6 queue. loadAsync calls monitor.c first. It then picks a path by whether
 * the delegate currently yields a value. Any Throwable it meets becomes a returned future rather
 * than propagating.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ExecutionException;

public final class DelegatingFuture implements sx3 {
   public final wj6 queue;
   public final xg monitor;
   public volatile sx3 delegate;

   public DelegatingFuture() {
      zw3 unset = yx3.V;
      this.queue = new wj6();
      this.monitor = new xg((byte) 2);
      this.delegate = unset;
   }

   @Override
   public void a(Object ref) {
      // A non-null ref is handed to queue.n; a null one resets the delegate to yx3.V.
      if (ref != null) {
         this.queue.n(ref);
      } else {
         this.delegate = yx3.V;
      }

   }

   @Override
   public int b() {
      return this.delegate.b();
   }

   @Override
   public boolean c() {
      return true;
   }

   @Override
   public Object d() throws ExecutionException {
      return n83.M(this.queue);
   }

   @Override
   public sx3 e(ReferenceQueue referenceQueue, Object ref, xz5 entry) {
      return this;
   }

   @Override
   public Object get() {
      return this.delegate.get();
   }

   @Override
   public xz5 f() {
      return null;
   }

   @Override
   public boolean isActive() {
      return this.delegate.isActive();
   }

   public nv3 loadAsync(Object key, ai0 loader) {
      try {
         this.monitor.c();
         // With no current value, the loader result goes to queue.n, and the queue itself is
         // returned when that call returns true.
         if (this.delegate.get() == null) {
            key.getClass();
            Object newValue = loader.Q.apply(key);
            return (nv3)(this.queue.n(newValue) ? this.queue : si8.z(newValue));
         } else {
            loader.getClass();
            key.getClass();
            t03 loaded = si8.z(loader.Q.apply(key));
            // Otherwise the result is wrapped by si8.z and passed through a t2 that holds an ix3
            // over this object; the t2 is registered on the wrapped result together with
            // xk1.INSTANCE.
            ix3 ptr = new ix3(this, (byte) 0);
            xk1 dispatcher = xk1.INSTANCE;

            int ignored = u2.L;
            t2 transformed = new t2(loaded, ptr);
            loaded.a(transformed, moa.M(dispatcher, transformed));
            return transformed;
         }
      } catch (Throwable error) {
         v0 failedFuture;
         // The error goes to the queue when queue.o returns true; otherwise a new s03 receives it.
         if (this.queue.o(error)) {
            failedFuture = this.queue;
         } else {
            failedFuture = new s03();
            failedFuture.o(error);
         }
         // The interrupt flag is set again so code further up the stack can still see the
         // interruption.
         if (error instanceof InterruptedException) {
            Thread.currentThread().interrupt();
         }

         return failedFuture;
      }
   }
}
