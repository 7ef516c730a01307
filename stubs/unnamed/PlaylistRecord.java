package unnamed;

import java.util.List;

/** Stand-in: the readable record of a Compose snapshot state list (see Playlist): the list's current contents. */
public final class PlaylistRecord {
    public final List list;

    public PlaylistRecord(List list) {
        this.list = list;
    }
}
