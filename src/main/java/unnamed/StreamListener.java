/*
 * A listener whose only abstract methods are release and onSample. The defaults supply a fixed
 * duration, no seeking and a no-op pause.
 */
package unnamed;

public interface StreamListener extends BaseListener {
    void release();

    @Override
    default void onClose() {
        // Both closing and retrying call release, so either path can reach it.
        release();
    }

    default long getDuration() {
        int kind = DurationDefaults.DEFAULT_KIND;
        return DurationDefaults.DEFAULT_DURATION;
    }

    default boolean canSeek() {
        return false;
    }

    default void onPause() {
    }

    void onSample(TouchEvent event, InteractionMode interactionMode, long addedAt);

    default void onRetry() {
        release();
    }
}
