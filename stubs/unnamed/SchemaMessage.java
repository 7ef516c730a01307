// Stand-in: the message type a protobuf schema handles (a marker).
package unnamed;

public interface SchemaMessage {
}
