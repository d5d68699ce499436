// Stand-in for androidx.media3.datasource.DataSource under its R8 name (OffsetStream counts the bytes read from it): it is a DataSource.
package app.vector;

public interface e_2 extends androidx.media3.datasource.DataSource {
}
