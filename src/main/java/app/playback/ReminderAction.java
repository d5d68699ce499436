/*
 * Callback on a guide program that takes a String argument and has two kinds. Kind 0 marks the
 * program's channel key ("ch:" plus the channel number) as unlocked and then plays the program's
 * replay from position 0. Any other kind acts only when the argument is "remind", showing a toast
 * with an alert time five minutes before the program start. Both kinds return Unit.
 */
package app.playback;

import app.guide.Program2;
import app.media.Strings;

import java.util.Arrays;

public final class ReminderAction implements d8.c_2 {
    public final int kind;
    public final TvSessionViewModel viewModel;
    public final Program2 item;

    public ReminderAction(TvSessionViewModel tvSessionViewModel, Program2 prog, int kind) {
        this.kind = kind;
        this.viewModel = tvSessionViewModel;
        this.item = prog;
    }

    @Override
    public final Object a(Object obj) {
        int type = this.kind;
        kotlin.Unit unit = q7.m_2.a;
        Program2 prog = this.item;
        TvSessionViewModel session = this.viewModel;
        String b = (String) obj;

        switch (type) {
            case 0:
                e8.j_2.e(b, "it");
                // The unlock is stored before playReplay is called, so the channel is already
                // marked when replay starts.
                session.getUnlockedKeys().put(Strings.prefixedInt("ch:", prog.channel), Boolean.TRUE);
                session.playReplay(prog.id, 0.0d);
                return unit;

            default:
                e8.j_2.e(b, "b");
                if (b.equals("remind")) {
                    // Five minutes before the start, wrapped into a single day
                    int alarmMinutes = (((prog.start - 5) % 1440) + 1440) % 1440;
                    // For a start of 2, the value is ((2 - 5) % 1440 + 1440) % 1440 = 1437, shown
                    // as 23:57. Adding 1440 is needed because Java's % keeps the sign of the
                    // dividend.
                    String time = String.format("%02d:%02d", Arrays.copyOf(new Object[]{alarmMinutes / 60, alarmMinutes % 60}, 2));
                    session.showToast(3000L, "Lembrete criado: aviso às " + time + " em todos os aparelhos", "notifications_active");
                }
                return unit;
        }
    }
}
