// Stand-in for the request part of an outside SDK's request builder (renamed): plain holder.
package unnamed;

public class BuilderRequest {
}
