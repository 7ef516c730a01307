// Stand-in: androidx.customview.poolingcontainer's PoolingContainerListenerHolder (an AAR, not
// served): the listeners a view's pooling container tells when it releases the view.
package unnamed

class ListenerHolder {
    @JvmField
    val listeners = ArrayList<Any>()
}
