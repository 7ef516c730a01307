/*
 * Replays one of two composable calls with stored arguments when given a composer and a changed
 * value. Kind 0 casts target to ReaderController and calls ColorPalettes.PageThumbnail. Any other
 * kind casts it to PdfViewModel and calls PdfThumbnails.showViewModel. The changed argument is
 * unboxed and ignored. The stored flags get bit 0 set and pass through vj4.o0 before the call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
   public final byte kind;
   public final ReaderState target;
   public final int index;
   public final boolean visible;
   public final Producer content;
   public final int flags;

   /**
    * kind comes last. target must be a ReaderController for kind 0 and a PdfViewModel otherwise,
    * or invoke throws ClassCastException.
    */
   public ComposableInvoker(ReaderState target, int index, boolean visible, Producer content, int flags, byte kind) {
      this.kind = kind;
      this.target = target;
      this.index = index;
      this.visible = visible;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      switch(this.kind) {
         case 0: {
            ReaderController controller = (ReaderController)this.target;
            gj2 composer = (gj2)composerArg;
            ((Integer)changed).intValue();
            int updatedFlags = vj4.o0(this.flags | 1);
            ColorPalettes.PageThumbnail(controller, this.index, this.visible, this.content, composer, updatedFlags);
            break;
         }
         default: {
            PdfViewModel viewModel = (PdfViewModel)this.target;
            gj2 composer = (gj2)composerArg;
            ((Integer)changed).intValue();
            int updatedFlags = vj4.o0(this.flags | 1);
            PdfThumbnails.showViewModel(viewModel, this.index, this.visible, this.content, composer, updatedFlags);
         }
      }

      return in7.a;
   }
}
