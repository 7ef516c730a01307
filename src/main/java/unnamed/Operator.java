/*
 * Lists three numbered operators plus UNRECOGNIZED; a() returns the number, but for UNRECOGNIZED
 * it calls t63.c and then throws.
 */
package unnamed;

public enum Operator implements l63 {
   OPERATOR_UNSPECIFIED(0),
   AND(1),
   OR(2),
   UNRECOGNIZED(-1);

   public final int number;

   private Operator(final int i) {
      this.number = i;
   }

   @Override
   public final int a() {
      if (this != UNRECOGNIZED) {
         return this.number;
      } else {
         t63.c();
         throw null;
      }
   }
}
