// Stand-in for androidx.media3.datasource.DataSource.Factory under its R8 name: it is one, createDataSource is d.
package o3;

public interface d_2 extends androidx.media3.datasource.DataSource.Factory {
    /** createDataSource. */
    e_2 d();

    @Override
    default androidx.media3.datasource.DataSource createDataSource() {
        return d();
    }
}
