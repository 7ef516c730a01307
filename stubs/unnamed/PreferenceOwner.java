// Stand-in: the measurement SDK's holder of its SharedPreferences, as BooleanPreference reads them.
package unnamed;

import android.content.SharedPreferences;

public interface PreferenceOwner {
    SharedPreferences getPreferences();
}
