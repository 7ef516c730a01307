// Stand-in: protobuf's Internal.EnumLite as FrozenLinkedHashMap's hash check names it (a marker of enum values).
package unnamed;

public interface Unhashable {
}
