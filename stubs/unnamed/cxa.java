package unnamed;

/** Stand-in: Glance's components of a widget, handed to the translator; nothing calls its members. */
public class cxa {
}
