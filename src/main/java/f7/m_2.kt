// The day label of a guide minute (DayLabelFormatter) under its R8 name.
package f7

typealias m_2 = app.playback.DayLabelFormatter
