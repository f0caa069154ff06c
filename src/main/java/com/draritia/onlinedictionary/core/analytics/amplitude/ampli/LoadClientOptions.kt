package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

import com.amplitude.api.AmplitudeClient
import com.amplitude.api.Plan

/**
 * Client options is an object containing the options to load an instance of Ampli.
 *
 */
class LoadClientOptions(
  /**
   * API key, for when [LoadClientOptions.instance] is not provided
   */
  val apiKey: String? = null,
  /**
   * Use the specified instance.
   */
  val instance: AmplitudeClient? = null,
  /**
   * Use the specified plan
   */
  val plan: Plan? = null,
)
