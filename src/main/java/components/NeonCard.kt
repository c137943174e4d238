@file:JvmName("NeonCardKt")

package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/** A section's small upper-case title above its card. */
@Composable
fun SectionTitle(text: String, modifier: T.h_2?) {
    Text(text.uppercase(), (modifier ?: Modifier).padding(start = 4.dp, bottom = 8.dp),
        color = Color(AppColors.textSecondary.toULong()), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
}

/** The same title as the Kotlin screens call it, without a modifier. */
@Composable
fun SectionTitle(text: String) = SectionTitle(text, null)

/** A rounded full-width card on the card colour; its content is a column. */
@Composable
fun NeonCard(modifier: T.h_2? = null, content: @Composable r.j_2.() -> Any?) {
    Column((modifier ?: Modifier).fillMaxWidth()
        .background(Color(AppColors.cardBackground.toULong()), RoundedCornerShape(14.dp)).padding(14.dp)) {
        r.j_2(this).content()
    }
}
