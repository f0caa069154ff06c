package com.draritia.onlinedictionary.feedback;

/**
 * These codes are persisted in AppPreferences. Renaming one turns already-stored values into
 * UNKNOWN.
 */
public enum FeedbackStatus
{
	ASKING("asking"),                               // feedback is asked for after a number of searches
	ASK_LATER("ask_later"),                         // customer chose to be asked later
	NEVER_ASK("never_ask"),                         // customer rated the app
	ASK_IN_NEW_APP_VERSION("ask_in_new_app_version"),// customer sent feedback
	ASK_AFTER_TIME("ask_after_time"),               // customer chose not to be asked again
	UNKNOWN("");

	private final String code;

	FeedbackStatus(String code)
	{
		this.code = code;
	}

	/**
	 * Null or unrecognised codes map to UNKNOWN, which startFeedbackProcess treats like NEVER_ASK.
	 */
	public static FeedbackStatus fromString(String statusCode)
	{
		for (FeedbackStatus feedbackStatus : values())
		{
			if (feedbackStatus.getCode().equals(statusCode))
				return feedbackStatus;
		}

		return UNKNOWN;
	}

	public String getCode()
	{
		return code;
	}
}
