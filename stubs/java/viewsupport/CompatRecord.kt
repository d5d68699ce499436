// Stand-in for the Object parameters of androidx.core.util.ObjectsCompat.equals(a, b) under an invented name: R8 narrowed
// them to one class of the app's callers, which the code does not show; any object compares by its equals.
package viewsupport

typealias CompatRecord = Any
