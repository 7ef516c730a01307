/*
 * Binder interface giving an id, a name, an entry list, settings, an extras bundle and a token.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface RemoteConfig extends IInterface {

    String getId();

    String getName();

    List getEntries();

    SettingsInfo getSettings();

    Bundle getExtras();

    String getToken();

}
