/*
 * Reads the stored user name from app preferences and wraps it in a UserData value, making no
 * network call.
 */
package com.draritia.onlinedictionary.more.domain.usecases

import com.draritia.onlinedictionary.more.data.preferences.AppPreferencesManager
import com.draritia.onlinedictionary.more.domain.usecases.base.BaseUseCase

class GetUserDataUseCase(
  private val appPreferences: AppPreferencesManager,
) : BaseUseCase<UserData>() {

  override fun buildUseCase(): UserData {
    return UserData(
      userName = appPreferences.userName
    )
  }
}
