package unnamed;

/** The body of a channel flow (SuspendWorker kind 7): it sends into the channel it is handed. */
public interface ChannelHandler {
    Object invoke(Object channel);
}
