package com.draritia.onlinedictionary.ads;

import android.content.Context;
import android.net.Uri;

import javax.inject.Inject;

/**
 * Builds the web address of a search's dictionary page, which the ads use as their content URL.
 * The site is the one in the user's language.
 */
public class ContentUrlGenerator {

    private final Context context;

    @Inject
    public ContentUrlGenerator(Context context) {
        this.context = context;
    }

    public String getContentUrlForSearch(String searchQuery, String searchDirection) {
        String userLanguage = context.getResources().getConfiguration().locale.getLanguage();
        return "https://" + userLanguage + ".draritia.com/" + Uri.encode(searchDirection) + "/" + Uri.encode(searchQuery);
    }
}
