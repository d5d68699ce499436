// The focus animation of the item around the reader (app.animation.b0_2.j's value) under its R8 name.
package y6

typealias h_2 = app.animation.ScrollAnimation
