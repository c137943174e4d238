package app.vpn.state

/** The account screen's session state: the sign-in view model, whose logout() its session card calls. */
typealias UiState = app.viewmodel.AuthViewModel
