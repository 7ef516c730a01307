// Stand-in: the values view of androidx's ArrayMap (renamed iq), as r52 walks FirebaseApp's apps (FirebaseApp.l,
// an Apps map whose values are this view).
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import com.google.firebase.FirebaseApp;

public final class iq extends AbstractCollection<FirebaseApp> {
    private final Collection<FirebaseApp> values;

    public iq(Collection<FirebaseApp> values) {
        this.values = values;
    }

    @Override
    public Iterator<FirebaseApp> iterator() {
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }

    /** The apps by name, whose values are an iq. */
    public static final class Apps extends LinkedHashMap<String, FirebaseApp> {
        @Override
        public iq values() {
            return new iq(super.values());
        }
    }
}
