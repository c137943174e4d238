package components

import app.shield.StatsComposables

/** A settings card's pieces under the names the settings screen calls them by: app.shield.StatsComposables' switch row and colour. */
object SettingCard {
    /** StatsComposables.CheckboxRow, with the caller's composer and changed bits. */
    @JvmStatic
    fun SettingCardItem(title: String, description: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, disabled: Boolean,
                        composer: H.j_2, changed: Int) =
        StatsComposables.CheckboxRow(title, description, checked, onCheckedChange, disabled, composer, changed)

    /** Colour of a ping value: StatsComposables.speedColor. */
    @JvmStatic
    fun pingColor(ping: Int): Long = StatsComposables.speedColor(ping)
}
