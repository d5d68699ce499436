/*
 * Static option tables and label helpers for the settings screens: section definitions, audio,
 * subtitle, size, color and quality choices, and a list pairing source modes with labels.
 * nextOption cycles through any of these lists, while ageLabel and regionLabel build display
 * strings from a rating code and a region code.
 */
package app.channels;

import app.guide.SettingsKeys;
import app.media.Strings;
import app.region.RegionTable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SettingsOptions {
    public static final List SETTINGS_SECTIONS = r7.m_2.l0(new SettingsSection[]{new SettingsSection("perfil", "person", "Perfil"), new SettingsSection("parental", "shield_lock", "Controle parental"), new SettingsSection("canais", "live_tv", "Canais"), new SettingsSection("qualidade", "high_quality", "Qualidade de vídeo"), new SettingsSection("legendas", "subtitles", "Legendas"), new SettingsSection("aparelhos", "devices", "Aparelhos conectados"), new SettingsSection("conta", "account_circle", "Conta"), new SettingsSection("atualizacao", "system_update", "Atualização"), new SettingsSection("sobre", "info", "Sobre"), new SettingsSection("sair", "logout", "Sair")});
    public static final List AUDIO_TRACKS = r7.m_2.l0(new String[]{"Português", "Original (legendado)", "Português · audiodescrição"});
    public static final List SUBTITLE_TRACKS = r7.m_2.l0(new String[]{"Desligada", "Português", "Português (CC)", "Inglês"});
    public static final List CHANNEL_HINTS = r7.m_2.l0(new String[]{"Último assistido", "Canal 1 · TVP Notícias", "Canal 2 · Arena Sports"});
    public static final List DISPLAY_MODES = SettingsKeys.ratingLevels;
    public static final List SIZE_LABELS = r7.m_2.l0(new String[]{"P", "M", "G", "GG"});
    public static final List COLOR_LABELS = r7.m_2.l0(new String[]{"Padrão", "Contorno", "Amarelo"});
    public static final List QUALITY_OPTIONS = r7.m_2.l0(new q7.f_2[]{new q7.f_2("Automática", "Recomendada"), new q7.f_2("Alta · 1080p", "Até 3 GB por hora"), new q7.f_2("Média · 720p", "Cerca de 1,5 GB por hora"), new q7.f_2("Economia · 480p", "Cerca de 0,7 GB por hora")});
    public static final ArrayList GROUPING_PAIRS;

    static {
        // Pairs each source mode with its label, stopping at the shorter list
        Iterable sourceModes = SettingsKeys.sourceModes;
        Iterable labels = r7.m_2.l0(new String[]{"Todos separados", "Só do meu estado", "Juntar por rede"});
        e8.j_2.e(sourceModes, "<this>");
        Iterator modeIterator = sourceModes.iterator();
        Iterator labelIterator = labels.iterator();
        // Capacity is the smaller of the two sizes, which is the number of pairs the loop can
        // form.
        ArrayList pairs = new ArrayList(Math.min(r7.o_2.l0(sourceModes, 10), r7.o_2.l0(labels, 10)));
        // Stops at the shorter of sourceModes and the three labels, so extra modes get no pair.
        while (modeIterator.hasNext() && labelIterator.hasNext()) {
            Object mode = modeIterator.next();
            Object label = labelIterator.next();
            pairs.add(new q7.f_2(mode, label));
        }
        GROUPING_PAIRS = pairs;
    }

    // Returns the option after the current one, wrapping around to the first
    public static String nextOption(String current, List list) {
        e8.j_2.e(list, "list");
        e8.j_2.e(current, "v");
        // indexOf returns -1 for a value not in the list, so next becomes 0 and the first option
        // is returned; a duplicated value resolves to its first occurrence.
        int next = list.indexOf(current) + 1;
        int size = list.size();
        // An empty list makes this throw ArithmeticException, since size is 0.
        int i = next % size;
        // The masked term adds size only when the remainder is negative, which cannot happen
        // because next is at least 0; for list A, B, C and current C, next is 3 and 3 % 3 selects
        // A.
        return (String) list.get(i + (size & ((i ^ size) & (-i | i)) >> 31));
    }

    public static String ageLabel(String v) {
        e8.j_2.e(v, "v");
        // The code L gets its own wording; any other code is combined with the fixed words around
        // it.
        return v.equals("L") ? "acima da classificação livre" : Strings.concat("acima de ", v, " anos");
    }

    public static String regionLabel(String uf, String detected) {
        e8.j_2.e(uf, "uf");
        // An empty uf means automatic selection; detected must then be non-null, and an empty
        // detected gives the not-detected text.
        if (uf.length() <= 0) {
            return detected.length() > 0 ? Strings.concat("Automático (pelo IP: ", detected, ")") : "Automático (não detectado)";
        }
        Iterator it = RegionTable.entries.iterator();
        Object entry;
        while (true) {
            if (!it.hasNext()) {
                entry = null;
                break;
            }
            entry = it.next();
            // Linear search for the first RegionTable entry whose k field equals uf.
            if (e8.j_2.a(((q7.f_2) entry).k, uf)) {
                break;
            }
        }
        q7.f_2 pair = (q7.f_2) entry;
        String regionName = pair != null ? (String) pair.l : null;
        // An unknown uf falls back to an empty region name instead of failing.
        if (regionName == null) {
            regionName = "";
        }
        return Strings.concatParts(uf, " · ", regionName);
    }
}
