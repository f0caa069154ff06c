package com.draritia.onlinedictionary.restloader.trainer;

import java.net.URI;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

/**
 * A GET request that carries a body, which HttpGet does not allow.
 */
public class HttpGetWithBody extends HttpEntityEnclosingRequestBase {

	public HttpGetWithBody(String uri) {
		super();
		setURI(URI.create(uri));
	}

	@Override
	public String getMethod() {
		return "GET";
	}
}
