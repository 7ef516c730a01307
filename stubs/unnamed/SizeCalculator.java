// Stand-in: protobuf's Schema handed to getSerializedSize (the messages here size themselves; it is null).
package unnamed;

public interface SizeCalculator {
}
