/*
 * A drawing node that holds a border width, a ColorBrush and an OutlineFactory shape, and draws
 * through a PainterDelegate. The constructor pairs a fresh CacheScope with a SwitchFunction1 bound
 * to this node, passes the delegate to U0 and keeps it in delegate. C0 passes shape to
 * PainterDrawer.drawInto, and J0 and l always return false.
 */
package unnamed;

public final class PainterNode extends ei1 implements bh6 {
   public BorderCache cache;
   public float borderWidth;
   public ColorBrush brush;
   public final PainterDelegate delegate;
   public OutlineFactory shape;

   public PainterNode(float borderWidth, ColorBrush brush, OutlineFactory shape) {
      this.borderWidth = borderWidth;
      this.brush = brush;
      this.shape = shape;
      SwitchFunction1 onDraw = new SwitchFunction1(this, (byte)18);
      CacheScope drawState = new CacheScope();
      PainterDelegate painterDelegate = new PainterDelegate(drawState, onDraw);
      this.U0(painterDelegate);
      this.delegate = painterDelegate;
   }

   @Override
   public final void C0(SQLiteWriter scope) {
      // Sets the node's shape as a semantics property.
      PainterDrawer.drawInto(scope, this.shape);
   }

   @Override
   public final boolean J0() {
      return false;
   }

   @Override
   public final boolean l() {
      return false;
   }
}
