/*
 * Keeps text outside any classed element and text whose innermost class is in the spanless set,
 * and drops all other classed text.
 */
package com.draritia.onlinedictionary.domain.texthandlers;

public class TextClassMetaDataExtractorHandler extends BaseTextClassMetaDataHandler {

    @Override
    protected boolean checkIfMeetsCriteria(String textClass) {
        return !SpanTypes.isClassIgnoredBySpanlessText(textClass);
    }

}
