/*
 * Session reply whose "groups" JSON array is read as roles. Each role string is then mapped
 * through UserRole.fromId into the domain SessionData.
 */
package com.draritia.onlinedictionary.data.model

import com.draritia.onlinedictionary.domain.model.SessionData
import com.draritia.onlinedictionary.domain.model.UserRole
import com.google.gson.annotations.SerializedName

data class SessionResponse(
    @SerializedName("groups")
    val roles: List<String>
)

/** DTO -> domain. */
fun SessionResponse.toDomain(): SessionData =
    SessionData(roles.map { UserRole.fromId(it) })
