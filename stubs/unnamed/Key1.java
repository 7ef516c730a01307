// Stand-in: Firebase components' CycleDetector.Dep (a provided interface and whether it is a set
// contribution), the key its graph groups providers by.
package unnamed;

public final class Key1 {
    public final ll5 anInterface;
    public final boolean set;

    public Key1(ll5 anInterface, boolean set) {
        this.anInterface = anInterface;
        this.set = set;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Key1 && ((Key1) other).anInterface.equals(anInterface) && ((Key1) other).set == set;
    }

    @Override
    public int hashCode() {
        return (anInterface.hashCode() ^ 1000003) * 1000003 ^ Boolean.hashCode(set);
    }
}
