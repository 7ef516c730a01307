/*
 * Renders one menu entry labelled with the group's name, checked while that name is the selected
 * group. Its click writes three shared states in order: the selected group, the TAG filter, then
 * the menu's open flag.
 */
package unnamed;

/** A tag group chip's long-click menu: its one entry shows the group's books, as the chip's click does (and closes the menu). */
public final class GroupMenuContent implements ComposableContent {
    public final StateHolder2 menuOpen;
    public final TaskScope taskScope;
    public final LibraryController controller;
    public final MetaGroup group;
    public final StateHolder2 selectedGroup;
    public final StateHolder2 filter;

    public GroupMenuContent(StateHolder2 menuOpen, TaskScope taskScope, LibraryController controller, MetaGroup group, StateHolder2 selectedGroup, StateHolder2 filter) {
        this.menuOpen = menuOpen;
        this.taskScope = taskScope;
        this.controller = controller;
        this.group = group;
        this.selectedGroup = selectedGroup;
        this.filter = filter;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The selection and filter change before menuOpen turns false, so the menu closes only
        // after the library is already set to show the group's books.
        Producer show = () -> {
            selectedGroup.setValue(group.name);
            filter.setValue(FilterType.TAG);
            menuOpen.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
        // The checked flag compares the group's name with the stored selection. A null selection
        // gives false, because String.equals returns false for null.
        UiDefaults.menuItem(group.name, Boolean.TRUE.equals(group.name.equals(selectedGroup.getValue())), null, 0L, show, (Composer) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
