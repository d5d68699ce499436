package app.channels;

import app.sync2.VodVersion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * How the versions of a title rank by edition (VodVersion.sortKey). TAGS lists the editions the
 * app knows, lowest rank first; an edition it does not know ranks -1, below all of them. The
 * comparators sort by rank descending, so the highest known edition comes first.
 */
public class VersionRanking {
    public static final Set TAGS = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
            "live", "theatrical", "extended", "directors", "remastered")));

    /** The edition's position in TAGS; -1 for an empty or unknown edition. */
    public static int rank(String sortKey) {
        return new ArrayList<Object>(TAGS).indexOf(sortKey);
    }

    /** A version of a live recording (edition "live"). */
    public static boolean isLive(VodVersion version) {
        return "live".equals(version.sortKey);
    }

    /** Whether the version has every part the criteria name. */
    public static boolean matches(VodVersion version, VersionCriteria criteria) {
        return (criteria.audio == null || criteria.audio.equals(version.name))
                && (criteria.resolution == null || criteria.resolution.equals(version.resolution))
                && (criteria.dynamicRange == null || criteria.dynamicRange.equals(version.dynamicRange))
                && (criteria.codec == null || criteria.codec.equals(version.codec));
    }
}
