package com.draritia.onlinedictionary.request;

/**
 * Addresses and credentials of the dictionary web service.
 */
public class RequestGlobals {

	/** Sent as the X-Secret header with dictionary requests. */
	public static final String X_SECRET = "YOUR_X_SECRET";

	/** With true, dictionary requests also send the staging credentials below. */
	public static final boolean USE_STAGING = false;
	public static final String STAGING_USER = "YOUR_STAGING_USER";
	public static final String STAGING_PASS = "YOUR_STAGING_PASSWORD";

	/** Arguments: the URL-encoded word, the search language ("" for both), the dictionary code and the UI language. */
	public static final String URL_QUERY = "https://api.dictionary.example/dictionary?q=%s&in=%s&l=%s&language=%s";

	/** Arguments: the URL-encoded word and the dictionary code. The answer is a JSON array of {label, value, lang}. */
	public static final String URL_COMPLETION = "https://api.dictionary.example/dict/search/autocomplete-json/?q=%s&l=%s";

	/** Arguments: the pronunciation language and the URL-encoded TTS id. The answer is an audio stream. */
	public static final String URL_TTS = "https://api.dictionary.example/tts?l=%s&id=%s";
}
