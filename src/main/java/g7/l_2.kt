// A channel (Channel) under its R8 name.
package g7

typealias l_2 = app.guide.Channel
