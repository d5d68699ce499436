/*
 * Picks audio and subtitle tracks from user preferences and maps stored track ids back onto player
 * track groups. Labels are matched by language: after m8.f_2.M0 at " (" and SUFFIX_PATTERN's c, a
 * label must be one of the language names in LANGUAGE_NAMES. selectTracks picks the subtitle
 * first, then the audio, and returns both ids in a TrackChoice. find608Track turns an id such as
 * "cc" or "t:1:0" back into a group and a track index.
 */
package app.sync2;

import app.guide.Prefs;
import app.playback.TrackOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class TrackSelectionUtil {

    public static final Object LANGUAGE_NAMES;

    public static final e8.s_2 SUFFIX_PATTERN;

    public static final Set KNOWN_LANGUAGES;

    static {
        // Two- and three-letter codes map to the same name, so "eng" and "en" both give Inglês;
        // languageName looks codes up in this map.
        LANGUAGE_NAMES = r7.y_2.o0(new q7.f_2("por", "Português"),
                new q7.f_2("pt", "Português"),
                new q7.f_2("eng", "Inglês"),
                new q7.f_2("en", "Inglês"),
                new q7.f_2("spa", "Espanhol"),
                new q7.f_2("es", "Espanhol"),
                new q7.f_2("fra", "Francês"),
                new q7.f_2("fr", "Francês"),
                new q7.f_2("ita", "Italiano"),
                new q7.f_2("it", "Italiano"),
                new q7.f_2("deu", "Alemão"),
                new q7.f_2("ger", "Alemão"),
                new q7.f_2("de", "Alemão"),
                new q7.f_2("jpn", "Japonês"),
                new q7.f_2("ja", "Japonês"),
                new q7.f_2("sap", "SAP")
        );
        // Matches a space and trailing digits, such as the " 2" that withUniqueSuffixes appends.
        SUFFIX_PATTERN = new e8.s_2(" \\d+$");
        // Holds the display names, not the codes, so track labels are compared against names such
        // as Inglês.
        KNOWN_LANGUAGES = r7.n_2.R0((Iterable) ((Map) LANGUAGE_NAMES).values());
    }
    
    
    /**
     * Serves any TrackOption list; selectTracks also passes the DVB subtitle tracks. It returns
     * null at once when displayName does not reduce to a known language name. Otherwise an exact
     * label match wins over the first track whose label reduces to the same name.
     */
    public static TrackOption findAudioByLanguage(final String displayName, final List tracks) {
        String key = m8.f_2.M0(displayName, " (");
        e8.s_2 pattern = SUFFIX_PATTERN;
        String lang = pattern.c(key);
        if (!KNOWN_LANGUAGES.contains(lang)) {
            return null;
        }
        for (Object next : tracks) {
            if (e8.j_2.a(((TrackOption) next).label, displayName)) {
                return (TrackOption) next;
            }
        }
        for (Object next2 : tracks) {
            if (pattern.c(m8.f_2.M0(((TrackOption) next2).label, " (")).equals(lang)) {
                return (TrackOption) next2;
            }
        }
        return null;
    }
    
    public static TrackChoice selectTracks(final List audios, final List texts, final Prefs prefs) {
        e8.j_2.e(audios, "audios");
        e8.j_2.e(texts, "texts");
        String audio = prefs.audio;
        // DVB subtitle tracks are gathered in order, and only the first "cc" track is kept as the
        // caption candidate.
        ArrayList dvbTexts = new ArrayList();
        for (Object next : texts) {
            if (e8.j_2.a(((TrackOption) next).type, "dvb")) {
                dvbTexts.add(next);
            }
        }
        TrackOption cc608 = null;
        for (Object next2 : texts) {
            if (e8.j_2.a(((TrackOption) next2).type, "cc")) {
                cc608 = (TrackOption) next2;
                break;
            }
        }
        TrackOption selectedSub = cc608;
        // With liveSubtitles on and DVB tracks present, the track matching prefs.subtitles is
        // used, or else r7.n_2.x0 of the DVB list. Otherwise the cc track is kept only while
        // liveCc is on and one exists.
        if (prefs.liveSubtitles && !dvbTexts.isEmpty()) {
            selectedSub = findAudioByLanguage(prefs.subtitles, dvbTexts);
            if (selectedSub == null) {
                selectedSub = (TrackOption) r7.n_2.x0(dvbTexts);
            }
        } else if (!prefs.liveCc || cc608 == null) {
            selectedSub = null;
        }
        TrackOption selectedAudio;
        if (e8.j_2.a(audio, "Original (legendado)")) {
            // language per track, null for unknown languages and audio description
            ArrayList languages = new ArrayList(r7.o_2.l0(audios, 10));
            for (Object next3 : audios) {
                TrackOption track = (TrackOption) next3;
                String lang = SUFFIX_PATTERN.c(m8.f_2.M0(track.label, " ("));
                if (!KNOWN_LANGUAGES.contains(lang) || m8.f_2.t0(track.label, " (audiodescrição)", false)) {
                    lang = null;
                }
                languages.add(lang);
            }
            // The audio at the index AppMappers.firstIndex returns is used; a null index leaves
            // the choice to the fallback below.
            Number index = AppMappers.firstIndex(null, languages);
            selectedAudio = (index != null) ? (TrackOption) audios.get(index.intValue()) : null;
        } else {
            selectedAudio = findAudioByLanguage(audio, audios);
        }
        // When no audio was chosen, r7.n_2.y0 of the whole audio list is used.
        if (selectedAudio == null) {
            selectedAudio = (TrackOption) r7.n_2.y0(audios);
        }
        String audioId = (selectedAudio != null) ? selectedAudio.id : null;
        String textId;
        // A subtitle with a null id counts as no subtitle and is reported as "off".
        if (selectedSub == null || (textId = selectedSub.id) == null) {
            textId = "off";
        }
        return new TrackChoice(audioId, textId);
    }
    
    /**
     * The code is cut by m8.f_2.L0 at '-' and lowercased with Locale.ROOT, so the device locale,
     * for example Turkish dotted i, cannot change the key. A null lang or an unknown code gives
     * null.
     */
    public static String languageName(final String lang) {
        if (lang != null) {
            String code = m8.f_2.L0(lang, '-');
            Locale to = Locale.ROOT;
            e8.j_2.d(to, "ROOT");
            code = code.toLowerCase(to);
            e8.j_2.d(code, "toLowerCase(...)");
            return (String) ((Map) LANGUAGE_NAMES).get(code);
        }
        return null;
    }
    
    /**
     * Returns the group paired with a track index, or null. "cc" finds the first track, in any
     * group whose b.c is 3, whose format field p or l equals application/cea-608.
     */
    public static q7.f_2 find608Track(final i3.e1_2 groups, final String id) {
        com.google.common.collect.ImmutableList groupList = groups.a;
        e8.j_2.e(id, "id");
        // The "cc" search and the "t" kind both use type code 3; only "a" switches it to 1.
        int trackType = 3;
        if (id.equals("cc")) {
            com.google.common.collect.UnmodifiableListIterator groupsIter = groupList.listIterator(0);
            e8.j_2.d(groupsIter, "iterator(...)");
            while (groupsIter.hasNext()) {
                i3.d1_2 group = (i3.d1_2) groupsIter.next();
                if (group.b.c == 3) {
                    int groupLength = group.a_3;
                    for (int trackIndex = 0; trackIndex < groupLength; ++trackIndex) {
                        i3.s_2 fmt = group.a(trackIndex);
                        e8.j_2.d(fmt, "getTrackFormat(...)");
                        if (e8.j_2.a(fmt.p, "application/cea-608") || e8.j_2.a(fmt.l, "application/cea-608")) {
                            return new q7.f_2(group, Integer.valueOf(trackIndex));
                        }
                    }
                }
            }
        } else {
            List parts = m8.f_2.I0(id, new char[] { ':' });
            int partsSize = parts.size();
            // Any number of parts other than three, or a first part other than "a" or "t", gives
            // null. The middle number indexes only groups of the matching type code, so "t:1:0"
            // means the second such group and its first track.
            if (partsSize == 3) {
                String kind = (String) parts.get(0);
                if (e8.j_2.a(kind, "a")) {
                    trackType = 1;
                } else if (!e8.j_2.a(kind, "t")) {
                    return null;
                }
                e8.j_2.d(groupList, "getGroups(...)");
                ArrayList byType = new ArrayList();
                int size = groupList.size();
                for (int groupIndex = 0; groupIndex < size; groupIndex++) {
                    Object element = groupList.get(groupIndex);
                    if (((i3.d1_2) element).b.c == trackType) {
                        byType.add(element);
                    }
                }
                Integer groupIdx = m8.m_2.r0((String) parts.get(1));
                if (groupIdx != null) {
                    i3.d1_2 selectedGroup = (i3.d1_2) r7.n_2.z0(groupIdx, byType);
                    if (selectedGroup != null) {
                        Number trackIdx = m8.m_2.r0((String) parts.get(2));
                        if (trackIdx != null) {
                            int trackIdxInt = trackIdx.intValue();
                            int groupSize = selectedGroup.a_3;
                            // A track index outside 0 to a_3 - 1 gives null, so "t:1:5" in a group
                            // whose a_3 is 3 finds nothing.
                            if (trackIdxInt < 0 || trackIdxInt >= groupSize) {
                                trackIdx = null;
                            }
                            if (trackIdx != null) {
                                return new q7.f_2(selectedGroup, trackIdx);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }
    
    // repeated names get a running number: "x", "x 2", "x 3"
    public static ArrayList withUniqueSuffixes(final ArrayList names) {
        // counts holds how often each name has been seen so far, so the first occurrence keeps its
        // bare name. The output keeps the input order and size.
        HashMap counts = new HashMap();
        ArrayList result = new ArrayList(r7.o_2.l0(names, 10));
        for (Object item : names) {
            String name = (String) item;
            Integer count = (Integer) counts.get(name);
            int newCount = (count != null ? count : 0) + 1;
            counts.put(name, newCount);
            result.add((newCount != 1) ? (name + ' ' + newCount) : name);
        }
        return result;
    }
    
}
