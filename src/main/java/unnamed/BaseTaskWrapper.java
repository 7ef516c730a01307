/*
 * Final task wrapper that passes its params straight to the base class.
 */
package unnamed;

public final class BaseTaskWrapper extends TaskWrapperBase {

    public BaseTaskWrapper(TaskParams params) {
        super(params);
    }
}
