/*
 * Checked exception type with no fields or constructors of its own.
 */
package org.prebid.mobile.core;

public class PrebidException extends Exception{
}
