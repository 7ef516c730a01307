// Stand-in for Dagger's InstanceFactory (renamed ValueBox): holds the bound instance as value.
package unnamed;

public class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
