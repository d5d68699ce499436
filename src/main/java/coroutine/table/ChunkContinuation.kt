/*
 * Drives a resumable walk over a ChunkTable's linked slots. Label 0 starts at the head link, and
 * label 1 restores the position saved before the previous suspension. Each step writes the index
 * into target.current, hands the element and this continuation to the collector's c, and then
 * suspends. invoke builds a fresh instance through k, which stores the collector in owner.
 */
package coroutine.table

import chunk.ChunkOutput

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Yields the elements of a [ChunkTable] in link order, starting at its head and recording
 * each visited index in [target].
 */
class ChunkContinuation(val source: ChunkTable, val target: ChunkOutput, completion: Continuation<Any?>?) :
  w7.h_2(completion),
  (Any?, Any?) -> Any? {

  override fun invoke(p1: Any?, p2: Any?): Any? =
    (k(p1 as l8.j_2, p2 as Continuation<*>) as ChunkContinuation).m(Unit)

  @Suppress("UNCHECKED_CAST")
  override fun k(
    value: Any?,
    completion: Continuation<*>
  ): Continuation<*> = ChunkContinuation(source, target, completion as Continuation<Any?>).also {
    it.owner = value
  }

  var owner: Any? = null

  /**
   * position and the three fields after it are saved just before each suspension and are read back
   * when label is 1.
   */
  var position = 0

  var offsets: LongArray? = null

  var table: ChunkTable? = null

  var output: ChunkOutput? = null

  var label = 0

  override fun m(result: Any?): Any? {
    val collector: l8.j_2
    val table: ChunkTable
    val offsets: LongArray
    val nextOffset: Int
    val nextTarget: ChunkOutput
    when (label) {
      0 -> {
        collector = owner as l8.j_2
        table = source
        val source = table.slots
        offsets = source.links
        nextOffset = source.head
        nextTarget = target
      }
      1 -> {
        nextOffset = position
        offsets = this.offsets!!
        table = this.table!!
        nextTarget = output!!
        collector = owner as l8.j_2
      }
      else -> error("call to 'resume' before 'invoke' with coroutine")
    }
    // Int.MAX_VALUE ends the walk whether it comes from the head or from a link's 31-bit next
    // field, whose all-ones value equals it.
    if (nextOffset == Int.MAX_VALUE) {
      return Unit
    }
    // the following index is packed into the link word above bit 31
    val nextOffsetNext = ((offsets[nextOffset] shr 31) and 0x7fffffffL).toInt()
    nextTarget.current = nextOffset
    val nextData = table.slots.elements[nextOffset]
    this.owner = collector
    this.output = nextTarget
    this.table = table
    this.offsets = offsets
    // position keeps the unpacked next index so the next resume starts there; a link word of 5L
    // shl 31, for example, gives 5.
    position = nextOffsetNext
    label = 1
    collector.c(nextData, this)
    return COROUTINE_SUSPENDED
  }

}
