// The app's view model (AuthViewModel, a TvSessionViewModel) under its R8 name.
package v6

typealias m_2 = app.pin.AuthViewModel
