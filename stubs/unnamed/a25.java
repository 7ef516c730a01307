// Stand-in: the renamed Compose snapshot state made by mutableStateOf (a25); reads and writes hand
// on to the served Compose runtime through StateHolder2.
package unnamed;

public class a25 extends StateHolder2 {
    public a25(Object value) {
        super(value);
    }
}
