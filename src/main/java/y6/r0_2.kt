// The screen's focus engine (read from the focus CompositionLocal; currentKey, requestFocus) under its R8 name.
package y6

typealias r0_2 = app.animation.FocusEngine
