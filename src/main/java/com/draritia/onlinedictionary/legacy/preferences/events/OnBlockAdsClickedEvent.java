package com.draritia.onlinedictionary.legacy.preferences.events;

/**
 * Posted on the default EventBus when the block-ads row of the settings is clicked.
 */
public class OnBlockAdsClickedEvent {
}
