/*
 * Calls delayBetween with delayMillis first when reversed, second otherwise, and zero in the other
 * position.
 */
package app.tasks

class DelayOrderTask(
    private val reversed: Boolean,
    private val owner: ProtoWriter,
    private val delayMillis: Long,
) {
    suspend operator fun invoke() {
        if (reversed) owner.delayer.delayBetween(delayMillis, 0L)
        else owner.delayer.delayBetween(0L, delayMillis)
    }
}
