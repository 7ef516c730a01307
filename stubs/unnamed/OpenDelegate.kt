// Stand-in: Room's RoomOpenDelegate, the generated part that creates the tables of a new database
// and checks the schema after migrations.
package unnamed

interface OpenDelegate {
    fun createAllTables(connection: Database)
    suspend fun validateSchema(connection: Database): i66
}
