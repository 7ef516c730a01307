/*
 * Owns an ActionChannel and offers static helpers for start, stop and reset transforms. Each
 * helper wraps its transform with a zero offset in a TransformAction and sends it on the channel
 * through getDispatcher. createFresh returns a new dispatcher over its own new channel.
 */
package unnamed;

public final class TransformActionDispatcher implements InstanceFactory, DispatcherOwner {
    public final ActionChannel dispatcher;

    @Override
    public final InstanceFactory createFresh() {
        return new TransformActionDispatcher(new ActionChannel((byte) 0));
    }

    public TransformActionDispatcher(ActionChannel dispatcher) { this.dispatcher = dispatcher; }

    @Override
    public final ActionChannel getDispatcher() { return dispatcher; }

    public static void sendStartAction(TransformActionDispatcher self) {
        StartTransform transform = new StartTransform(TransformOffset.ZERO);
        TransformAction action = new TransformAction(transform);
        // Only the start action is wrapped in an ActionContainer; stop and reset send the bare
        // TransformAction.
        ActionContainer container = new ActionContainer(action);
        ActionChannel dispatcher = self.getDispatcher();
        dispatcher.send(container);
    }

    public static void sendStopAction(TransformActionDispatcher self) {
        StopTransform transform = new StopTransform(TransformOffset.ZERO);
        TransformAction action = new TransformAction(transform);
        ActionChannel dispatcher = self.getDispatcher();
        dispatcher.send(action);
    }

    public static void sendResetAction(TransformActionDispatcher self) {
        ResetTransform transform = new ResetTransform(TransformOffset.ZERO);
        TransformAction action = new TransformAction(transform);
        ActionChannel dispatcher = self.getDispatcher();
        dispatcher.send(action);
    }
}
