/*
 * Named set that adds a tag, taken from the type argument, to NamedSet's name and members.
 */
package unnamed;

import java.util.Set;

public final class TaggedSet extends NamedSet {

    public TaggedSet(String name, String type, Set members) {
       super(name, members);
        this.tag = type;
    }

    public final String tag;
}
