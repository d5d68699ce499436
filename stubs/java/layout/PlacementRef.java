// Stand-in for the argument Compose UI hands with its layout callbacks under an invented name (the callers only cast it).
package layout;

public interface PlacementRef {
}
