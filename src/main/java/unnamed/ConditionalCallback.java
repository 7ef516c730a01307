/*
 * Passes silently when the target is a NoOpTarget or an ErrorResult and calls Assertions.fail()
 * for any other target, including null.
 */
package unnamed;

public final class ConditionalCallback implements ImageTransition {
    public final ProgressTarget target;

    public ConditionalCallback(ProgressTarget target) {
        this.target = target;
    }

    @Override
    public final void check() {
        ProgressTarget target = this.target;
        if (target instanceof NoOpTarget) {
            return;
        }
        if (target instanceof ErrorResult) {
            return;
        }
        Assertions.fail();
    }
}
