/*
 * Groups, as public final fields, a profile's name and folder with its device names, search paths,
 * progress and tag maps, and its bookmark, annotation, favourite, recent and excluded lists.
 */
package unnamed;

import java.io.File;
import java.util.List;
import java.util.Map;

/** The merged data of every device folder of one profile (SuspendWorker kind 18). */
public final class ProfileSnapshot {
    public final String profileName;
    public final File profileDir;
    public final List deviceNames;
    public final List searchPaths;
    public final Map progress;
    public final Map tags;
    public final List bookmarks;
    public final List annotations;
    public final List favorites;
    public final List recents;
    public final List excluded;

    /**
     * Stores each reference as given, with no copy and no null check, so later changes to the
     * caller's lists or maps show through here.
     */
    public ProfileSnapshot(String profileName, File profileDir, List deviceNames, List searchPaths, Map progress, Map tags,
            List bookmarks, List annotations, List favorites, List recents, List excluded) {
        this.profileName = profileName;
        this.profileDir = profileDir;
        this.deviceNames = deviceNames;
        this.searchPaths = searchPaths;
        this.progress = progress;
        this.tags = tags;
        this.bookmarks = bookmarks;
        this.annotations = annotations;
        this.favorites = favorites;
        this.recents = recents;
        this.excluded = excluded;
    }
}
