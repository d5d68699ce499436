// Stand-in for the scope type that Compose's read-observation registry (w.z0_2) records reads for, under its R8 name;
// the callers only hold and collect such scopes (no member is called), so it is a plain type here.
package p8;

public interface r_2 {
}
