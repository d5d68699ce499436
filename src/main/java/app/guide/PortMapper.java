package app.guide;

import java.util.ArrayList;
import java.util.List;

/** The screens visited, most recent last, kept by the auth view model. */
public final class PortMapper {
    public final List entries = new ArrayList<>();
}
