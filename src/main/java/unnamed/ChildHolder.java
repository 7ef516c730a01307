package unnamed;

/** What a tooltip popup belongs to (the anchor its content is shown for). */
public interface ChildHolder {
}
