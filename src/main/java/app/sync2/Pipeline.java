package app.sync2;

/** A callback of the surface host: its clock, or the listener run when no video area is left. */
public interface Pipeline extends d8.a_2 {
}
