/*
 * Lays out a full-width query field, a divider and a lazy list of autocomplete results in one
 * column inside the caller's paddingValues. The field shows state.query and sends edits to
 * onQueryChange, so the field text and the result list both come from the caller's state.
 */
package com.draritia.onlinedictionary.more.ui.screens.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.draritia.onlinedictionary.more.R

/**
 * The query field above the autocomplete results; a click on a result reports its text.
 */
@Composable
fun SearchContent(
    state: SearchUiState,
    onQueryChange: (String) -> Unit,
    onItemClick: (String) -> Unit,
    paddingValues: PaddingValues,
) {
    // paddingValues is applied before fillMaxSize, so the column fills only what is left inside
    // the caller's insets.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
    ) {
        BorderlessTextField(
            modifier = Modifier.fillMaxWidth(),
            query = state.query,
            onQueryChange = onQueryChange
        )
        HorizontalDivider(color = colorResource(id = R.color.divider_dark_grey))
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Rows are keyed by position; each result string becomes one ListItem.
            items(state.autocompleteResults) { result ->
                ListItem(
                    result = result,
                    onItemClick = onItemClick
                )
            }
        }
    }
}
