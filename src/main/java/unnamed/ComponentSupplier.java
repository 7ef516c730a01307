/*
 * Supplies one of four holder values, chosen by the byte which that the constructor fixes.
 */
package unnamed;

import android.view.View;

public final class ComponentSupplier implements ComponentProvider {
   public final byte which;
   public final ComponentHolder holder;

   public ComponentSupplier(ComponentHolder holder, byte which) {
      this.which = which;
      this.holder = holder;
   }

   @Override
   public final Object get() {
      byte which = this.which;
      ComponentHolder holder = this.holder;
      // 0 returns holder.view and 1 returns holder.viewHandle, each passed through
      // Checks.requireNonNull first; 2 returns controllerRef and any other byte returns
      // fragmentRef, cast but not checked, so these two can yield null.
      switch (which) {
      case 0:
         View view = (View) holder.view;
         Checks.requireNonNull(view);
         return view;
      case 1:
         ViewHandle handle = (ViewHandle) holder.viewHandle;
         Checks.requireNonNull(handle);
         return handle;
      case 2:
         return (ControllerRef) holder.controllerRef;
      default:
         return (FragmentRef) holder.fragmentRef;
      }
   }
}
