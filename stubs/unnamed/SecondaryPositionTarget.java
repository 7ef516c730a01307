// Stand-in for the second kind of position target (renamed): moves to the given pair of positions.
package unnamed;

public interface SecondaryPositionTarget extends PositionTarget {
    void moveTo(int first, int second);
}
