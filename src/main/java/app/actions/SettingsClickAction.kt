package app.actions

/** Home header/card click: kind 1 runs the navigation callback it was given. */
class SettingsClickAction(private val kind: Int, private val target: () -> Unit) : () -> Unit {
    override fun invoke() = target()
}
