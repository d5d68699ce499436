// Stand-in for androidx.media3.datasource.DataSource under an invented name: a Source is a DataSource.
package app.vector;

import androidx.media3.datasource.DataSource;

public interface Source extends DataSource {
}
