// Stand-in: the HTTP client's socket settings (receive buffer size; the sockets made with them).
package unnamed;

import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SocketSettings {
    public int receiveBufferSize;
    public final List<Socket> sockets = new CopyOnWriteArrayList<>();
}
