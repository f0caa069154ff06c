/*
 * Splits entry markup into two Spannables as a SAX handler. Text anywhere inside an "entry-note"
 * class goes to entryNoteBuilder. Other text reaches mainBuilder only if its innermost class
 * passes SpanTypes.isClassIgnoredBySpanlessText and is not in the local ignore set. With no class
 * open, only a lone space is kept. When setIsPhoneticsIncluded(false) is in effect, text under
 * phonetics, sup or headword_spelling is dropped. getFormattedMetaData() wraps both builders.
 */
package com.draritia.onlinedictionary.utils;

import android.text.SpannableStringBuilder;

import com.draritia.onlinedictionary.domain.texthandlers.SpanTypes;
import com.draritia.onlinedictionary.utils.formatters.TextFormat;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class TextClassSpannableMetaDataExtractorHandler extends DefaultHandler {

    /**
     * Text whose innermost class is in this set never reaches mainBuilder, even when SpanTypes
     * would allow it.
     */
    private static final Set<String> CLASSES_TO_IGNORE_BY_MAIN_META_DATA = new HashSet<>(
            Arrays.asList(
                    "entry-note",
                    "i",
                    "rom-note",
                    "b",
                    "em")
    );

    /**
     * Becomes true at the first chunk written to mainBuilder. That chunk loses a leading space.
     */
    private boolean isFirstSpan;
    private boolean isPhoneticsIncluded = true;
    /**
     * Records whether the last classed chunk was dropped as excluded phonetics. The flag is only
     * updated while the class stack is non-empty.
     */
    private boolean isPreviousBlockARemovedPhonetic;

    private Stack<String> mClassStack = new Stack<>();
    private Stack<String> meaningsStack = new Stack<>();

    private SpannableStringBuilder mainBuilder = new SpannableStringBuilder();
    private SpannableStringBuilder entryNoteBuilder = new SpannableStringBuilder();

    /**
     * Resets isPhoneticsIncluded to true, so setIsPhoneticsIncluded must be called after this, not
     * before.
     */
    public void clear() {
        mainBuilder = new SpannableStringBuilder();
        entryNoteBuilder = new SpannableStringBuilder();
        isFirstSpan = false;
        isPhoneticsIncluded = true;
        isPreviousBlockARemovedPhonetic = false;
        meaningsStack.clear();
        mClassStack.clear();
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        String characters = new String(ch, start, length);

        // contains searches the whole stack, so spans nested in a note also go to the note
        // builder. The early return leaves isFirstSpan and the phonetic flag untouched.
        if (mClassStack.contains("entry-note")) {
            TextFormat.addFormattedText(entryNoteBuilder, mClassStack, characters);
            return;
        }

        // This value only survives when no class is open. In that case only a single-space chunk
        // is added, and only if the previous classed chunk was not removed phonetics. Example: for
        // "word", dropped "/wɜːd/", then " ", the space is not kept.
        boolean canAddText = " ".equals(characters) && !isPreviousBlockARemovedPhonetic;
        boolean isContainingGenus = false;
        if (!mClassStack.empty()) {
            String classStackValue = mClassStack.peek();
            isContainingGenus = "genus".equalsIgnoreCase(classStackValue);

            if (isContainingPhoneticsAndTheyAreExcluded()) {
                isPreviousBlockARemovedPhonetic = true;
                canAddText = false;
            } else {
                isPreviousBlockARemovedPhonetic = false;
                // A classed chunk is kept only when SpanTypes.isClassIgnoredBySpanlessText returns
                // true for the innermost class and the local ignore set does not contain it.
                canAddText = SpanTypes.isClassIgnoredBySpanlessText(classStackValue) && !isClassIgnoredByMetaDataText(classStackValue);
            }
        }

        if (canAddText && !isFirstSpan) {
            isFirstSpan = true;
            if (characters.startsWith(" ")) {
                characters = characters.substring(1);
            }
        }

        if (canAddText) {
            if (!meaningsStack.isEmpty()) {
                TextFormat.addFormattedTextWithMeaning(mainBuilder, mClassStack, characters, meaningsStack.peek());
            } else {
                TextFormat.addFormattedText(mainBuilder, mClassStack, characters);
            }
            // Genus text always gets a trailing space so it does not run into the next word.
            if (isContainingGenus) {
                mainBuilder.append(' ');
            }
        }
    }

    private static boolean isClassIgnoredByMetaDataText(String currentClass) {
        return CLASSES_TO_IGNORE_BY_MAIN_META_DATA.contains(currentClass);
    }

    /**
     * The caller has already checked that the stack is non-empty, so peek cannot throw.
     * "phonetics" matches at any depth, but "super" and "headword_spelling" count only as the
     * innermost class.
     */
    private boolean isContainingPhoneticsAndTheyAreExcluded() {
        return !isPhoneticsIncluded
                && (mClassStack.contains("phonetics")
                || "super".equals(mClassStack.peek())
                || "headword_spelling".equals(mClassStack.peek()));
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        if (qName.equalsIgnoreCase("span") || qName.equalsIgnoreCase("strong")) {
            String value = attributes.getValue("class");
            mClassStack.push(value);
        } else if (qName.equals("sup")) {
            mClassStack.push("super");
        } else if (SpanTypes.CLASSES_WITH_MEANING.contains(qName.toLowerCase())) {
            String value = attributes.getValue("title");
            meaningsStack.push(value);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        if (qName.equalsIgnoreCase("span") || qName.equalsIgnoreCase("strong") || qName.equals("sup")) {
            mClassStack.pop();
        } else if (SpanTypes.CLASSES_WITH_MEANING.contains(qName.toLowerCase())) {
            meaningsStack.pop();
        }
    }

    /**
     * Call after parsing is finished and before clear(), which replaces both builders.
     */
    public FormattedMetaData getFormattedMetaData() {
        return new FormattedMetaData(mainBuilder, entryNoteBuilder);
    }

    public void setIsPhoneticsIncluded(boolean isPhoneticsIncluded) {
        this.isPhoneticsIncluded = isPhoneticsIncluded;
    }
}
