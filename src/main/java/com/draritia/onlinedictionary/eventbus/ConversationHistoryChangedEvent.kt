package com.draritia.onlinedictionary.eventbus

// Description:
// This particular type of event is used because it may occur when no Fragment (or Activity)
// is registered to receive the conversation history changed event
// In this case it will be still received when a Fragment (or Activity) gets available to receive it.
class ConversationHistoryChangedEvent
