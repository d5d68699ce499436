// Stand-in for androidx.compose.ui.res.ResourceResolutionException under an invented name; kind is R8's selector of
// the merged exception class (0 here) and chooses nothing else.
package errors

import androidx.compose.ui.res.ResourceResolutionException

@Suppress("UNUSED_PARAMETER")
fun ResourceLoadException(message: String, cause: Throwable, kind: Int): ResourceResolutionException =
    ResourceResolutionException(message, cause)
