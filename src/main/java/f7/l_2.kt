// The view model's small actions (StateAction; kind 0 reads the clock's current minute) under their R8 name.
package f7

typealias l_2 = app.playback.StateAction
