/*
 * Callback that receives a single boolean each time onChanged is invoked.
 */
package unnamed;

public interface BooleanListener {
    void onChanged(boolean value);
}
