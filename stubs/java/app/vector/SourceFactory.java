// Stand-in for androidx.media3.datasource.DataSource.Factory under an invented name: a SourceFactory is a
// DataSource.Factory whose createDataSource gives a Source.
package app.vector;

import androidx.media3.datasource.DataSource;

public interface SourceFactory extends DataSource.Factory {
    @Override
    Source createDataSource();
}
