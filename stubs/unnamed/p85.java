// Stand-in: the persistent list that a snapshot list's record holds (Compose's PersistentList) under its
// renamed name; nothing calls a member of it.
package unnamed;

public interface p85 {
}
