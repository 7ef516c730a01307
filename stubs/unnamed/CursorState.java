// Stand-in: Compose foundation's text field cursor state (the cursor's offset).
package unnamed;

public interface CursorState {
    long getOffset();
}
