// Stand-in for Firestore's DatabaseId under its renamed name: a project and a database within it.
package unnamed;

public final class DatabaseId {
  public final String projectId;
  public final String database;

  public DatabaseId(String projectId, String database) {
    this.projectId = projectId;
    this.database = database;
  }

  @Override
  public String toString() {
    return "DatabaseId(" + projectId + ", " + database + ")";
  }
}
