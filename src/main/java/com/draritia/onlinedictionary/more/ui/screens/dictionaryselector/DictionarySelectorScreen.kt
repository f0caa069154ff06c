/*
 * Renders a selection screen for offline dictionaries and passes the user's choice back to a view
 * model. DictionarySelectorScreen collects the view model's state and hands it, with callbacks, to
 * a private body that wraps a Material scaffold around a top bar and a content area. Picking a
 * dictionary first reports it to the view model and then runs the close callback. OfflineItemRow
 * draws one entry as source flag, source name, a two-way arrow, translation flag, translation name
 * and a trailing arrow, dimmed when not downloaded.
 */
package com.draritia.onlinedictionary.more.ui.screens.dictionaryselector

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.draritia.onlinedictionary.more.R
import com.draritia.onlinedictionary.more.domain.models.OfflineDictionaryProduct

@Composable
fun DictionarySelectorScreen(
    viewModel: DictionarySelectorViewModel,
    onCloseClick: () -> Unit
) {
    // collectAsState subscribes to the view model's state, so each new emitted state recomposes
    // the body with the latest rows.
    val state by viewModel.state.collectAsState()
    // The selection is recorded on the view model before onCloseClick runs, so the choice is
    // stored before the close callback fires; the top bar receives onCloseClick alone, which
    // closes without selecting.
    DictionarySelectorBody(state, { viewModel.onDictionarySelected(it); onCloseClick() }, onCloseClick)
}

@Composable
private fun DictionarySelectorBody(
    state: DictionarySelectorUIState,
    onDictionarySelected: (OfflineDictionaryProduct) -> Unit,
    onCloseClick: () -> Unit
) {
    // A MaterialTheme with default arguments provides the theme values that Scaffold and the
    // nested composables read.
    MaterialTheme() {
        Scaffold(
            topBar = { DictionarySelectorTopBar(onCloseClick) },
            backgroundColor = colorResource(id = R.color.windowBackground),
            contentColor = colorResource(id = R.color.windowBackground),
            content = { DictionarySelectorContent(state, onDictionarySelected) }
        )
    }
}

@Composable
fun OfflineItemRow(
    modifier: Modifier = Modifier,
    offlineItem: DictionarySelectorRowViewModel
) {
    // Both language names are formatted into one accessibility string, which the row's semantics
    // block below announces as a single description.
    val offlineLabel = stringResource(
        R.string.accessibility_offline_dictionary_label,
        stringResource(id = offlineItem.offlineItem.source),
        stringResource(id = offlineItem.offlineItem.translation)
    )
    Row(
        modifier = modifier
            .height(60.dp)
            .padding(horizontal = 16.dp).fillMaxHeight()
            .alpha(if (offlineItem.isDownloaded) 1f else 0.2f)
            .semantics { contentDescription = offlineLabel },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each child clears its own semantics so a screen reader reads only the row's combined
        // label instead of announcing every flag and name again.
        Image(
            painter = painterResource(id = offlineItem.offlineItem.sourceFlag),
            contentDescription = "",
            Modifier.clearAndSetSemantics { })
        Spacer(Modifier.width(dimensionResource(R.dimen.padding_small)))
        Text(
            text = stringResource(id = offlineItem.offlineItem.source),
            Modifier.clearAndSetSemantics { },
            color = colorResource(id = R.color.textColorPrimary),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
        )
        Spacer(Modifier.width(dimensionResource(R.dimen.padding_small)))
        Image(
            painter = painterResource(id = R.drawable.arrows_both_way),
            contentDescription = "",
            Modifier.clearAndSetSemantics { })
        Spacer(Modifier.width(dimensionResource(R.dimen.padding_small)))
        Image(
            painter = painterResource(id = offlineItem.offlineItem.translationFlag),
            contentDescription = "",
            Modifier.clearAndSetSemantics { })
        Spacer(Modifier.width(dimensionResource(R.dimen.padding_small)))
        Text(
            text = stringResource(id = offlineItem.offlineItem.translation),
            Modifier.clearAndSetSemantics { },
            color = colorResource(id = R.color.textColorPrimary),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )
        // The weighted spacer takes all leftover width, pushing the forward arrow to the row's
        // trailing edge whatever the name lengths.
        Spacer(Modifier.weight(1f))
        Icon(
            painter = painterResource(id = R.drawable.arrow_forward),
            contentDescription = null,
            Modifier.size(20.dp).clearAndSetSemantics { },
            tint = colorResource(id = R.color.textColorPrimary)
        )
    }
}

/**
 * The preview passes five rows of the same product, two downloaded and three not, so both opacity
 * states appear, and uses empty lambdas because selecting or closing has no effect in a preview.
 */
@Preview(showBackground = true)
@Composable
private fun DictionarySelectorScreenPreview() {
    DictionarySelectorBody(
        state = DictionarySelectorUIState(
            listOf(
                DictionarySelectorRowViewModel(OfflineDictionaryProduct.DE_EN, true),
                DictionarySelectorRowViewModel(OfflineDictionaryProduct.DE_EN, true),
                DictionarySelectorRowViewModel(OfflineDictionaryProduct.DE_EN, false),
                DictionarySelectorRowViewModel(OfflineDictionaryProduct.DE_EN, false),
                DictionarySelectorRowViewModel(OfflineDictionaryProduct.DE_EN, false),
            )
        ),
        onDictionarySelected = { },
        { }
    )
}
