/*
 * An abstract class that adds nothing to AnchorBase beyond its own type.
 */
package unnamed;

public abstract class AbstractAnchorBase extends AnchorBase {}
