/*
 * Holds a trainer language's id with its code, compared by value.
 */
package com.draritia.onlinedictionary.domain.model.presentation.trainer

data class TrainerLanguageModel(val id: String, val code: String)
