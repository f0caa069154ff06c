/*
 * Builds and sends a translation request as a form-encoded POST, then extracts the translated text
 * from the JSON reply. The constructor resolves a provider for the language pair from the
 * application's translation providers. getUrl appends that provider to the endpoint path, and
 * getHttpRequest wraps the body built by getRequestBody. parseRESTResponse turns the status and
 * body into a string, or into null.
 */
package com.draritia.onlinedictionary.restloader.translation;

import android.content.Context;

import com.draritia.onlinedictionary.OnlineDictionaryApplication;
import com.draritia.onlinedictionary.restloader.RESTLoader;
import com.draritia.onlinedictionary.translation.TranslationLanguage;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHeader;
import org.json.JSONException;
import org.json.JSONObject;

public class TranslationRequest extends RESTLoader
{
    private static final String TAG = TranslationRequest.class.getSimpleName();
    
    private static final String KEY_SOURCE_LANGUAGE = "source_language";
    private static final String KEY_TARGET_LANGUAGE = "target_language";
    private static final String KEY_SERVICE = "service";
    private static final String KEY_TEXT = "text";
    
    private TranslationLanguage mSourceLanguage;
    private TranslationLanguage mTargetLanguage;
    private String mText;
    private String mService;
    private String mProvider;
    
    public TranslationRequest(Context aContext, TranslationLanguage aSourceLanguage, TranslationLanguage aTargetLanguage,
            String aText)
    {
        super(aContext);
        mSourceLanguage = aSourceLanguage;
        mTargetLanguage = aTargetLanguage;
        mService = "bing";
        mText = aText;
        // Requires the context's application to be OnlineDictionaryApplication, otherwise the cast
        // throws ClassCastException; the provider is fixed for the life of this request.
        mProvider = ((OnlineDictionaryApplication) aContext.getApplicationContext()).getTranslationProviders()
                .getProviderForLanguage(mSourceLanguage, mTargetLanguage);
    }
    
    @Override
    public String getUrl()
    {
        // The provider chosen in the constructor becomes the last path segment.
        return "http://api.dictionary.example/_translate/" + mProvider;
    }
    
    @Override
    public String parseRESTResponse(int aHttpStatusCode, String aResponseBody)
    {
        String ret = null;
        
        // Any status other than 200 leaves ret null.
        switch (aHttpStatusCode)
        {
            case 200:
                try
                {
                    JSONObject response = new JSONObject(aResponseBody);
                    // getString throws JSONException when the key is missing, so a 200 reply
                    // without it also yields null.
                    ret = response.getString("translation");
                }
                catch (JSONException e)
                {
                    // Nothing to do; ret = null
                }
                break;
        }
        
        return ret;
    }
    
    @Override
    protected HttpUriRequest getHttpRequest()
    {
        HttpPost req = new HttpPost(getUrl());
        try
        {
            String body = getRequestBody();
            StringEntity entity = new StringEntity(body, "UTF-8");
            entity.setContentType("application/x-www-form-urlencoded; charset=utf-8");
            entity.setContentEncoding(new BasicHeader("Content-Encoding", "application/x-www-form-urlencoded;charset=UTF-8"));
            req.setEntity(entity);
        }
        catch (Exception e)
        {
            // Failures while building the entity surface as unchecked exceptions, since this
            // method declares no checked exceptions.
            throw new RuntimeException(e);
        }
        return req;
    }
    
    /**
     * Format body.<br/>
     * Format: {@code source_language=de&target_language=en&service=bing&text=Hallo}
     */
    private String getRequestBody()
    {
        String ret = String.format("%s=%s&", KEY_SOURCE_LANGUAGE, mSourceLanguage.getCode());
        ret += String.format("%s=%s&", KEY_TARGET_LANGUAGE, mTargetLanguage.getCode());
        ret += String.format("%s=%s&", KEY_SERVICE, mService);
        // Text goes last and is the only URL-encoded value, e.g. Hallo Welt becomes Hallo+Welt.
        ret += String.format("%s=%s", KEY_TEXT, getEncodedText(mText));
        return ret;
    }
    
    private String getEncodedText(String aText)
    {
        try
        {
            return URLEncoder.encode(aText, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            // Every Java platform must support UTF-8, so this branch is not expected to run in
            // practice.
            throw new RuntimeException(e);
        }
    }
}
