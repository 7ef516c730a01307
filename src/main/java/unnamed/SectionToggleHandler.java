package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** A self-test check's checkbox: adds the section to the chosen set when checked, removes it otherwise. */
public final class SectionToggleHandler implements Callback1 {
    public final SettingsSection section;
    public final StateHolder2 sections;
    public final byte kind;

    public SectionToggleHandler(SettingsSection section, StateHolder2 sections, byte kind) {
        this.section = section;
        this.sections = sections;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        Set chosen = new LinkedHashSet((Set) sections.getValue());
        if ((Boolean) checked) {
            chosen.add(section);
        } else {
            chosen.remove(section);
        }
        sections.setValue(chosen);
        return kotlin.Unit.INSTANCE;
    }
}
