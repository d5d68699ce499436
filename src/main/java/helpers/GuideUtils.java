package helpers;

/** The screens' shared helpers under the name some hand-expanded composables import: app.util.GuideUtils. */
public final class GuideUtils extends app.util.GuideUtils {
    private GuideUtils() {
    }
}
