package app.channels

/** The on-screen number keypad: the digits typed so far and what they are for ("channel", "pin"). */
data class KeypadState(val digits: String, val purpose: String)
