/*
 * Starts a platform text input session only for an attached node whose layout locals have no
 * interceptor. Otherwise it reports a failure and returns. startSession has the return type
 * Nothing, so it can only end by throwing.
 */
package unnamed

object TextInputSessions {
    @JvmField
    val interceptorKey = LocalKey(SessionDefault(4), 1)

    suspend fun establishSession(node: TextInputNode, session: SessionBlock) {
        if (!node.node.isAttached) {
            StateChecks.fail("establishTextInputSession called from an unattached node")
            return
        }
        val owner = Nodes.requireOwner(node)
        val locals = Nodes.requireLayoutNode(node).locals as LocalMap
        // Only a session without an interceptor is started here.
        if (Locals.read(locals, interceptorKey) != null) {
            Assertions.fail()
            return
        }
        startSession(owner, session)
    }

    suspend fun startSession(owner: SessionOwner, session: SessionBlock): Nothing {
        (owner as PlatformSessionOwner).textInputSession(session)
    }
}
