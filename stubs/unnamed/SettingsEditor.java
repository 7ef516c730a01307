// Stand-in: the settings editor's apply step (DataStore's MutablePreferences applied by edit), the
// part of MultiTypeHolder's editor role (kind 8) that EnumUtils.putBoolean calls.
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public interface SettingsEditor {
  void applyUpdate(CompletableDeferred update);
}
