package unnamed;

/** Maps a value for joinToString; kind 17: an enum constant to its name (TapZones.saveTapZones). */
public final class MappingFunction implements Callback1 {
    public final byte kind;

    public MappingFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return ((Enum) value).name();
    }
}
