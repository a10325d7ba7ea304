/*
 * Shows memorial media as a full-screen dialog slideshow, one item at a time. It keeps no state of
 * its own: the caller owns currentIndex and updates it through onPrevious and onNext, then
 * recomposes with the new value. Inside one black Box, the image or a fallback message is drawn
 * first, then the caption band, the position counter, the close button and the arrow row. Because
 * later Box children draw on top, the controls layer over the image.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valtetro.app.R
import app.context.AppContextHolder

/**
 * media must not be empty, because coerceIn(0, -1) throws when lastIndex is -1. currentIndex may
 * be out of range; it is clamped for display but used raw for enabling the arrows.
 */
@Composable
internal fun MemorialSlideshow(
    media: List<com.valtetro.app.data.model.MemorialMedia>,
    currentIndex: Int,
    onDismiss: () -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
) {
    // Turning off usePlatformDefaultWidth lets the dialog content fill the screen width instead of
    // the platform's default dialog width. A back press or outside tap calls onDismiss.
    androidx.compose.ui.window.Dialog(
        onDismissRequest = onDismiss,
        properties = androidx.compose.ui.window.DialogProperties(usePlatformDefaultWidth = false),
    ) {
        androidx.compose.foundation.layout.Box(
            contentAlignment = androidx.compose.ui.Alignment.Center,
            modifier = androidx.compose.ui.Modifier.fillMaxSize().background(Color.Black)
        ) {
            // The index is clamped so a stale position still shows a valid slide.
            val item = media[currentIndex.coerceIn(0, media.lastIndex)]

            // A blank storageUrl shows a localized "unavailable" message in place of the image.
            // Otherwise the image is fitted inside the full width and 85% of the height, which
            // leaves room below for the caption band.
            if (item.storageUrl.isNotBlank()) {
                coil.compose.AsyncImage(
                    model = item.storageUrl,
                    contentDescription = item.caption,
                    contentScale = androidx.compose.ui.layout.ContentScale.Fit,
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth().fillMaxHeight(0.85f)
                )
            } else {
                Text(
                    AppContextHolder.application.getString(R.string.memorial_slide_unavailable),
                    modifier = androidx.compose.ui.Modifier.padding(24.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium.copy(color = Color.White)
                )
            }

            // The caption band is drawn only for non-blank captions. Its 75% black background
            // keeps white text readable over the image.
            if (item.caption.isNotBlank()) {
                androidx.compose.foundation.layout.Box(
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .align(androidx.compose.ui.Alignment.BottomCenter)
                        .background(Color.Black.copy(alpha = 0.75f))
                        .padding(horizontal = 20.dp, vertical = 16.dp)
                ) {
                    Text(
                        item.caption,
                        modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge.copy(color = Color.White)
                    )
                }
            }

            Surface(
                modifier = androidx.compose.ui.Modifier
                    .align(androidx.compose.ui.Alignment.TopCenter)
                    .padding(top = 16.dp),
                shape = RoundedCornerShape(16.dp),
                color = Color.Black.copy(alpha = 0.5f)
            ) {
                // The counter is one-based and uses the clamped index. For example, currentIndex 7
                // with 5 items shows "5 / 5", and index 0 shows "1 / 5".
                Text(
                    text = "${currentIndex.coerceIn(0, media.lastIndex) + 1} / ${media.size}",
                    color = Color.White,
                    modifier = androidx.compose.ui.Modifier.padding(horizontal = 16.dp)
                )
            }

            // Close sits at the top-right corner and calls the same onDismiss as the dialog's own
            // dismiss request.
            IconButton(
                onClick = onDismiss,
                modifier = androidx.compose.ui.Modifier
                    .align(androidx.compose.ui.Alignment.TopEnd)
                    .padding(8.dp)
                    .size(40.dp)
                    .background(Color.Black.copy(alpha = 0.5f), CircleShape)
            ) { Icon(Icons.Filled.Close, AppContextHolder.getString(R.string.content_desc_close), tint = Color.White, modifier = androidx.compose.ui.Modifier.size(20.dp)) }

            // SpaceBetween pushes the two arrow buttons to the left and right edges of a
            // full-width row centered vertically over the slide.
            Row(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .align(androidx.compose.ui.Alignment.Center),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            ) {
                // Back is disabled on the first slide. With a stale index such as 7 out of 5
                // items, it stays enabled because the raw index is compared.
                IconButton(
                    onClick = onPrevious,
                    enabled = currentIndex > 0,
                    modifier = androidx.compose.ui.Modifier.size(52.dp).background(Color.Black.copy(alpha = 0.4f), CircleShape)
                ) { Icon(Icons.Filled.ArrowBack, AppContextHolder.getString(R.string.common_go_back), tint = Color.White) }

                // Next is disabled once the raw index reaches lastIndex or beyond. For example,
                // index 4 of 5 items, where lastIndex is 4, disables it.
                IconButton(
                    onClick = onNext,
                    enabled = currentIndex < media.lastIndex,
                    modifier = androidx.compose.ui.Modifier.size(52.dp).background(Color.Black.copy(alpha = 0.4f), CircleShape)
                ) { Icon(Icons.Filled.ArrowForward, AppContextHolder.getString(R.string.common_next), tint = Color.White) }
            }
        }
    }
}
