/*
 * Holds a window's bounds and density as a value, with equals and hashCode covering both fields.
 * The Rect constructor wraps a Rect in a_2, and toRect builds a Rect from the bounds again.
 */
package window.metrics

import android.graphics.Rect

import f6.a_2

public class WindowMetrics(val bounds: a_2, val density: Float) {

  constructor(bounds: Rect, density: Float) : this(a_2(bounds), density)

  /**
   * The a, b_3, c and d of bounds fill Rect's left, top, right and bottom, in that order.
   */
  fun toRect(): Rect = Rect(bounds.a, bounds.b_3, bounds.c, bounds.d)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WindowMetrics) return false
    return bounds == other.bounds && density == other.density
  }

  override fun hashCode(): Int {
    var result = bounds.hashCode()
    result = 31 * result + density.hashCode()
    return result
  }

  override fun toString(): String {
    return "WindowMetrics(_bounds=$bounds, density=$density)"
  }

}
