/*
 * Walks a hash table's control words eight bytes at a time and yields each slot whose control byte
 * is below 128, meaning its top bit is clear. At each step the matching entry, key, value or
 * element goes with this continuation to the collector's c. The scan position is then saved in
 * fields so that label 1 can go on from the following slot. invoke builds a fresh instance of the
 * same kind through k.
 */
package coroutine.table

import wrapper.SetWrapper

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Yields the occupied slots of a hash table one at a time: map entries (kind 0), map keys (kind 1),
 * map values (kind 2) or set elements (kind 3).
 */
class LookupContinuation(val source: Any?, completion: Continuation<Any?>?, val kind: Int) :
  w7.h_2(completion),
  (Any?, Any?) -> Any? {

  override fun invoke(p1: Any?, p2: Any?): Any? =
    (k(p1 as l8.j_2, p2 as Continuation<*>) as LookupContinuation).m(Unit)

  @Suppress("UNCHECKED_CAST")
  override fun k(value: Any?, completion: Continuation<*>): Continuation<*> {
    val continuation = when (kind) {
      0 -> LookupContinuation(source as MapView, completion as Continuation<Any?>, 0)
      1 -> LookupContinuation(source as MapView, completion as Continuation<Any?>, 1)
      2 -> LookupContinuation(source as ValuesView, completion as Continuation<Any?>, 2)
      else -> LookupContinuation(source as SetWrapper, completion as Continuation<Any?>, 3)
    }
    continuation.collector = value
    return continuation
  }

  var collector: Any? = null

  var label = 0

  /**
   * The fields from here on mirror the locals of m and are written only just before suspending.
   */
  var slots: LongArray? = null

  var values: Any? = null

  var outerIndex = 0

  var innerIndex = 0

  var bits = 0L

  var index = 0

  var length = 0

  override fun m(result: Any?): Any? {
    var innerIndex = 0
    var length = 0
    var bits = 0L
    var outerIndex: Int
    val index: Int
    val slots: LongArray
    val values: Any?
    val collector: l8.j_2
    var found = false
    when (label) {
      0 -> {
        collector = this.collector as l8.j_2
        when (kind) {
          0 -> {
            val view = source as MapView
            values = view
            slots = view.map.metadata
          }
          1 -> {
            val map = (source as MapView).map
            values = map.keys
            slots = map.metadata
          }
          2 -> {
            val map = (source as ValuesView).map as SlotMap
            values = map.values
            slots = map.metadata
          }
          else -> {
            val set = (source as SetWrapper).set
            values = set.elements
            slots = set.metadata
          }
        }
        // The last word scanned sits at size - 2, so fewer than two words means there is nothing
        // to yield; a three-word array scans words 0 and 1.
        index = slots.size - 2
        if (index < 0) {
          return Unit
        }
        outerIndex = 0
      }
      1 -> {
        innerIndex = this.innerIndex
        length = this.length
        bits = this.bits
        outerIndex = this.outerIndex
        index = this.index
        slots = this.slots!!
        values = this.values
        collector = this.collector as l8.j_2
        // step past the slot yielded before suspending
        while (true) {
          bits = bits shr 8
          // Running out of bytes moves on to the next word only when this was a full eight-byte
          // word and not the last one; otherwise the walk ends.
          if (++innerIndex >= length) {
            if (length == 8 && outerIndex != index) {
              outerIndex++
              break
            }
            return Unit
          }
          if ((bits and 0xFFL) < 128L) {
            found = true
            break
          }
        }
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    if (!found) {
      // scan the control words group by group for the next occupied slot
      scan@ while (true) {
        bits = slots[outerIndex]
        // A word is skipped whole when each of its eight bytes has its top bit set and its lowest
        // bit clear, because then none of them can be below 128.
        if (((bits.inv() shl 7) and bits and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
          // length is 8 before the last word and 7 on it. When outerIndex is below index, the
          // inverted difference is non-negative and the shift yields 0. When they are equal, 0
          // inverts to -1 and the shift yields 1.
          length = 8 - ((outerIndex - index).inv() ushr 31)
          innerIndex = 0
          while (innerIndex < length) {
            if ((bits and 0xFFL) < 128L) {
              break@scan
            }
            bits = bits shr 8
            innerIndex++
          }
          if (length != 8) {
            return Unit
          }
        }
        if (outerIndex == index) {
          return Unit
        }
        outerIndex++
      }
    }
    // Each word covers eight slots, so word 2, byte 3 gives slot 19.
    val slot = (outerIndex shl 3) + innerIndex
    val element: Any? = if (kind == 0) {
      val map = (values as MapView).map
      MapEntry(map.keys[slot], map.values[slot])
    } else {
      (values as Array<*>)[slot]
    }
    this.collector = collector
    this.values = values
    this.slots = slots
    this.index = index
    this.outerIndex = outerIndex
    this.bits = bits
    this.length = length
    this.innerIndex = innerIndex
    label = 1
    collector.c(element, this)
    return COROUTINE_SUSPENDED
  }

}
