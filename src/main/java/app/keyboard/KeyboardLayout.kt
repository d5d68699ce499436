package app.keyboard

/** The letter layout of the on-screen keyboard, a setting: Qwerty rows or the letters in alphabetical order. */
enum class KeyboardLayout {
    Qwerty,
    Alphabetical,
}
