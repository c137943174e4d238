package app.ui2

import android.app.Application
import app.viewmodel.AuthViewModel

/**
 * The sign-in view model under the name the navigation graph uses; its state and jobs are
 * [AuthViewModel]'s, which the screen's handlers are typed against.
 */
class LoginViewModel(app: Application) : AuthViewModel(app)
