/*
 * Lists offline dictionary subscription lengths, plus a separate UNEXPECTED constant.
 */
package com.draritia.onlinedictionary.offlinedictionaries;

public enum OfflineDictionarySubscriptionVariant {
    ONE_MONTH,
    THREE_MONTHS,
    ONE_YEAR,
    UNEXPECTED;
}
