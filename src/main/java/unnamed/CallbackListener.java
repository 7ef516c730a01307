package unnamed;

public final class CallbackListener extends NodeLink implements EventSink {
   public Callback1 callback;

   @Override
   public final void onEvent(NodeEvent event) {
      this.callback.invoke(event);
   }
}
