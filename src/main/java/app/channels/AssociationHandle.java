package app.channels;

/** Effect: back to live; the screen moves the focus back to the live controls. */
public final class AssociationHandle implements PlayerEffect {
    public static final AssociationHandle INSTANCE = new AssociationHandle();

    private AssociationHandle() {
    }

    @Override
    public String toString() {
        return "AssociationHandle";
    }
}
