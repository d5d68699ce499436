/*
 * A fixed, ordered list of seven report reasons. Each is built from a code string such as
 * "no_video" and a Portuguese display label such as "Sem imagem".
 */
package app.channels;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public abstract class ReportReasons {

    @NotNull
    public static final List REPORT_REASONS;

    static {

        REPORT_REASONS = r7.m_2.l0(new q7.f_2[]{
            new q7.f_2("no_video", "Sem imagem"),
            new q7.f_2("no_audio", "Sem som"),
            new q7.f_2("stalling", "Travando"),
            new q7.f_2("tracks", "Legenda ou áudio errado"),
            new q7.f_2("off_air", "Fora do ar"),
            new q7.f_2("wrong_epg", "Guia errado"),
            new q7.f_2("other", "Outro problema")
        });

    }

}
