package app.ui

/** A packed offset together with a packed size (each as Compose packs two floats in a Long). */
data class SizePair(val offset: Long, val size: Long)
