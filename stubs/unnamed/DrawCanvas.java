// Stand-in: Compose UI's Canvas as a draw scope's parameters hold it (save and restore of its state).
package unnamed;

public interface DrawCanvas {
    void save();

    void restore();
}
