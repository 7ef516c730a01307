// Stand-in: the type that the tap gesture body's frame (ChunkContinuation) gives one of its saved locals, and that
// DispatchBiFunction kind 5 casts a state's value to; no file calls a member of it or tells more.
package unnamed;

public interface SavedValue {
}
