// Stand-in: protobuf's MessageLite, the type of a message's default instance.
package unnamed;

public interface MessageLite {
}
