// Stand-in: ktor's HttpClientEngineConfig under the renamed name the engine configs extend
// (CallbackHolder is the OkHttp engine's config); hands on to the served ktor class.
package unnamed;

public class NodeBase extends io.ktor.client.engine.HttpClientEngineConfig {
}
