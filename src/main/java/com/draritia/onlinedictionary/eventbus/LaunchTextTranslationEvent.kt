/*
 * A marker class with no fields, so receivers can tell it apart only by its type.
 */
package com.draritia.onlinedictionary.eventbus

class LaunchTextTranslationEvent
