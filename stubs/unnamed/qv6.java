// Stand-in: Compose Multiplatform resources' StringResource under its renamed name; the app's
// resource entries (NamedSet, TaggedSet) are of this type.
package unnamed;

public interface qv6 {
}
