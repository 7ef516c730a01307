// Stand-in: a measured number that a Selector is offered (see Measures).
package unnamed;

public final class Measure {
    public final double value;

    public Measure(double value) {
        this.value = value;
    }
}
