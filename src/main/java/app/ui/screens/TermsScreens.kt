/*
 * Draws the terms screen as a full-size column. A gradient header bar holds a back button, a glyph
 * and the localized terms title, and a lazy list of sections follows it. The list items come from
 * ContentLambda5 built with 5 and applied to the list's scope. Each section is a title and body
 * pair drawn by the private showHeading. The TermsScreens object holds the colours these parts
 * use. It also has a showHeading forwarder that takes an explicit composer and change flags and
 * runs the composable through app.bridge.composable.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.context.application
import com.valtetro.app.R

object TermsScreens {
            val headerGradientStart = Color(0xFF7A3E00)
            val headerGradientEnd = Color(0xFF9A5000)

            val titleColor = Color(0xFFFEF9F4)
            val accentColor = Color(0xFF3D1F00)
            val bodyColor = Color(0xFFA07850)

    /** showHeading as the compiled terms sections call it (SectionItemRenderer 6-14, 17-19). */
    fun showHeading(title: String, body: String, composer: b1.k0_2, changed: Int) =
        app.bridge.composable(composer) { app.ui.screens.showHeading(title, body) }
        }

@Composable
fun showTermsScreen(onBack: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(TermsScreens.titleColor)
    ) {
        // Header bar: back button on the left, icon and title centred on a gradient
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.horizontalGradient(
                        listOf(TermsScreens.headerGradientStart, TermsScreens.headerGradientEnd)
                    )
                )
                .padding(horizontal = 4.dp, vertical = 14.dp)
        ) {
            // The button is aligned to the start edge while the title column is centred in the
            // same Box, so the title stays centred whatever width the button takes.
            IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart)) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The escaped glyph is drawn at 20sp as a decorative mark above the title.
                Text("\ud83d\udcdc", fontSize = 20.sp)
                // The title string is read through the application context, not the composition's
                // local context.
                Text(
                    text = application.getString(R.string.terms_title),
                    style = MaterialTheme.typography.headlineMedium.copy(color = Color.White)
                )
            }
        }
        // ContentLambda5(5) returns a function that is applied to this LazyListScope to add the
        // section items. These get 20dp padding on every side and 16dp between sections.
        LazyColumn(
            contentPadding = PaddingValues(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The sections are the first commit's items (ContentLambda5 kind 5 over ScreenLambdaCache.section1..14).
            ContentLambda5(5)(this)
        }
    }
}

/**
 * Private, so code outside this file reaches it only through TermsScreens.showHeading, which
 * passes the same title and body. The title uses the header's start gradient colour and the body
 * uses accentColor, with 6dp between them.
 */
@Composable
private fun showHeading(title: String, body: String) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleSmall.copy(
                color = TermsScreens.headerGradientStart,
                fontWeight = FontWeight.SemiBold
            )
        )
        // The fixed 22sp line height overrides the theme's bodyMedium spacing, so long paragraphs
        // keep the same line spacing whatever the theme sets.
        Text(
            text = body,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = TermsScreens.accentColor,
                lineHeight = 22.sp
            )
        )
    }
}
