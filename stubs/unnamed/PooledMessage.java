// Stand-in: media3's SystemHandlerWrapper.SystemMessage (renamed PooledMessage): a platform message
// taken from MessagePool, sent to its handler and given back to the pool.
package unnamed;

import android.os.Message;

public final class PooledMessage {
    public Message message;

    public void sendToTarget() {
        message.sendToTarget();
        message = null;
        MessagePool.recycle(this);
    }
}
