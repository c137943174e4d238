package app.viewmodel

/** Steps of the sign-in screen: credentials, e-mail verification, password reset. */
enum class AuthFlowStep { CREDENTIALS, VERIFY, RESET }

typealias AuthStep = AuthFlowStep
