package unnamed;

import java.util.Set;

/** The self-test panel's start button: runs the chosen checks (by name, as SelfTest takes them), with the panel's option. */
public final class StartTestAction implements Producer {
    public final StateHolder2 sections;
    public final StateHolder2 option;
    public final byte kind;

    public StartTestAction(StateHolder2 sections, StateHolder2 option, byte kind) {
        this.sections = sections;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Set<String> checks = new java.util.LinkedHashSet<>();
        for (Object section : (Set) sections.getValue()) {
            checks.add(((SettingsSection) section).name());
        }
        SelfTest.INSTANCE.start(checks, (Boolean) option.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
