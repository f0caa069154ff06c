/*
 * Dataless marker event posted by postLanguagesChanged each time it is called.
 */
package com.draritia.onlinedictionary.eventbus

class LanguagesChangedEvent
