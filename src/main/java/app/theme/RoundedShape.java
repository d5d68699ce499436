package app.theme;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** A ThemeShape with rounded corners, whose a() is the RoundedCornerShape itself (the TV tiles read it so). */
public class RoundedShape extends ThemeShape {
    private final s.d_2 rounded;

    public RoundedShape(RoundedCornerShape shape) {
        super(shape);
        this.rounded = new s.d_2(shape);
    }

    @Override
    public s.d_2 a() {
        return rounded;
    }
}
