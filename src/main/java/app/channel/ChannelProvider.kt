package app.channel

import androidx.compose.foundation.shape.CornerSize

/** A corner size given in percent of the shape's shorter side, as CornerSize(percent) makes it. */
class ChannelProvider(percent: Int) : CornerSize by CornerSize(percent)
