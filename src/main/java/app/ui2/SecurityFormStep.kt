package app.ui2

/** Steps of the password change form: the passwords, then the code sent by e-mail. */
enum class SecurityFormStep { FORM, CODE }
