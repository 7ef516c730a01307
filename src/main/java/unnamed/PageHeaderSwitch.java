package unnamed;

/** A library page's header switch (a state, off until something turns it on; DropdownContentBuilder reads it). */
public final class PageHeaderSwitch {
    public static final MutableState a = new StateHolder2(false);

    private PageHeaderSwitch() {
    }
}
