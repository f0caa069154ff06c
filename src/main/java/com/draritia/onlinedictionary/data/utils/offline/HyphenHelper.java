/*
 * Replaces every hyphen with a space and then trims, so "-well-known" becomes "well known".
 */
package com.draritia.onlinedictionary.data.utils.offline;

public class HyphenHelper {
    private final static String HYPHEN = "-";
    private final static String SPACE = " ";

    public String replaceHyphensWithSpacesAndTrimText(String query){
        return query.replaceAll(HYPHEN, SPACE).trim();
    }
}
