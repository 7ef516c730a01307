// Stand-in: Guava's MoreObjects.ToStringHelper as UriFilter's toString walks it: a chain of named
// values after the class name, written as "Name{a=1, b=2}" (the kind is not used).
package unnamed;

public final class DescriptionBuilder {
    private final String className;
    private final DescriptionEntry head = new DescriptionEntry();
    public DescriptionEntry tail = head;

    public DescriptionBuilder(String className, byte kind) {
        this.className = className;
    }

    public DescriptionBuilder add(Object value, String name) {
        DescriptionEntry entry = new DescriptionEntry();
        entry.value = value;
        entry.name = name;
        tail.next = entry;
        tail = entry;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(className).append('{');
        String separator = "";
        for (DescriptionEntry entry = head.next; entry != null; entry = entry.next) {
            text.append(separator);
            separator = ", ";
            if (entry.name != null) {
                text.append(entry.name).append('=');
            }
            text.append(entry.value);
        }
        return text.append('}').toString();
    }
}
