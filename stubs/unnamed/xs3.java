package unnamed;

/** Stand-in: androidx.lifecycle's LifecycleOwner (an AAR) under another of the app's renamed names (see LifecycleOwner). */
public interface xs3 extends LifecycleOwner {
}
