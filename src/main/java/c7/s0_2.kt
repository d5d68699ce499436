// The focus effect of RecordingsEffects (RecordSelectionCoroutine) under its R8 name.
package c7

typealias s0_2 = app.guide.ui.RecordSelectionCoroutine
