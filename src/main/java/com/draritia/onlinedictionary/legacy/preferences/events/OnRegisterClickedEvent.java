package com.draritia.onlinedictionary.legacy.preferences.events;

/**
 * Posted on the default EventBus when the register row of the settings is clicked.
 */
public class OnRegisterClickedEvent {
}
