// Stand-in for the argument of media3's BaseDataSource(boolean isNetwork) under an invented name: whether the data
// source reads over the network, handed on to the real BaseDataSource constructor by its subclasses.
package app.vector;

public final class SourceOptions {
    public final boolean isNetwork;

    public SourceOptions(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }
}
