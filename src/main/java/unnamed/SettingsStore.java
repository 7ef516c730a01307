/*
 * Declares a lookup contract keyed by strings. It offers boolean tests, raw, trimmed, default,
 * localized and long reads, entry and source lookups, prefix listing and removal. It also has a
 * formatter, resolve for a file and path, and loadAll, which takes accounts with completion and
 * cancel callbacks.
 */
package unnamed;

import java.util.List;

public interface SettingsStore {

    boolean hasFlag(String key);

    boolean isDisabled(String key);

    boolean isRemoved(String key);

    ParcelDescriptor getEntry(String key);

    boolean isEnabled(String key);

    boolean isPresent(String key);

    boolean isEmpty(String key);

    boolean contains(String key);

    String getRawValue(String key);

    String getTrimmedValue(String key);

    okio.Source getBundle(String key);

    void loadAll(List accounts, SwitchFunction1 onComplete, Listener onCancel);

    Object resolve(BookFile2 file, String path);

    String getDefaultValue(String key);

    String formatValue(String label, String selected, String fallback);

    String getLocalizedValue(String key);

    List listKeys(String prefix);

    void remove(String key);

    long getLongValue(String key);
}
