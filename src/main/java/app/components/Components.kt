@file:JvmName("Components")
package app.components

import app.shield.StatsComposables

// The names the home screen calls the cards, titles and tiles by; each is app.shield.StatsComposables', given the
// caller's composer, changed and default bits.

/** The card (StatsComposables.ContentCard) holding content given as a P.a_2 or the library's composable lambda. */
fun Card(modifier: T.h_2?, content: Any?, composer: H.j_2, changed: Int, default: Int) =
    StatsComposables.ContentCard(modifier, content as? P.a_2 ?: P.a_2(0, true, content), composer, changed, default)

/** The section title: StatsComposables.UppercaseLabel. */
fun SectionTitle(title: String, modifier: T.h_2?, composer: H.j_2, changed: Int) =
    StatsComposables.UppercaseLabel(title, modifier, composer, changed)

/** An icon, a label and a value: StatsComposables.IconValueRow. */
fun StatTile(icon: g0.d_2, label: String, value: String, color: Long, highlight: Boolean, modifier: T.h_2, composer: H.j_2,
             changed: Int, default: Int) =
    StatsComposables.IconValueRow(icon, label, value, color, highlight, modifier, composer, changed, default)

/** A byte rate in Б/с, КБ/с or МБ/с: StatsComposables.formatSpeed. */
fun formatBytes(bytes: Long): String = StatsComposables.formatSpeed(bytes)
