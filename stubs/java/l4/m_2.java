// Stand-in for androidx.media3.extractor.Extractor under its R8 name: it is an Extractor.
package l4;

public interface m_2 extends androidx.media3.extractor.Extractor {
}
