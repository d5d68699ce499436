package app.seek;

/** Maps a seek time in microseconds to the position to read from (a sample index or byte offset). */
public interface SeekMapper {
    long seekToUs(long timeUs);
}
