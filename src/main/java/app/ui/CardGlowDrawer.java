package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The draw block of a card's cached background (DrawModifierFactory mode 0): the card's path filled
 * with cardColor (an ARGB int), and over it, clipped to the path, a soft glow of glowColor (a packed
 * Compose colour) filling the glowSize area at glowOffset and fading out over glowRadius beyond it.
 * Offsets and sizes are packed pixel pairs (x or width in the high 32 bits).
 */
public final class CardGlowDrawer implements Function1 {
    private static final Method TO_ARGB = t0.Mangled.method(ColorKt.class, "toArgb-8_81llA", long.class);

    public final t0.h_2 path;
    public final int cardColor;
    public final long glowColor;
    public final long glowOffset;
    public final long glowSize;
    public final long glowRadius;

    public CardGlowDrawer(t0.h_2 path, int cardColor, long glowColor, long glowOffset, long glowSize, long glowRadius) {
        this.path = path;
        this.cardColor = cardColor;
        this.glowColor = glowColor;
        this.glowOffset = glowOffset;
        this.glowSize = glowSize;
        this.glowRadius = glowRadius;
    }

    private static float high(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float low(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    @Override
    public Object invoke(Object scope) {
        v0.d_2 drawScope = (v0.d_2) scope;
        Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(drawScope.real().getDrawContext().getCanvas());
        canvas.save();
        canvas.clipPath(path.a);
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(cardColor);
        canvas.drawPath(path.a, fill);
        float left = high(glowOffset);
        float top = low(glowOffset);
        float width = high(glowSize);
        float height = low(glowSize);
        float fade = Math.max(high(glowRadius), low(glowRadius));
        float radius = Math.max(width, height) / 2.0f + fade;
        if (radius > 0.0f) {
            int color = (Integer) t0.Mangled.call(TO_ARGB, null, glowColor);
            Paint glow = new Paint(Paint.ANTI_ALIAS_FLAG);
            glow.setShader(new RadialGradient(left + width / 2.0f, top + height / 2.0f, radius,
                    new int[]{color, color, color & 0x00ffffff},
                    new float[]{0.0f, (radius - fade) / radius, 1.0f}, Shader.TileMode.CLAMP));
            canvas.drawOval(left - fade, top - fade, left + width + fade, top + height + fade, glow);
        }
        canvas.restore();
        return Unit.INSTANCE;
    }
}
