// Stand-in: a typed option key of the logging backend's options (name, value type, flags).
package unnamed;

public final class OptionKey {
    public final String name;
    public final Class<?> type;
    public final boolean repeated;
    public final boolean required;

    public OptionKey(String name, Class<?> type, boolean repeated, boolean required) {
        this.name = name;
        this.type = type;
        this.repeated = repeated;
        this.required = required;
    }

    @Override
    public String toString() {
        return name;
    }
}
