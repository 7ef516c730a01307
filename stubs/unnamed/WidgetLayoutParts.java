// Stand-in: Glance's layout selection types (Glance is a host that isn't served here), with just what
// ContainerSelector reads: LayoutType as ContainerType, and Alignment.Horizontal/Vertical, whose value
// is the packed alignment, as WidgetHorizontalAlignment/WidgetVerticalAlignment.
package unnamed;

/** Glance's LayoutType: the kind of a widget container (no file names its kinds). */
enum ContainerType {
}

/** Glance's Alignment.Horizontal: start, center or end, as a value. */
final class WidgetHorizontalAlignment {
    final int value;

    WidgetHorizontalAlignment(int value) {
        this.value = value;
    }
}

/** Glance's Alignment.Vertical: top, center or bottom, as a value. */
final class WidgetVerticalAlignment {
    final int value;

    WidgetVerticalAlignment(int value) {
        this.value = value;
    }
}
