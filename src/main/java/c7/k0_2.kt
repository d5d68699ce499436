// The recordings model's derived values and retry action (ScheduleComputer kinds 0-4) under their R8 name.
package c7

typealias k0_2 = app.guide.ui.ScheduleComputer
