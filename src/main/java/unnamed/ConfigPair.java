/*
 * Immutable pair that ties a package info parcel to a payload; both fields are set once in the
 * constructor.
 */
package unnamed;

public final class ConfigPair {
    public final PackageInfoParcel left;
    public final Payload right;

    public ConfigPair(PackageInfoParcel left, Payload right) {
        this.left = left;
        this.right = right;
    }
}
