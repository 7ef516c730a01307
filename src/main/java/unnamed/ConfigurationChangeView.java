/*
 * View with no drawing of its own that runs a stored callback each time the system delivers a
 * configuration change to it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

// View that runs a callback whenever its configuration changes.
public final class ConfigurationChangeView extends View
{
   public final ConfigurationCallback onConfigChanged;

    public ConfigurationChangeView(ConfigurationCallback onConfChanged, Context context) {
        super(context);
        this.onConfigChanged = onConfChanged;
    }


    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // The new Configuration is not passed to the callback, so the callback has to read the
        // current configuration itself if it needs it.
        onConfigChanged.run();
    }
}
