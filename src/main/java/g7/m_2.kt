// Channel availability (AvailabilityStatus) under its R8 name.
package g7

typealias m_2 = app.guide.AvailabilityStatus
