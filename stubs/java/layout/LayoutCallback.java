// Stand-in for a Compose UI layout callback (run once layout completes) under an invented name: onLayout.
package layout;

public interface LayoutCallback {
    void onLayout();
}
