// Stand-in for androidx.media3.common.DataReader under its R8 name: it is a DataReader.
package i3;

public interface k_2 extends androidx.media3.common.DataReader {
}
