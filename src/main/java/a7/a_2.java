package a7;

/** A top-level category of the home menu: its id, icon name and label (an app.palette.Category). */
public final class a_2 extends app.palette.Category {
    public a_2(String id, String icon, String label) {
        super(id, icon, label);
    }
}
