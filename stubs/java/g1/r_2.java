// Stand-in for androidx.compose.ui.input.pointer.PointerInteropFilter.DispatchToViewState under its R8 name (package-private in Compose, so its three constants are repeated here).
package g1;

public enum r_2 {
    Unknown,
    Dispatching,
    NotDispatching
}
