@file:JvmName("SessionResponseKt")

package com.draritia.onlinedictionary.data.model

import com.draritia.onlinedictionary.domain.model.SessionData
import com.draritia.onlinedictionary.domain.model.UserRole

/** DTO -> domain. */
fun SessionResponse.toDomain(): SessionData =
    SessionData(roles.map { UserRole.fromId(it) })
