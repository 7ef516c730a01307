// Stand-in: Play services' Feature (a named API feature with its version), under a renamed name.
package unnamed;

public final class FeatureSpec {
    public final String name;
    public final long version;

    public FeatureSpec(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
