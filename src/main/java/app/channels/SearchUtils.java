/*
 * Text helpers for search: accent- and case-insensitive normalisation, matching a candidate
 * against an already normalised query, and a check that cancels searches which are no longer
 * current.
 */
package app.channels;

import java.text.Normalizer;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

public abstract class SearchUtils {
    public static final e8.s_2 DIACRITICS = new e8.s_2("\\p{Mn}+");
    public static final List<String> FEATURED_LABELS = r7.m_2.l0(new String[]{"Distrito Norte", "Futebol", "Cine Prime", "Turma do Quintal"});
    public static final List<String> CODE_LIST = r7.m_2.l0(new String[]{"s1", "m11", "m1", "s4", "m2"});

    // Lower-cases the text and strips combining marks so accents do not affect matching
    public static String normalize(String s) {
        e8.j_2.e(s, "s");
        // Locale.ROOT keeps lower-casing the same whatever the device locale is.
        String lowerCase = s.toLowerCase(Locale.ROOT);

        e8.j_2.d(lowerCase, "toLowerCase(...)");
        // NFD splits accented letters into a base letter plus combining marks, which is what
        // DIACRITICS matches; for example, é becomes e followed by a combining acute accent.
        String normalize = Normalizer.normalize(lowerCase, Normalizer.Form.NFD);

        e8.j_2.d(normalize, "normalize(...)");
        return DIACRITICS.c(normalize);
    }

    public static final boolean matchesQuery(String queryN, String candidate) {
        // Only the candidate is normalised here, so queryN must already have gone through
        // normalize.
        return m8.f_2.t0(normalize(candidate), queryN, false);
    }

    public static final void ensureActive(d8.a_2 isCurrent) {
        // Returns quietly while the supplied check yields true; otherwise it throws
        // CancellationException to stop the search in progress.
        if ((Boolean) isCurrent.b()) {
            return;
        }
        throw new CancellationException("busca trocada");
    }
}
