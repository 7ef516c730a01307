package unnamed;

/** Told when the pooling container that holds a view releases it (Compose's PoolingContainerListener). */
public interface ContainerListener {
    void onRelease();
}
