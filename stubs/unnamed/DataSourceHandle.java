// Stand-in: the data source a provider hands out (a marker).
package unnamed;

public interface DataSourceHandle {
}
