package unnamed;

/** Stand-in: ktor's request builder under its renamed name as its header merge reads it: i the headers (h appends values to a name). */
public final class fm7 {
    public final Headers i = new Headers();

    public static final class Headers {
        public final java.util.Map<String, java.util.List<String>> values = new java.util.LinkedHashMap<>();

        public void h(String name, java.util.List values) {
            this.values.computeIfAbsent(name, k -> new java.util.ArrayList<>()).addAll(values);
        }
    }
}
