// Stand-in for a media3 DataSource type under its R8 name (callers use it only as a DataSource): it is a DataSource.
package l4;

public interface y_2 extends androidx.media3.datasource.DataSource {
}
