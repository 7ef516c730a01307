package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

/**
 * The binding to the DjVu renderer's service: the renderer DjvuRenderer waits for is the service's
 * binder; when the service's process goes, the binding is released so the next call binds again.
 */
class RenderServiceConnection : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        if (service != null) {
            DjvuRenderer.pendingRenderer?.complete(RemoteDocumentProxy(service))
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        synchronized(DjvuRenderer) { DjvuRenderer.unbindRenderer() }
    }

    override fun onNullBinding(name: ComponentName?) {
        synchronized(DjvuRenderer) { DjvuRenderer.unbindRenderer() }
    }
}
