package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

/**
 * Load options is an object containing the options to load Ampli with a specified Configuration.
 *
 */
class LoadOptions(
  /**
   * Use the specified configuration environment when running in environment mode
   */
  val environment: Ampli.Environment? = null,
  /**
   * Disable collecting and sending events
   */
  val disabled: Boolean? = null,
  /**
   * Client options is an object containing the options to load an instance of Ampli.
   *
   */
  val client: LoadClientOptions? = null,
)
