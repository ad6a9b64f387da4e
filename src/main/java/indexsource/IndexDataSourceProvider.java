/*
 * Dagger factory for IndexDataSource: create returns one shared factory, held in a nested class so
 * it is built on first use, while get and newInstance construct a new data source on every call.
 */
package indexsource;

import dagger.internal.Factory;

public final class IndexDataSourceProvider implements Factory<IndexDataSource> {
  @Override
  public IndexDataSource get() {
    return newInstance();
  }

  public static IndexDataSourceProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static IndexDataSource newInstance() {
    return new IndexDataSource();
  }

  private static final class InstanceHolder {
    private static final IndexDataSourceProvider INSTANCE = new IndexDataSourceProvider();
  }
}
