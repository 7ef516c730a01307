// Stand-in: the renamed Source type: what a SourceHolder holds, and what BookDbWorker (kind 21)
// tells Subscriptions from.
package unnamed;

public interface Source {
}
