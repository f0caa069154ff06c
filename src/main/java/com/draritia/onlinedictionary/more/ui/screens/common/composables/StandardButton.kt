/*
 * Renders an outlined Material button whose one-line label shrinks until it fits the button's
 * width. The label is either a literal string or a string resource; each layout that overflows
 * horizontally cuts the font to 95% and lays out again, and the text stays undrawn until a layout
 * fits. The previews render it at 40dp high and 90% width, varying the label color and corner
 * shape.
 */
package com.draritia.onlinedictionary.more.ui.screens.common.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.draritia.onlinedictionary.more.R

/**
 * The text parameter wins over textId, so textId is only resolved when text is null, and a call
 * with both null fails on the textId non-null assertion.
 */
@Composable
fun StandardButton(
    modifier: Modifier = Modifier,
    borderColor: Color = colorResource(id = R.color.colorPrimary),
    backgroundColor: Color = colorResource(id = R.color.colorPrimary),
    disabledBackgroundColor: Color = colorResource(id = R.color.seaPink),
    shape: RoundedCornerShape = RoundedCornerShape(dimensionResource(R.dimen.radius_normal)),
    @StringRes textId: Int? = null,
    text: String? = null,
    textColor: Color = Color.White,
    contentColor: Color = Color.White,
    fontSize: TextUnit = 14.sp,
    onClick: () -> Unit
) {
    // Only the enabled background is set here; every other button color keeps the ButtonDefaults
    // value.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor
    )
    val border = BorderStroke(1.dp, borderColor)
    OutlinedButton(
        onClick = { onClick.invoke() },
        modifier = modifier,
        colors = colors,
        border = border,
        shape = shape
    ) {
        // Seeded from fontSize and kept across recompositions until the label or fontSize changes,
        // so each shrink step builds on the last one.
        val fontSizeState = remember(text, textId, fontSize) { mutableStateOf(fontSize) }
        // The text is only drawn once it fits on a single line
        val showText = remember(text, textId, fontSize) { mutableStateOf(false) }
        // The Text is still measured and laid out while hidden, so onTextLayout keeps firing and
        // the oversized in-between sizes never reach the screen.
        val drawnWhenShownModifier = Modifier.drawWithContent {
            if (showText.value) drawContent()
        }
        // Worked example: starting at 14.sp, one overflow gives 13.3.sp and a second gives about
        // 12.64.sp; each new font size recomposes and lays out again until didOverflowWidth is
        // false, and only then does showText become true.
        Text(
            text = text ?: stringResource(id = textId!!),
            modifier = drawnWhenShownModifier,
            color = textColor,
            fontSize = fontSizeState.value,
            textAlign = TextAlign.Center,
            softWrap = false,
            maxLines = 1,
            onTextLayout = {
                if (it.didOverflowWidth) fontSizeState.value *= 0.95
                else showText.value = true
            })

    }
}

@Preview
@Composable
fun StandardButtonPreview() {
    StandardButton(
        modifier = Modifier
            .height(40.dp)
            .fillMaxWidth(.9f),
        textId = R.string.tab_more,
        onClick = {}
    )
}

@Preview
@Composable
fun StandardButtonLoadingPreview() {
    StandardButton(
        modifier = Modifier
            .height(40.dp)
            .fillMaxWidth(.9f),
        textId = R.string.tab_more,
        onClick = {}
    )
}

@Preview
@Composable
fun StandardButtonOutLinedPreview() {
    StandardButton(
        modifier = Modifier
            .height(40.dp)
            .fillMaxWidth(.9f),
        textId = R.string.tab_more,
        textColor = colorResource(id = R.color.colorPrimary),
        onClick = {}
    )
}

@Preview
@Composable
fun StandardButtonBigCornerPreview() {
    // The Int form of RoundedCornerShape is a percentage, so 50 rounds each end into a full
    // half-circle at any height.
    StandardButton(
        modifier = Modifier
            .height(40.dp)
            .fillMaxWidth(.9f),
        shape = RoundedCornerShape(50),
        textId = R.string.tab_more,
        onClick = {}
    )
}
