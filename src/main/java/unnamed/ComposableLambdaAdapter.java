/*
 * Adapts one of two composable calls into a two-argument function that is invoked later with a
 * composer and an Integer. The constructor decides the kind. The String constructor sets kind 0,
 * and invoke then forwards to vj4.u. The mb4 constructor sets kind 1, and invoke then forwards to
 * zf5.f. Both paths pass on the stored content, the four lambdas, the four flags, an adjusted
 * changed value and flags, and then return in7.a.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaAdapter implements Function2 {
   public final byte kind;
   /**
    * Holds a String for kind 0 or an mb4 for kind 1, and invoke casts it back according to kind.
    */
   public final Object content;
   /**
    * The four lambda fields hold Producer values for kind 0 and ez0 values for kind 1, stored
    * under the shared di2 type.
    */
   public final di2 firstLambda;
   public final di2 secondLambda;
   public final di2 thirdLambda;
   public final di2 fourthLambda;
   /**
    * Narrowed to a short by both constructors, so only the low 16 bits survive; for example
    * 0x10005 is stored as 5.
    */
   public final short flags;
   public final int changed;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final boolean thirdFlag;
   public final boolean fourthFlag;

   public ComposableLambdaAdapter(String content, boolean firstFlag, Producer firstLambda, Producer secondLambda, Producer thirdLambda, boolean secondFlag, Producer fourthLambda, boolean thirdFlag, boolean fourthFlag, int changed, int flags) {
      this.kind = 0;
      this.content = content;
      this.firstFlag = firstFlag;
      this.firstLambda = firstLambda;
      this.secondLambda = secondLambda;
      this.thirdLambda = thirdLambda;
      this.secondFlag = secondFlag;
      this.fourthLambda = fourthLambda;
      this.thirdFlag = thirdFlag;
      this.fourthFlag = fourthFlag;
      this.changed = changed;
      this.flags = (short) flags;
   }

   public ComposableLambdaAdapter(mb4 content, ez0 firstLambda, ez0 secondLambda, ez0 thirdLambda, ez0 fourthLambda, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, int changed, int flags) {
      this.kind = 1;
      this.content = content;
      this.firstLambda = firstLambda;
      this.secondLambda = secondLambda;
      this.thirdLambda = thirdLambda;
      this.fourthLambda = fourthLambda;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.thirdFlag = thirdFlag;
      this.fourthFlag = fourthFlag;
      this.changed = changed;
      this.flags = (short) flags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      byte kind = this.kind;
      in7 unit = in7.a;
      int changed = this.changed;
      di2 fourth = this.fourthLambda;
      di2 third = this.thirdLambda;
      di2 second = this.secondLambda;
      di2 first = this.firstLambda;
      Object content = this.content;
      switch (kind) {
         case 0: {
            String text = (String) content;
            Producer firstAction = (Producer) first;
            Producer secondAction = (Producer) second;
            Producer thirdAction = (Producer) third;
            Producer fourthAction = (Producer) fourth;
            gj2 composer = (gj2) o;
            ((Integer) o1).getClass();
            // The lowest bit is forced on before vj4.o0 gets the value, so changed 6 is passed in
            // as 7.
            int updatedChanged = vj4.o0(changed | 1);
            vj4.u(text, this.firstFlag, firstAction, secondAction, thirdAction, this.secondFlag, fourthAction, this.thirdFlag, this.fourthFlag, composer, updatedChanged, this.flags);
            return unit;
         }
         // Any kind other than 0 lands here, and only the mb4 constructor produces such a kind.
         default: {
            mb4 modifier = (mb4) content;
            ez0 firstContent = (ez0) first;
            ez0 secondContent = (ez0) second;
            ez0 thirdContent = (ez0) third;
            ez0 fourthContent = (ez0) fourth;
            gj2 composer = (gj2) o;
            ((Integer) o1).getClass();
            int updatedChanged = vj4.o0(changed | 1);
            zf5.f(modifier, firstContent, secondContent, thirdContent, fourthContent, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, composer, updatedChanged, this.flags);
            return unit;
         }
      }
   }
}
