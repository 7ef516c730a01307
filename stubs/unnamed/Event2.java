// Stand-in: Play services' TaskCompletionSource under a renamed name (JsonCallback sets a JSON result or
// an error on it); setValue is setResult, and both fail once the task is complete.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public class Event2 extends TaskCompletionSource<Object> {
    public void setValue(Object value) {
        setResult(value);
    }
}
