package app.time

/** A point in time, in milliseconds since the epoch. */
class Timestamp(val value: Long) {
    override fun equals(other: Any?): Boolean = other is Timestamp && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "Timestamp($value)"

    companion object {
        /** A time before the epoch cannot be resolved to a guide position. */
        @JvmStatic
        fun isInvalid(ms: Long): Boolean = ms < 0L
    }
}
