package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ToggleAction implements Producer {
    public final byte kind;
    public final boolean $skipCurrent;
    public final int $index;

    /** Kinds 24 and 25: a radio pair over a boolean state (24 sets it, 25 clears it). */
    public StateHolder2 state;

    public ToggleAction(StateHolder2 state, byte b) {
        this.kind = b;
        this.state = state;
        this.$skipCurrent = false;
        this.$index = 0;
    }

    /**
     * Kinds 6, 8, 11, 12, 28 and 29: the library settings and filter actions over two states. 6
     * flips second and 8 and 11 flip first, each then marking the other (a changed flag) true; 12
     * resets first (a location) to "" and marks second; 28 and 29 show all books or the recent ones
     * (first is the filter) and drop second (the selected group).
     */
    public StateHolder2 first;
    public StateHolder2 second;

    public ToggleAction(StateHolder2 first, StateHolder2 second, byte b) {
        this.kind = b;
        this.first = first;
        this.second = second;
        this.$skipCurrent = false;
        this.$index = 0;
    }

    /**
     * A hyphenation language's row: while some languages are selected a click adds the entry to the
     * selection or takes it out (contains: it is in); otherwise it turns the language on or off.
     */
    public ReaderController controller;
    public ListEntry entry;
    public StateHolder2 selection;

    public ToggleAction(ReaderController controller, ListEntry entry, boolean contains, StateHolder2 selection) {
        this.kind = 0;
        this.controller = controller;
        this.entry = entry;
        this.selection = selection;
        this.$skipCurrent = contains;
        this.$index = 0;
    }

    /**
     * A fonts menu's check item (kinds 1 and 2): closes the menu and turns its own set on or off;
     * the other set is turned on when neither would be left.
     */
    public Producer closeMenu;
    public MutableState other;
    public MutableState own;

    public ToggleAction(Producer closeMenu, MutableState other, MutableState own, byte b) {
        this.kind = b;
        this.$skipCurrent = false;
        this.$index = 0;
        this.closeMenu = closeMenu;
        this.other = other;
        this.own = own;
    }

    public ToggleAction(boolean z, int i, byte b) {
        this.kind = b;
        this.$skipCurrent = z;
        this.$index = i;
    }

    @Override
    public final Object invoke() {
        if (this.closeMenu != null) {
            this.closeMenu.invoke();
            boolean on = !Boolean.TRUE.equals(this.own.getValue());
            this.own.setValue(on);
            if (!on && !Boolean.TRUE.equals(this.other.getValue())) {
                this.other.setValue(Boolean.TRUE);
            }
            return kotlin.Unit.INSTANCE;
        }
        if (this.controller != null) {
            java.util.Set selected = (java.util.Set) this.selection.getValue();
            if (!selected.isEmpty()) {
                java.util.Set next = new java.util.LinkedHashSet(selected);
                if (this.$skipCurrent) {
                    next.remove(this.entry.key);
                } else {
                    next.add(this.entry.key);
                }
                this.selection.setValue(next);
            } else {
                java.util.List<HyphenLanguage> languages = new java.util.ArrayList<>();
                for (HyphenLanguage language : this.controller.getEntries()) {
                    languages.add(language.code.equals(this.entry.key) ? new HyphenLanguage(language.code, !language.enabled) : language);
                }
                this.controller.setHyphenLangs(languages);
            }
            return Unit.INSTANCE;
        }
        if (this.first != null) {
            switch (this.kind) {
                case 6:
                    this.second.setValue(!Boolean.TRUE.equals(this.second.getValue()));
                    this.first.setValue(Boolean.TRUE);
                    break;
                case 8:
                case 11:
                    this.first.setValue(!Boolean.TRUE.equals(this.first.getValue()));
                    this.second.setValue(Boolean.TRUE);
                    break;
                case 12:
                    this.first.setValue("");
                    this.second.setValue(Boolean.TRUE);
                    break;
                default:
                    this.first.setValue(this.kind == 28 ? FilterType.ALL : FilterType.RECENT);
                    this.second.setValue(null);
                    break;
            }
            return Unit.INSTANCE;
        }
        if (this.state != null) {
            this.state.setValue(this.kind == 24);
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                MutableState themeState = ThemeSettings.themeState;
                // The only difference from the default branch is the false passed to stepValue;
                // the step is turned into an alpha before being applied.
                ThemeSettings.setButtonsAlpha(ColorPalettes.percentToAlpha(ColorPalettes.stepValue(this.$index, false)), this.$skipCurrent);
                return Unit.INSTANCE;
            default:
                MutableState themeState2 = ThemeSettings.themeState;
                ThemeSettings.setButtonsAlpha(ColorPalettes.percentToAlpha(ColorPalettes.stepValue(this.$index, true)), this.$skipCurrent);
                return Unit.INSTANCE;
        }
    }
}
