// The restart lambda of RecordingInfo (ComposeIconWrapper) under its R8 name.
package c7

typealias q0_2 = app.guide.ui.ComposeIconWrapper
