// Stand-in for androidx.media3.datasource.DataSource under its R8 name: it is a DataSource.
package o3;

public interface e_2 extends androidx.media3.datasource.DataSource {
}
