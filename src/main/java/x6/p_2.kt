// The focus button's tone (ButtonStyle) under its R8 name.
package x6

typealias p_2 = app.keyboard.ButtonStyle
