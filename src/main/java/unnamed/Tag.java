/*
 * Holds one string value, fixed at construction, with no further behaviour.
 */
package unnamed;

public final class Tag {
	public final String value;

	public Tag(String value) {
		this.value = value;
	}
}
