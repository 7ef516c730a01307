/*
 * Subclasses bo8 without adding or overriding any members.
 */
package unnamed;

public final class EmptyAdapter extends bo8 {}
