/*
 * Defers one of two composable calls that both take text and onClick until the lambda is invoked
 * with a composer. Kind 0 calls ColorPalettes.showLabeledBox with vj4.o0(49), and any other kind
 * calls rv9.l with vj4.o0(1). The Integer argument is only cast, never read.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TextActionLambda implements Function2 {
   public final byte kind;
   public final String text;
   public final Producer onClick;

   public TextActionLambda(String text, Producer onClick, int changed, byte kind) {
      this.kind = kind;
      this.text = text;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      byte kind = this.kind;
      in7 unit = in7.a;
      Producer onClick = this.onClick;
      String text = this.text;
      gj2 composer = (gj2) o;
      ((Integer) o1).getClass();
      switch (kind) {
         case 0:
            ColorPalettes.showLabeledBox(text, onClick, composer, vj4.o0(49));
            return unit;
         default:
            rv9.l(text, onClick, composer, vj4.o0(1));
            return unit;
      }
   }
}
