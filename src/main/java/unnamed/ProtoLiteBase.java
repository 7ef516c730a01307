/*
 * Declares an empty abstract base over ProtoLiteParent, adding no members.
 */
package unnamed;

public abstract class ProtoLiteBase extends ProtoLiteParent {
}
