/*
 * A marker class with no fields; its type alone is the signal.
 */
package com.draritia.onlinedictionary.eventbus

class OfflineDictionariesAmountChangedEvent
