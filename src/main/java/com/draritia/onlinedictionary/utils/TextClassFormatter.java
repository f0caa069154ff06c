/*
 * Turns dictionary markup into Android text: styled Spannables, plain strings, metadata,
 * phonetics, and speech text with abbreviations expanded. Public static methods forward to one
 * eagerly created instance, which owns a single SAX parser and one handler per output kind. Each
 * SAX path wraps the input in an xml root, clears the matching handler, parses into it and reads
 * the handler's result. Most paths log a parse failure to Crashlytics and return an empty result.
 * Because the parser and handlers are shared, calls must not run at the same time.
 */
package com.draritia.onlinedictionary.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.draritia.onlinedictionary.domain.DomainUtils;
import com.draritia.onlinedictionary.utils.abbreviations.AbbreviationsProviderImpl;
import com.draritia.onlinedictionary.utils.abbreviations.LanguagesWithAbbreviations;
import com.draritia.onlinedictionary.utils.abbreviations.Synonyms;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public final class TextClassFormatter {

    private static final String UTF_8 = "UTF-8";
    private static final String XML_SPAN = "<xml>%s</xml>";
    /**
     * Created when the class is initialized; every static method uses this one object.
     */
    private static TextClassFormatter mInstance = new TextClassFormatter();

    private SAXParser mSaxParser;
    private TextClassFullSpannableTextHandler mFormattingHandler;
    private TextClassSpannableMetaDataExtractorHandler mSpannableMetaDataExtractorHandler;
    private TextClassSpeakableTextHandler speakableTextHandler;
    private TextClassSpannableMetaDataRemovalHandler spannableMetaDataRemovalHandler;
    private TextClassPhoneticsHandler phoneticsHandler;

    private TextClassFormatter() {
        // If any creation step throws, the failure is logged and the remaining fields stay null.
        // Later parses then fail inside their own try blocks.
        try {
            mSaxParser = SAXParserFactory.newInstance().newSAXParser();
            mFormattingHandler = new TextClassFullSpannableTextHandler();
            speakableTextHandler = new TextClassSpeakableTextHandler();
            mSpannableMetaDataExtractorHandler = new TextClassSpannableMetaDataExtractorHandler();
            spannableMetaDataRemovalHandler = new TextClassSpannableMetaDataRemovalHandler();
            phoneticsHandler = new TextClassPhoneticsHandler();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static Spannable formatTaggedText(String taggedText) {
        return mInstance.formatWholeText(taggedText);
    }

    public static String stripTaggedText(String taggedText) {
        return mInstance.stripToPlainText(taggedText);
    }

    public static Spannable stripTextFromMetadataAndFormatForSectionHeader(String taggedText) {
        return mInstance.stripFromMetaDataExceptHeadwordSpelling(taggedText);
    }

    public static FormattedMetaData stripTaggedTextToSpannableMetaData(String taggedText, boolean shouldIncludePhonetics) {
        return mInstance.stripToMetaData(taggedText, shouldIncludePhonetics);
    }

    public static String stripTaggedTextToPlainMetaData(String taggedText) {
        return mInstance.stripToPlainMetaData(taggedText);
    }

    public static Spannable stripTextToPhoneticsSpannable(String taggedText) {
        Spannable phonetics = mInstance.stripToPhonetics(taggedText);
        // Shrinks the whole text to 80% of its surrounding size, including the empty result
        // returned when parsing fails.
        phonetics.setSpan(new RelativeSizeSpan(0.8f), 0, phonetics.length(), 0);

        return phonetics;
    }

    private Spannable stripToPhonetics(String taggedText) {
        Spannable result;
        try {
            String preformattedText = getPreparedTextWithinXmlTags(taggedText);

            // UTF-8 bytes match the encoding an XML parser assumes when the text has no
            // declaration.
            InputStream is = new ByteArrayInputStream(preformattedText.getBytes(UTF_8));

            // clear runs before each parse so that text from the previous call is not carried into
            // this result.
            phoneticsHandler.clear();
            mSaxParser.parse(is, phoneticsHandler);
            result = phoneticsHandler.getPhoneticText();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            result = new SpannableString("");
        }

        return result;
    }

    private Spannable formatWholeText(String taggedText) {
        Spannable result;
        try {
            String preformattedText = getPreparedTextWithinXmlTags(taggedText);

            InputStream is = new ByteArrayInputStream(preformattedText.getBytes(UTF_8));

            mFormattingHandler.clear();
            mSaxParser.parse(is, mFormattingHandler);
            result = mFormattingHandler.getFormattedText();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            result = new SpannableString("");
        }

        return result;
    }

    /**
     * Plain text comes from DomainUtils, without the SAX parser or any shared handler.
     */
    private String stripToPlainText(String taggedText) {
        return DomainUtils.getPlainText(taggedText);
    }

    private String getPreparedTextWithinXmlTags(String taggedText) {
        // Each run of whitespace, line breaks included, becomes one space, and the ends are
        // trimmed. The root element lets a fragment with several top-level tags or bare text parse
        // as one document: "a  <b>x</b>" becomes "<xml>a <b>x</b></xml>". taggedText is passed as
        // a format argument, so a % inside it is not read as a directive.
        return String.format(XML_SPAN, taggedText.replaceAll("\\s+", " ").trim());
    }

    private Spannable stripFromMetaDataExceptHeadwordSpelling(String taggedText) {
        Spannable result;
        try {
            String preformattedText = getPreparedTextWithinXmlTags(taggedText);

            InputStream is = new ByteArrayInputStream(preformattedText.getBytes(UTF_8));
            spannableMetaDataRemovalHandler.clear();

            mSaxParser.parse(is, spannableMetaDataRemovalHandler);
            result = spannableMetaDataRemovalHandler.getFormattedText();
        } catch (Exception e){
            // Unlike the other parsing paths, a failure here is rethrown unchecked instead of
            // being logged and replaced by an empty result.
            throw new RuntimeException(e);
        }

        return result;
    }

    private String stripToPlainMetaData(String taggedText) {
        return DomainUtils.getTextWithMetaDataOnly(taggedText);
    }

    private FormattedMetaData stripToMetaData(String taggedText, boolean shouldIncludePhonetics) {
        try {
            String preformattedText = getPreparedTextWithinXmlTags(taggedText);

            InputStream is = new ByteArrayInputStream(preformattedText.getBytes(UTF_8));

            mSpannableMetaDataExtractorHandler.clear();
            // The phonetics choice is set on every call, after clearing, so no earlier call's
            // setting applies.
            mSpannableMetaDataExtractorHandler.setIsPhoneticsIncluded(shouldIncludePhonetics);
            mSaxParser.parse(is, mSpannableMetaDataExtractorHandler);

            return mSpannableMetaDataExtractorHandler.getFormattedMetaData();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            // A parse failure gives an empty metadata object rather than null.
            return FormattedMetaData.empty();
        }
    }

    public static String getTextForReading(Context context, String languageCode, String taggedText) {
        // Works in two stages: markup is reduced to speakable text, then abbreviations are
        // expanded for the given language.
        String text = mInstance.stripTextForReading(taggedText);
        return getTextWithoutAbbreviations(context, languageCode, text);
    }

    public static String getTextWithoutAbbreviations(Context context, String languageCode, String text) {
        LanguagesWithAbbreviations language = LanguagesWithAbbreviations.getLanguageWithIsoCode(languageCode);
        // Languages without abbreviation data return the text unchanged, and no provider is
        // created for them.
        if (language != LanguagesWithAbbreviations.UNEXPECTED) {
            AbbreviationsProviderImpl abbreviationsProvider = AbbreviationsProviderImpl.getInstance(context);
            Synonyms synonyms = new Synonyms(language, abbreviationsProvider);
            return synonyms.getTextInFullForm(text);
        } else {
            return text;
        }
    }

    private String stripTextForReading(String taggedText) {
        String result;
        try {
            String preformattedText = getPreparedTextWithinXmlTags(taggedText);

            InputStream is = new ByteArrayInputStream(preformattedText.getBytes(UTF_8));

            speakableTextHandler.clear();
            mSaxParser.parse(is, speakableTextHandler);
            result = speakableTextHandler.getFormattedText();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            result = "";
        }

        return result;
    }
}
