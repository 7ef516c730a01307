// Stand-in: protobuf-lite's Internal.EnumLite (renamed): an enum value with its proto number (a).
package unnamed;

public interface l63 {
    int a();
}
