package unnamed;

import java.util.ArrayList;

/** Told when a session event matched a listener's filter: the changed values and their keys (both may be null). */
public interface ChangeNotifier {
    void notifyChange(Bundle2 values, ArrayList keys);
}
