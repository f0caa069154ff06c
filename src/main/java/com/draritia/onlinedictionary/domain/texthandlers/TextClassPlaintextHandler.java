/*
 * Drops text whose innermost class is one of the plain-text labels and keeps all other text.
 */
package com.draritia.onlinedictionary.domain.texthandlers;

public class TextClassPlaintextHandler extends BaseTextClassMetaDataHandler {

    @Override
    protected boolean checkIfMeetsCriteria(String textClass) {
        return SpanTypes.isClassIgnoredByPlainText(textClass);
    }

}
