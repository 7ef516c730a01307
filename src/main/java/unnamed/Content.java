package unnamed;

/** What a content producer held in a state gives (StateUpdateAction2 kind 19 runs it). */
public interface Content {
}
