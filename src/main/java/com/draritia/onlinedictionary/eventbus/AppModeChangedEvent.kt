/*
 * Dataless marker event; postAppModeChanged posts a fresh instance on each call.
 */
package com.draritia.onlinedictionary.eventbus

class AppModeChangedEvent
