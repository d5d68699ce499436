// The factory that builds a channel's recordings model (DayScheduleAction kind 0) under its R8 name.
package c7

typealias j0_2 = app.guide.ui.DayScheduleAction
