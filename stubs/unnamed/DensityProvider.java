// Stand-in: a library's display-density source under the renamed name that PrefsSerializer implements.
package unnamed;

import android.content.Context;

public interface DensityProvider {
  float getDisplayDensity(Context context);
}
