/*
 * Lists the kinds of custom dictionary section; examples is the only one.
 */
package com.draritia.onlinedictionary.domain.model.presentation

enum class CustomSectionType {
    EXAMPLES
}
