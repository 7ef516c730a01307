// Stand-ins: the handlers and tasks that SlotState fills its array with (kind 1: SlotHandler, else SlotTask), classes
// of a library that the app does not hold. Each keeps its owner and kind; nothing calls their members.
package unnamed

abstract class SlotHandler(@JvmField val owner: SlotState, @JvmField val kind: Byte)

class SlotHandlerImpl(owner: SlotState, kind: Byte) : SlotHandler(owner, kind)
class SlotHandlerB(owner: SlotState, kind: Byte) : SlotHandler(owner, kind)
class SlotHandlerC(owner: SlotState, kind: Byte) : SlotHandler(owner, kind)
class SlotHandlerD(owner: SlotState, kind: Byte) : SlotHandler(owner, kind)
class SlotHandlerE(owner: SlotState, kind: Byte) : SlotHandler(owner, kind)
class SlotHandlerF(owner: SlotState, kind: Byte) : SlotHandler(owner, kind)
class SlotHandlerG(owner: SlotState, kind: Byte) : SlotHandler(owner, kind)
class SlotHandlerH(owner: SlotState, kind: Byte) : SlotHandler(owner, kind)
class SlotHandlerI(owner: SlotState, kind: Byte) : SlotHandler(owner, kind)
class SlotHandlerJ(owner: SlotState, kind: Byte) : SlotHandler(owner, kind)

/** A task of SlotState's array (CounterHolder is one too). */
interface SlotTask

class SlotTaskImpl(@JvmField val owner: SlotState, @JvmField val kind: Byte) : SlotTask
class SlotTaskB(@JvmField val owner: SlotState, @JvmField val kind: Byte) : SlotTask
class SlotTaskC(@JvmField val owner: SlotState, @JvmField val kind: Byte) : SlotTask
class SlotTaskD(@JvmField val owner: SlotState, @JvmField val kind: Byte) : SlotTask
class SlotTaskE(@JvmField val owner: SlotState, @JvmField val kind: Byte) : SlotTask
class SlotTaskF(@JvmField val owner: SlotState, @JvmField val kind: Byte) : SlotTask
class SlotTaskG(@JvmField val owner: SlotState, @JvmField val kind: Byte) : SlotTask
class Lock(@JvmField val owner: SlotState, @JvmField val kind: Byte) : SlotTask
class SlotConfigTask(@JvmField val owner: SlotState) : SlotTask
