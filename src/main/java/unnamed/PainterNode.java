package unnamed;

public final class PainterNode extends ei1 implements bh6 {
   public DrawCache cache;
   public float scale;
   public TextFieldColors shape;
   public final PainterDelegate delegate;
   public OutlineFactory brush;

   /**
    * The delegate is registered through U0 before it is stored. onDraw is a SwitchFunction1 of
    * kind 18 over this node.
    */
   public PainterNode(float scale, TextFieldColors shape, OutlineFactory brush) {
      this.scale = scale;
      this.shape = shape;
      this.brush = brush;
      SwitchFunction1 onDraw = new SwitchFunction1(this, (byte)18);
      DrawState drawState = new DrawState();
      PainterDelegate painterDelegate = new PainterDelegate(drawState, onDraw);
      this.U0(painterDelegate);
      this.delegate = painterDelegate;
   }

   @Override
   public final void C0(SQLiteWriter scope) {
      // Draws only the current brush into the scope.
      PainterDrawer.drawInto(scope, this.brush);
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
