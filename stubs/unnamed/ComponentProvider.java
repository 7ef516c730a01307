// Stand-in for Dagger's Provider (renamed ComponentProvider): get() hands out the component; the
// factories name it get or create, and each implements one of the two.
package unnamed;

public interface ComponentProvider {
    default Object get() {
        return create();
    }

    default Object create() {
        return get();
    }
}
