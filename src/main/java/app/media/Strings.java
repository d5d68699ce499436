package app.media;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Brush;
import app.guide.ChannelRepository;
import app.guide.Program2;

/**
 * Small shared helpers that many screens call: string templates (a prefix, a value and a suffix,
 * or the start and end of a data class's toString), the minute wrap of the guide, and the Compose
 * draw calls of the drawBehind painters with their default arguments.
 */
public final class Strings {
    private Strings() {
    }

    /** first + second, e.g. "img:" + url. */
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** first + second + third, e.g. "To(id=" + id + ")". */
    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** A toString builder started with five pieces; the caller appends the rest. */
    public static StringBuilder concat(Object first, Object second, Object third, Object fourth, Object fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** first + second + third. */
    public static String concat3(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    /** prefix + an int, e.g. "live:" + 12. */
    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    /** prefix + value, or null when there is no value. */
    public static String concatOrNull(String prefix, Object value) {
        return value == null ? null : prefix + value;
    }

    /** first + separator + second. */
    public static String concatParts(Object first, Object separator, Object second) {
        return concat(first, separator, second);
    }

    /** text + suffix. */
    public static String append(Object text, Object suffix) {
        return concat(text, suffix);
    }

    /** text + suffix. */
    public static String format(Object text, Object suffix) {
        return concat(text, suffix);
    }

    /** prefix + value. */
    public static String prefixed(Object prefix, Object value) {
        return concat(prefix, value);
    }

    /** prefix + an int. */
    public static String prefixedInt(String prefix, int value) {
        return prefix + value;
    }

    /** prefix + key. */
    public static String prefixedKey(String prefix, String key) {
        return prefix + key;
    }

    /** first + second. */
    public static String join(Object first, Object second) {
        return concat(first, second);
    }

    /** first + separator + second; first may be a builder holding the start. */
    public static String join(Object first, Object separator, Object second) {
        return concat(first, separator, second);
    }

    /** first + separator + second. */
    public static String joinWith(Object first, Object separator, Object second) {
        return concat(first, separator, second);
    }

    /** prefix + value + suffix, e.g. "Ok(login=" + login + ")". */
    public static String surround(Object prefix, Object value, Object suffix) {
        return concat(prefix, value, suffix);
    }

    /** prefix + an int + suffix, e.g. "Tentando de novo em " + 5 + " s…". */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value + suffix. */
    public static String wrapped(Object prefix, Object value, Object suffix) {
        return concat(prefix, value, suffix);
    }

    /** prefix + an int + suffix, e.g. "Live(channel=" + 5 + ")". */
    public static String wrappedInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** A toString builder started with five pieces; the caller appends the rest. */
    public static StringBuilder begin(Object first, Object second, Object third, Object fourth, Object fifth) {
        return concat(first, second, third, fourth, fifth);
    }

    /** A toString builder started with five pieces; the caller appends the rest. */
    public static StringBuilder builder(Object first, Object second, Object third, Object fourth, Object fifth) {
        return concat(first, second, third, fourth, fifth);
    }

    /** A builder started with five pieces; the caller appends the rest. */
    public static StringBuilder builderOf(Object first, Object second, Object third, Object fourth, Object fifth) {
        return concat(first, second, third, fourth, fifth);
    }

    /** A toString builder started with five pieces; the caller appends the rest. */
    public static StringBuilder concatStart(Object first, Object second, Object third, Object fourth, Object fifth) {
        return concat(first, second, third, fourth, fifth);
    }

    /** A toString builder started with five pieces, two of them ints. */
    public static StringBuilder concatStartInts(String first, int second, String third, int fourth, String fifth) {
        return concat(first, second, third, fourth, fifth);
    }

    /** A builder started with five pieces, two of them ints, e.g. "T" + 1 + ":E" + 2 + " · ". */
    public static StringBuilder concatIntsToBuilder(String first, int second, String third, int fourth, String fifth) {
        return concat(first, second, third, fourth, fifth);
    }

    /** A toString builder started with five pieces; the caller appends the rest. */
    public static StringBuilder concatToBuilder(Object first, Object second, Object third, Object fourth, Object fifth) {
        return concat(first, second, third, fourth, fifth);
    }

    /** A toString builder started with five pieces; the caller appends the rest. */
    public static StringBuilder startBuilder(Object first, Object second, Object third, Object fourth, Object fifth) {
        return concat(first, second, third, fourth, fifth);
    }

    /** A toString builder started with five pieces, two of them ints. */
    public static StringBuilder startIntBuilder(String first, int second, String third, int fourth, String fifth) {
        return concat(first, second, third, fourth, fifth);
    }

    /** Appends four more pieces to a toString builder. */
    public static void appendAll(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /** Appends four more pieces to a toString builder. */
    public static void appendFields(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        appendAll(builder, first, second, third, fourth);
    }

    /** Appends four more pieces to a toString builder. */
    public static void appendPairs(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        appendAll(builder, first, second, third, fourth);
    }

    /** Appends the last two pieces and returns the text. */
    public static String appendAndBuild(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** Appends the last field and the closing text and returns the text. */
    public static String appendEnd(StringBuilder builder, Object value, Object end) {
        return appendAndBuild(builder, value, end);
    }

    /** Appends the last field and the closing text and returns the text. */
    public static String appendTail(StringBuilder builder, Object value, Object end) {
        return appendAndBuild(builder, value, end);
    }

    /** Appends the last field and the closing text and returns the text. */
    public static String finish(StringBuilder builder, Object value, Object end) {
        return appendAndBuild(builder, value, end);
    }

    /** Appends the last field and the closing text and returns the text. */
    public static String finishBuilder(StringBuilder builder, Object value, Object end) {
        return appendAndBuild(builder, value, end);
    }

    /**
     * The spoken description of a poster: the title and whichever of year, genre, duration and
     * subtitle are present, separated by commas. A year or duration of 0 or less is left out.
     */
    public static String posterDescription(Object title, Object year, Object genre, Object duration, Object subtitle) {
        StringBuilder builder = new StringBuilder(title == null ? "" : title.toString());
        for (Object part : new Object[]{year, genre, duration, subtitle}) {
            if (part == null || part instanceof Number && ((Number) part).intValue() <= 0) {
                continue;
            }
            String text = part.toString();
            if (text.isEmpty()) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(text);
        }
        return builder.toString();
    }

    /** ((value % first) + second) % third: a minute wrapped into one day, e.g. -30 into 1410. */
    public static int wrap(int value, int first, int second, int third) {
        return b.h_2.r(value, first, second, third);
    }

    /** The same minute wrap as wrap. */
    public static int wrapMinutes(int value, int first, int second, int third) {
        return wrap(value, first, second, third);
    }

    /**
     * The programme on channel number at minute time, from the repository's current programme of
     * that channel; null when there is none or it does not cover that minute.
     */
    public static Program2 buildProgramme(ChannelRepository repository, int number, int time) {
        Program2 current = repository.getCurrentProgramme(number);
        if (current == null || time < current.start || time >= current.end) {
            return null;
        }
        return current;
    }

    /** A shape with all four corners rounded by size. */
    public static t0.k0_2 rounded(CornerSize size) {
        return t0.k0_2.of(RoundedCornerShapeKt.RoundedCornerShape(size));
    }

    /** Modifier.weight(1f) for the middle of a row, filling what the other children leave. */
    public static m0.k_2 fillModifier() {
        return b.h_2.M();
    }

    /** Dp.roundToPx() inside a layout's placement block. */
    public static int roundToPx(k1.v0_2 placement, float dp) {
        return b.h_2.c(placement, dp);
    }

    /** The draw-scope stand-in that the Compose draw calls take. */
    private static v0.d_2 scope(v0.DrawScope scope) {
        return scope instanceof v0.d_2 ? (v0.d_2) scope : new v0.d_2(scope.real());
    }

    /** drawRect(color, topLeft, size); defaults as bits (2 topLeft, 4 size, 8 alpha, 16 style, 32 colorFilter, 64 blendMode). */
    public static void drawRect(v0.DrawScope scope, long color, long topLeft, long size, int defaults) {
        b.h_2.o(scope(scope), color, topLeft, size, defaults);
    }

    /** drawRect(color, topLeft, size), as drawRect. */
    public static void drawColorRect(v0.DrawScope scope, long color, long topLeft, long size, int defaults) {
        drawRect(scope, color, topLeft, size, defaults);
    }

    /** drawRect(color, topLeft, size), as drawRect. */
    public static void drawSolidRect(v0.DrawScope scope, long color, long topLeft, long size, int defaults) {
        drawRect(scope, color, topLeft, size, defaults);
    }

    /** drawRect(brush, topLeft, size, alpha, style); defaults as bits as in drawRect. */
    public static void drawBrush(v0.DrawScope scope, Brush brush, long topLeft, long size, float alpha, Object style,
            int defaults) {
        b.h_2.n(scope(scope), brush, topLeft, size, alpha, style, defaults);
    }

    /** drawRect(brush, ...), as drawBrush. */
    public static void drawGradientRect(v0.DrawScope scope, Brush brush, long topLeft, long size, float alpha, Object style,
            int defaults) {
        drawBrush(scope, brush, topLeft, size, alpha, style, defaults);
    }

    /** drawRect(brush, ...), as drawBrush. */
    public static void drawRectBrush(v0.DrawScope scope, Brush brush, long topLeft, long size, float alpha, Object style,
            int defaults) {
        drawBrush(scope, brush, topLeft, size, alpha, style, defaults);
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style); defaults as bits (2 topLeft, 4 size, 8 cornerRadius, ...). */
    public static void drawRectFill(v0.DrawScope scope, long color, long topLeft, long size, long cornerRadius, Object style,
            int defaults) {
        b.h_2.q(scope(scope), color, topLeft, size, cornerRadius, style, defaults);
    }
}
