// Stand-in for the Matroska extractor's chapter entry under its R8 name: a plain holder of what the EBML
// callbacks (com.zalmemex.engine.EngineAdapter) read into it.
package d5;

public final class c_2 {
    /** ChapterUID. */
    public long a;
    /** Start time (unset until read). */
    public long b;
    /** End time (unset until read). */
    public long c;
    /** Hidden flag. */
    public boolean d;
    /** Track number. */
    public long e;
    /** Display string. */
    public String h;
    /** Display language. */
    public String i;
}
