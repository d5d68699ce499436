/*
 * Two-argument callback whose kind selects the job: kind 0 turns a guide minute and the current
 * minute into a day label, kinds 1 and 2 render MainScreen, and higher kinds render OverlayLayer,
 * each with the model and the composer passed as first argument. The label is "Hoje" for the
 * current day or any later one, "Ontem" for one day back, and otherwise a weekday abbreviation
 * followed by day and month.
 */
package app.playback;

import app.channels.GuideUtils;
import app.media.Strings;
import app.overlay.OverlayLayer;
import app.screen.MainScreen;
import app.time.WallClock;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DayLabelFormatter implements Function2 {
    public final int kind;
    public final TvSessionViewModel model;

    /**
     * extra is not stored; only kind and model are kept.
     */
    public DayLabelFormatter(TvSessionViewModel model, int extra, int kind) {
        this.kind = kind;
        this.model = model;
    }

    public DayLabelFormatter(TvSessionViewModel model) {
        this.kind = 0;
        this.model = model;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                // Day label of a guide minute relative to the current minute.
                int startMinute = (Integer) first;
                int nowMinute = (Integer) second;
                // The calendar base is the clock's millisAt(0.0) when that is non-null, otherwise
                // the wall clock's current millis.
                Long guideSeek = model.clock().millisAt(0.0);
                long offsetMillis = guideSeek != null ? guideSeek.longValue() : WallClock.now().millis;
                TimeZone zone = TimeZone.getDefault();
                Intrinsics.checkNotNullExpressionValue(zone, "getDefault(...)");
                // Days are 1440-minute blocks counted with floorDiv, so negative minutes land in
                // earlier days: minute -1 is day -1, minute 1500 is day 1.
                int day = Math.floorDiv(startMinute, 1440);
                int daysBack = Math.floorDiv(nowMinute, 1440) - day;
                String label;
                // Any daysBack below 1, future days included, gives "Hoje"; nowMinute 3000 (day 2)
                // with startMinute 1500 (day 1) gives daysBack 1 and "Ontem".
                if (Integer.MIN_VALUE <= daysBack && daysBack < 1) {
                    label = "Hoje";
                } else if (daysBack == 1) {
                    label = "Ontem";
                } else {
                    Calendar instance = Calendar.getInstance(zone);
                    instance.setTimeInMillis(offsetMillis);
                    // Field 6 is DAY_OF_YEAR, so the base instant moves by the day index; field 7
                    // is DAY_OF_WEEK with Sunday as 1, shifted to a 0-based index into the
                    // abbreviations.
                    instance.add(6, day);
                    int weekday = instance.get(7) - 1;
                    // Fields 5 and 2 are DAY_OF_MONTH and the 0-based MONTH, so 5 March gives ",
                    // 05/03" after the abbreviation.
                    label = Strings.concat(GuideUtils.WEEKDAY_ABBREVIATIONS[weekday], String.format(Locale.ROOT, ", %02d/%02d", Arrays.copyOf(new Object[]{Integer.valueOf(instance.get(5)), Integer.valueOf(instance.get(2) + 1)}, 2)));
                }
                return label;
            }

            case 1: {
                w.f0_2 composer = (w.f0_2) first;
                MainScreen.render(model, composer, w.q_2.D(7));
                return Unit.INSTANCE;
            }

            case 2: {
                w.f0_2 composer = (w.f0_2) first;
                MainScreen.render(model, composer, w.q_2.D(7));
                return Unit.INSTANCE;
            }

            case 3: {
                w.f0_2 composer = (w.f0_2) first;
                OverlayLayer.render(model, composer, w.q_2.D(7));
                return Unit.INSTANCE;
            }

            default: {
                w.f0_2 composer = (w.f0_2) first;
                OverlayLayer.render(model, composer, w.q_2.D(7));
                return Unit.INSTANCE;
            }
        }
    }
}
