package app.ds;

import app.theme.ThemeColors;
import app.theme.ThemeShapes;

/**
 * The palette as the design-system tiles name it (StateSetterAction takes it); app.theme.ChannelInfo extends it,
 * so one palette object serves both names.
 */
public class DsColors extends app.theme.ChannelCard {
    protected DsColors(ThemeColors colors, ThemeShapes shapes, long secondaryText) {
        super(colors, shapes, secondaryText);
    }
}
