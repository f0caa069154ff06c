/*
 * Draws a full-width 56dp bar in the primary color with a source-language selector and, when the
 * source language is not single-direction, a swap icon and a target-language selector. Each part
 * only forwards taps to the caller's callbacks. The bar keeps no state, so a change shows only
 * once the caller passes in updated languages. The private LanguageSelector draws each
 * flag-name-arrow group. Two previews render an English–Danish pair and GERMAN_SPELLING_DICTIONARY
 * with UNKNOWN.
 */
package com.draritia.onlinedictionary.more.ui.screens.common.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.draritia.onlinedictionary.more.R
import com.draritia.onlinedictionary.more.domain.models.Language

@Composable
fun LanguageSelectorBar(
    sourceLanguage: Language,
    targetLanguage: Language,
    onSourceLanguageClick: () -> Unit,
    onTargetLanguageClick: () -> Unit,
    onChangeDirectionClick: () -> Unit,
) {
    // The 16dp horizontal padding comes off before weights are shared out: on a 360dp-wide screen,
    // 328dp is split 0.45/0.1/0.45, giving about 147.6dp per selector and 32.8dp for the swap
    // icon.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(color = colorResource(R.color.colorPrimary))
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The whole weighted area is tappable, not just the flag and text, because clickable is
        // applied to the modifier passed into LanguageSelector's Row.
        LanguageSelector(
            modifier = Modifier
                .weight(0.45f)
                .clickable(onClick = onSourceLanguageClick),
            language = sourceLanguage
        )

        // For a single-direction source, targetLanguage, onTargetLanguageClick and
        // onChangeDirectionClick are never used. The source selector's 0.45 is then the only
        // weight in the Row, so that selector takes all the remaining width.
        if (!sourceLanguage.isSingleDirection) {
            // The interaction source is remembered so it survives recomposition, and the unbounded
            // ripple can spread past the narrow icon's bounds.
            val source = remember { MutableInteractionSource() }
            val indication = ripple(bounded = false)

            Icon(
                painter = painterResource(R.drawable.arrows_both_way),
                contentDescription = stringResource(R.string.accessibility_switch_languages_button),
                modifier = Modifier
                    .weight(0.1f)
                    .clickable(
                        interactionSource = source,
                        indication = indication,
                        onClick = onChangeDirectionClick,
                    ),
                tint = Color.White
            )

            LanguageSelector(
                modifier = Modifier
                    .weight(0.45f)
                    .clickable(onClick = onTargetLanguageClick),
                language = targetLanguage
            )
        }
    }
}

/**
 * Callers set the size and click behavior through modifier. The inner Row centers the flag, name
 * and arrow within whatever width the caller gives it.
 */
@Composable
private fun LanguageSelector(
    modifier: Modifier = Modifier,
    language: Language,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The flag has no content description because the language name text beside it already
        // identifies the language.
        Image(
            painter = painterResource(language.flagIconResId),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )

        Gap(4.dp)

        // Names are resolved from resources and uppercased; long ones wrap to a second line and
        // are then cut off with an ellipsis.
        Text(
            text = stringResource(language.nameResId).uppercase(),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        Gap(4.dp)

        Icon(
            painter = painterResource(R.drawable.ic_arrow_down),
            contentDescription = null,
            modifier = Modifier.size(10.dp),
            tint = Color.White
        )
    }
}

@Preview
@Composable
fun LanguageSelectorBarPreview() {
    LanguageSelectorBar(
        sourceLanguage = Language.ENGLISH,
        targetLanguage = Language.DANISH,
        onSourceLanguageClick = {},
        onTargetLanguageClick = {},
        onChangeDirectionClick = {}
    )
}

@Preview
@Composable
fun LanguageSelectorWithUnknownLanguageBarPreview() {
    LanguageSelectorBar(
        sourceLanguage = Language.GERMAN_SPELLING_DICTIONARY,
        targetLanguage = Language.UNKNOWN,
        onSourceLanguageClick = {},
        onTargetLanguageClick = {},
        onChangeDirectionClick = {}
    )
}
