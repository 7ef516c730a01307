// Stand-in: Compose's StateRecord (one version of a snapshot state's value) under its renamed name, as
// SyncedEntry extends it: a copies another record's values into this one, b makes a record for a version.
package unnamed;

public abstract class xs6 {
    public xs6(long version) {
    }

    public abstract void a(xs6 value);

    public abstract xs6 b(long version);
}
