/*
 * Empty Throwable subclass that carries no message or cause of its own.
 */
package com.draritia.onlinedictionary.core.inapp.inapp

class PurchaseFlowFailedException : Throwable()
