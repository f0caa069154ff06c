/*
 * Dataless marker event with an empty constructor, posted by postLaunchFullScreenAd.
 */
package com.draritia.onlinedictionary.eventbus

class LaunchFullScreenAdEvent()
