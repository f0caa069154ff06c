/*
 * Builds the dictionary search screen in Jetpack Compose: a language top bar, a borderless query
 * field and a list of autocomplete results. SearchScreen reads SearchUiState from SearchViewModel
 * and passes the state and callbacks to the stateless SearchScreenBody, which the preview can
 * render without a view model. User actions flow back up: language and direction clicks and query
 * edits go to the view model, and a tapped result's text goes to the caller's onItemClick.
 * ListItem draws one result row with a flag icon or an equal-width blank, then the word and a
 * divider.
 */
package com.draritia.onlinedictionary.more.ui.screens.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.draritia.onlinedictionary.core.utils.toAccessibilityAnnotatedString
import com.draritia.onlinedictionary.more.R
import com.draritia.onlinedictionary.more.domain.models.AutocompleteResult
import com.draritia.onlinedictionary.more.domain.models.Language
import com.draritia.onlinedictionary.more.ui.screens.common.composables.Gap

/**
 * Binds the view model to the stateless body, so the only view-model state the UI reads is the
 * single state flow collected below.
 */
@Composable
fun SearchScreen(
    viewModel: SearchViewModel,
    onItemClick: (String) -> Unit,
) {
    // collectAsState recomposes the screen on every new SearchUiState the flow emits.
    val state by viewModel.state.collectAsState()

    // The boolean passed to navigateToLanguageSelectorScreen tells the view model which side was
    // tapped: true for the source language and false for the target.
    SearchScreenBody(
        state = state,
        onSourceLanguageClick = { viewModel.navigateToLanguageSelectorScreen(true) },
        onTargetLanguageClick = { viewModel.navigateToLanguageSelectorScreen(false) },
        onChangeDirectionClick = { viewModel.changeDirectionClick() },
        onQueryChange = viewModel::onQueryChange,
        onItemClick = onItemClick
    )
}

/**
 * Takes plain state and lambdas only, which is why SearchScreenPreview can call it directly with
 * fixed data.
 */
@Composable
private fun SearchScreenBody(
    state: SearchUiState,
    onSourceLanguageClick: () -> Unit,
    onTargetLanguageClick: () -> Unit,
    onChangeDirectionClick: () -> Unit,
    onQueryChange: (String) -> Unit,
    onItemClick: (String) -> Unit,
) {
    MaterialTheme {
        // Scaffold supplies paddingValues for the space the top bar takes, and SearchContent
        // receives them so its content can be laid out below the bar.
        Scaffold(
            topBar = {
                SearchTopBar(
                    state = state,
                    onSourceLanguageClick = onSourceLanguageClick,
                    onTargetLanguageClick = onTargetLanguageClick,
                    onChangeDirectionClick = onChangeDirectionClick
                )
            },
            containerColor = colorResource(id = R.color.windowBackground),
            contentColor = colorResource(id = R.color.windowBackground),
        ) { paddingValues ->
            SearchContent(
                state = state,
                onQueryChange = onQueryChange,
                onItemClick = onItemClick,
                paddingValues = paddingValues
            )
        }
    }
}

/**
 * Transparent container and indicator colors remove the filled background and underline, so only
 * the placeholder and text are visible.
 */
@Composable
fun BorderlessTextField(
    modifier: Modifier = Modifier,
    query: String,
    onQueryChange: (String) -> Unit
) {
    // The requester is remembered so the same instance stays attached to the TextField across
    // recompositions.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Focus the field and open the keyboard once when first shown
    LaunchedEffect(Unit) {
        // This only works because the modifier below attaches focusRequester to the TextField; the
        // effect runs after that composition.
        focusRequester.requestFocus()
        keyboardController?.show()
    }

    TextField(
        modifier = modifier.focusRequester(focusRequester),
        value = query,
        onValueChange = onQueryChange,
        placeholder = { Text(text = stringResource(id = R.string.enter_word)) },
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        ),
        textStyle = TextStyle(
            color = Color.Black,
            fontSize = 18.sp
        )
    )
}

/**
 * A row is at least 56dp tall, and the whole row is the tap target, passing result.value rather
 * than the result object.
 */
@Composable
internal fun ListItem(
    result: AutocompleteResult,
    onItemClick: (String) -> Unit,
) {
    Row(modifier = Modifier
        .defaultMinSize(minHeight = 56.dp)
        .clickable {
            onItemClick(result.value)
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A flagIconResId of 0 means no flag, so painterResource is only ever called with a
        // nonzero id.
        when {
            // The icon takes 16dp start padding plus 24dp size, 40dp in all, which matches the Gap
            // below, so words line up whether or not a flag is shown.
            result.language.flagIconResId != 0 -> {
                Image(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(24.dp),
                    painter = painterResource(id = result.language.flagIconResId),
                    contentDescription = null
                )
            }
            else -> Gap(width = 40.dp)
        }

        // With the 8dp start padding the word begins 48dp from the row edge in both branches, and
        // long words are cut to one line with an ellipsis.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 16.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            text = result.value.toAccessibilityAnnotatedString(result.language.isoCode),
            style = TextStyle(
                color = Color.Black,
                fontSize = 18.sp
            )
        )
    }
    // The divider sits outside the Row, so it is not part of the clickable area, and it starts
    // 32dp in.
    HorizontalDivider(
        modifier = Modifier.padding(start = 32.dp),
        color = colorResource(id = R.color.divider_dark_grey)
    )
}

@Preview
@Composable
fun SearchScreenPreview() {
    // Results in several languages and one very long entry exercise the flag-or-gap choice and the
    // one-line ellipsis, and all callbacks do nothing.
    SearchScreenBody(
        state = SearchUiState(
            sourceLanguage = Language.ENGLISH,
            targetLanguage = Language.SPANISH,
            autocompleteResults = listOf(
                AutocompleteResult(Language.ENGLISH, "spider"),
                AutocompleteResult(Language.ENGLISH, "elephant"),
                AutocompleteResult(Language.ENGLISH, "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident, sunt in culpa qui officia deserunt mollit anim id est laborum"),
                AutocompleteResult(Language.ENGLISH, "konik"),
                AutocompleteResult(Language.POLISH, "zebra"),
                AutocompleteResult(Language.UNKNOWN, "Unknown")
            )
        ),
        onSourceLanguageClick = {},
        onTargetLanguageClick = {},
        onChangeDirectionClick = {},
        onQueryChange = {},
        onItemClick = {}
    )
}
