package unnamed;

import java.util.List;

/** Told of each folder a storage walk (SettingsStore.loadAll) reads: its subfolders, its files and the stats of those files. */
public interface Listener {
    void onEntry(String folder, List subfolders, List files, List stats);
}
