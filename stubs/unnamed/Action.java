package unnamed;

/** Stand-in: Glance's Action (what a tap on a widget node does). */
public interface Action {
}
