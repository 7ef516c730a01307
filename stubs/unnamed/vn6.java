// Stand-in: okio's Sink under its renamed name (Of: an okio sink seen under it).
package unnamed;

public interface vn6 extends okio.Sink {
    final class Of extends okio.ForwardingSink implements vn6 {
        public Of(okio.Sink delegate) {
            super(delegate);
        }
    }
}
