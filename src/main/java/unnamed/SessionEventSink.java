/*
 * Listener contract for one session's lifecycle: starting with input options, pausing and
 * resuming, stopping, value replacement, completion with geometry, errors and clearing.
 */
package unnamed;

public interface SessionEventSink {
    void onClear();

    void onComplete(ValueHolder2 positionPx, Converter pivot, Resolver size, Action shape, FloatRect scaleX, FloatRect scaleY);

    void onError(FloatRect scaleX);

    void onPause();

    void onReplace(ValueHolder2 value, ValueHolder2 headerPaddingValues);

    void onResume();

    void onStart(ValueHolder2 positionPx, ImeOptions textFieldValue, MultiCaseFunction offsetMapping, Callback1 inputSessionJob);

    void onStop();
}
