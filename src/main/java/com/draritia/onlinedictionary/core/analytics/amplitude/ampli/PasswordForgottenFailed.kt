/*
 * Defines the "Password Forgotten Failed" analytics event, handing Event its type name, an
 * optional property map and a factory lambda that builds another instance of this class from given
 * properties and options.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

/**
 * Password reset request failed
 */
class PasswordForgottenFailed private constructor(
  eventProperties: Map<String, Any?>?,
  options: EventOptions? = null,
) : Event<PasswordForgottenFailed>(
  eventType = "Password Forgotten Failed",
  eventProperties = eventProperties,
  options = options,
  eventFactory = { eventProps, eventOpts -> PasswordForgottenFailed(eventProps, eventOpts) }
) {

  // Only non-null arguments become entries, so errorCode "E1" with a null description yields just
  // "error code" to "E1"; with both null the map is empty, not null.
  constructor(
    errorCode: String? = null,
    errorDescription: String? = null,
  ) : this(
    eventProperties = mapOf<String, Any?>(
      *(if (errorCode != null) arrayOf<Pair<String, Any?>>("error code" to errorCode) else arrayOf<Pair<String, Any?>>()),
      *(if (errorDescription != null) arrayOf<Pair<String, Any?>>("error description" to errorDescription) else arrayOf<Pair<String, Any?>>()),
    ),
    options = null
  )
}
