package unnamed;

/** Stand-in: a renamed Compose foundation state that a scrollable element is made of; nothing calls its members. */
public class mk3 {
}
