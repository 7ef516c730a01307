/*
 * Wraps a delegate mqc. A0 forwards with the callback wrapped in jq2, F0 returns the delegate, and
 * V wraps the inherited result in lq2 when connection supplies an ow3 under pw3.b and pw3.d is
 * absent.
 */
package unnamed;

public final class WrapperNode extends if2 {
   public final mqc delegate;

   public WrapperNode(mqc delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final void A0(x21 grid, nw3 callback) {
      jq2 c2dCallback = new jq2(callback, (byte) 0);
      this.delegate.A0(grid, c2dCallback);
   }

   @Override
   public final mqc F0() {
      return this.delegate;
   }

   @Override
   public final vqc V(cxa connection) {
      ow3 interceptor = (ow3)connection.j(pw3.b);
      vqc looper = super.V(connection);
      if (interceptor != null && looper.r().a.get(pw3.d) == null) {
         looper = new lq2(looper, interceptor);
      }

      return looper;
   }
}
