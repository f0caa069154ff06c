/*
 * Dataless marker event posted by postCloseScreen, one new instance per call.
 */
package com.draritia.onlinedictionary.eventbus

class CloseScreenEvent
