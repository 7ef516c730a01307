// Stand-in: the base of a selector that keeps one measure and is offered new ones (MaxSelector keeps the
// largest): current is the measure kept so far.
package unnamed;

public abstract class Selector {
    public Measure current;

    public Selector(Measure initial) {
        this.current = initial;
    }

    public abstract Measure chooseLatest(Measure candidate, MeasureContext context);
}
