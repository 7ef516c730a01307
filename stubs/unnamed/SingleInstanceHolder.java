// Stand-in: Koin's SingleInstanceFactory under its renamed name: the definition and the one instance made from it.
package unnamed;

public final class SingleInstanceHolder {
    public final InstanceDefinition definition;
    public Object instance;

    public SingleInstanceHolder(InstanceDefinition definition) {
        this.definition = definition;
    }
}
