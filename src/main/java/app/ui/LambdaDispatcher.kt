/*
 * Dispatches on kind to one of seven three-argument bodies, each of which casts payload and the
 * arguments to the types it expects. Kinds 0, 2, 4 and 5 share one pattern: the third argument is
 * an Int of change bits, composer.R gets its low bit and a mask test, and the branch either
 * renders or calls composer.U. Kind 1 posts a SessionEndTask to the controller's mainHandler. Kind
 * 3 forwards a Throwable to an ErrorHandler. Any other kind builds a PlacementLambda and hands it
 * to scope.Y, whose result it returns; all other branches return Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import androidx.compose.runtime.MovableContent
import app.keyboard.AssetPair
import app.sync2.PrefetchLink
import app.sync2.SyncStatus
import app.sync2.TvVideoController
import app.task.Icons
import app.theme.HeroLocals
import app.theme.NavigationActions
import app.util.TextLabel
import com.zalmemex.engine.SessionEndTask

class LambdaDispatcher(
    val kind: Int,
    val payload: Any?,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (kind) {
        0 -> {
            val content = payload as g0.g_2
            val composer = second as w.f0_2
            val changed = third as Int
            // The test is false only when bit 4 is set and bit 0 is clear: changed = 16 gives
            // false, while 17 or 0 gives true.
            if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                content.f(composer, 6)
            } else {
                composer.U()
            }
            Unit
        }

        1 -> {
            val controller = payload as TvVideoController
            val asset = first as String
            val ms = second as Long
            val link = third as PrefetchLink
            controller.mainHandler.post(SessionEndTask(controller, asset, ms, link))
            Unit
        }

        2 -> {
            val status = payload as SyncStatus
            val modifier = first as m0.k_2
            val composer = second as w.f0_2
            var changed = third as Int
            // Mark whether the modifier changed since the last composition.
            if ((changed and 6) == 0) {
                // This runs only when bits 1 and 2 are both clear; it sets 4 if composer.f returns
                // true and 2 otherwise.
                changed = changed or (if (composer.f(modifier)) 4 else 2)
            }
            // Mask 0x13 keeps bits 0, 1 and 4, so 18 (bits 1 and 4 set) is the one value that
            // tests false.
            if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                // Only bits 1 to 3 (mask 0xe) are passed on.
                status.content(modifier, composer, changed and 0xe)
            } else {
                composer.U()
            }
            Unit
        }

        3 -> {
            val handler = payload as ErrorHandler
            val error = first as Throwable
            handler.handle(error)
            Unit
        }

        4 -> {
            @Suppress("UNCHECKED_CAST")
            val content = payload as MovableContent<Any?>
            val composer = second as w.f0_2
            var changed = third as Int
            if ((changed and 6) == 0) {
                // Bit 3 picks the check: when clear, composer.f is used; when set, composer.h is
                // used. A true result sets 4 and a false one sets 2.
                changed = changed or (if (if ((changed and 8) == 0) composer.f(first) else composer.h(first)) 4 else 2)
            }
            if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                composer.D(content, composer.l(), first, false)
            } else {
                composer.U()
            }
            Unit
        }

        5 -> {
            val key = payload as String
            val composer = second as w.f0_2
            val changed = third as Int
            if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                when (key) {
                    "del" -> {
                        composer.a0(-676811085)
                        // 34 / 2.0f is 17f, the same size used for the close icon.
                        Icons.Icon("backspace", 34 / 2.0f, null, false, 0L, composer, 6, 60)
                        composer.q(false)
                    }

                    "cancel" -> {
                        composer.a0(-676813009)
                        Icons.Icon("close", 34 / 2.0f, null, false, 0L, composer, 6, 60)
                        composer.q(false)
                    }

                    else -> {
                        composer.a0(-676809042)
                        TextLabel(
                            key, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            (composer.j(HeroLocals.navigation) as NavigationActions).colorFor(34, z1.s_2.r),
                            composer, 0, 0, 65534
                        )
                        composer.q(false)
                    }
                }
            } else {
                composer.U()
            }
            Unit
        }

        else -> {
            val pair = payload as AssetPair
            val scope = first as k1.m0_2
            val measurable = second as k1.j0_2
            val constraints = third as h2.a_2
            val value = constraints.a
            // maxOffset is floored at 0: with 500 minus 180 it is 320, and with 100 minus 180 it
            // becomes 0.
            var maxOffset = h2.a_2.h(value) - scope.C(120 / 2.0f)
            if (maxOffset < 0) {
                maxOffset = 0
            }
            val placeable = measurable.e(
                h2.b_2.b(
                    h2.a_2.h(value) - h2.l_2.j((pair.secondary() as Number).toInt(), 0, maxOffset),
                    h2.a_2.g(value),
                    5
                )
            )
            val width = h2.a_2.h(value)
            val height = placeable.l
            val placement = PlacementLambda(maxOffset, 2, placeable, pair)
            scope.Y(width, height, emptyMap(), placement)
        }
    }
}
