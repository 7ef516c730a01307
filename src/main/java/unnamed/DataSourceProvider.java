package unnamed;

/** Provides a data source. */
public interface DataSourceProvider
{
	DataSourceHandle getDataSource();
}
