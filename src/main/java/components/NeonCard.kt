@file:JvmName("NeonCardKt")

package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.shield.StatsComposables

// The names the screens call the card and its title by; both are app.shield.StatsComposables'.

/** A section's small upper-case title above its card: StatsComposables.UppercaseLabel. */
@Composable
fun SectionTitle(text: String, modifier: T.h_2?) = StatsComposables.UppercaseLabel(text, modifier, H.j_2.of(currentComposer), 0)

/** The same title as the Kotlin screens call it, without a modifier. */
@Composable
fun SectionTitle(text: String) = SectionTitle(text, null)

/** The card: StatsComposables.ContentCard, its content a column. */
@Composable
fun NeonCard(modifier: T.h_2? = null, content: @Composable r.j_2.() -> Any?) =
    StatsComposables.ContentCard(modifier, P.a_2(0, true, content), H.j_2.of(currentComposer), 0, if (modifier == null) 1 else 0)
