package unnamed;

import java.util.Set;

/** Stand-in for the resources library's Resource (renamed in the app): an id and its resource items. */
public class NamedSet extends TextKey implements qv6, StringKey, StringResource, StringRes, StringResourceId {
    public final String name;
    public final Set members;

    public NamedSet(String name, Set members) {
        this.name = name;
        this.members = members;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((NamedSet) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
