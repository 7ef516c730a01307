// Stand-in: Kotlin's Ref.FloatRef (a captured, changeable float) under one of the app's renamed
// names (FloatBox is another).
package unnamed;

public class MutableFloat {
    public float value;
}
