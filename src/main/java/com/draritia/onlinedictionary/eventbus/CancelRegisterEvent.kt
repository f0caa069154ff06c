/*
 * Dataless marker event; as a plain class, instances compare by identity.
 */
package com.draritia.onlinedictionary.eventbus

class CancelRegisterEvent
