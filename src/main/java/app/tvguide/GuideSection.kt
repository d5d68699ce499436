package app.tvguide

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * A value the guide shows for a while (pending, null when none), the id of the request that set it
 * and how long it stays; AutoHideCoroutine clears it after that time unless a newer request came.
 */
class GuideSection(delayMillis: Long) {
    val idState: MutableIntState = mutableIntStateOf(0)
    val pending: MutableState<Any?> = mutableStateOf(null)
    val delayMillisState: MutableLongState = mutableLongStateOf(delayMillis)
}
