package unnamed;

/** An HTTP/2 connection, as the Grid (kind 15) that keeps its flow-control window holds it. */
public final class Connection {
}
