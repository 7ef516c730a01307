/*
 * Callback contract that extends BaseCallback with one onResult method taking a CallbackResult.
 */
package unnamed;

public interface SessionCallback extends BaseCallback {
    void onResult(CallbackResult result);
}
