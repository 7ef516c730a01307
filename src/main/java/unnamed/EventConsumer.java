package unnamed;

/** Consumes wrapped events. */
public interface EventConsumer {
    Object invoke(Object event);
}
