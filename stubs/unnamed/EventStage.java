// Stand-in: a marker type (a renderer's event stage) that nothing calls members of, under the app's renamed name.
package unnamed;

public interface EventStage {
}
