package unnamed;

/** Stand-in: a Kotlin when-mapping class: case numbers of InputPhase (1 UnfocusedEmpty, 2 Focused, 3 UnfocusedNotEmpty). */
public final class q67 {
    public static final int[] $SwitchMap$unnamed$p77 = new int[InputPhase.values().length];

    static {
        $SwitchMap$unnamed$p77[InputPhase.UnfocusedEmpty.ordinal()] = 1;
        $SwitchMap$unnamed$p77[InputPhase.Focused.ordinal()] = 2;
        $SwitchMap$unnamed$p77[InputPhase.UnfocusedNotEmpty.ordinal()] = 3;
    }

    private q67() {
    }
}
