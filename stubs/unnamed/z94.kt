// Stand-in: Room's Migration (renamed z94): moves the schema from one version to another by running
// its body, a generated suspend lambda taking the connection, on that connection.
package unnamed

class z94(val startVersion: Int, val endVersion: Int, private val body: Function2<Any?, Any?, Any?>) {
    /** The bodies do not suspend, so they are run to the end here without a continuation. */
    fun migrate(connection: Database) {
        body.invoke(connection, null)
    }
}
