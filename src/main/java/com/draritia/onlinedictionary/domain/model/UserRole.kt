/*
 * Enumerates user roles by string id, each with an isAddFree flag.
 */
package com.draritia.onlinedictionary.domain.model

enum class UserRole(val id: String, val isAddFree: Boolean) {
    PURE_USER("pure_user", true),
    TRANSLATE_PRO_USER("translate_pro_user", true),
    UNKNOWN("", false);

    companion object {
        /**
         * Unmatched ids yield UNKNOWN.
         */
        fun fromId(id: String) = values().find { it.id == id } ?: UNKNOWN
    }
}
