// Stand-in for the first object DeferredCreator builds (renamed): a component with its clock.
package unnamed;

public final class CreatedFirst {
    public final NativeComponent component;
    public final Clock clock;

    public CreatedFirst(NativeComponent component, Clock clock) {
        this.component = component;
        this.clock = clock;
    }
}
