// Stand-in for androidx.media3.datasource.DataSpec under an invented name (the real class is final): holds the real
// data spec.
package app.vector;

import androidx.media3.datasource.DataSpec;

public final class SourceSpec {
    public final DataSpec real;

    public SourceSpec(DataSpec real) {
        this.real = real;
    }
}
