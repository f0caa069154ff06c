/*
 * Small helpers for editing char arrays in place: delete drops one character by shifting the later
 * ones left and returns the shorter length, and resizeBuffer grows an array only when it is too
 * small.
 */
package com.draritia.onlinedictionary.data.stemmer.utils;

public class GermanStemmerUtil {
	/**
	 * Only the first len chars count, so the last slot keeps a stale copy that callers must ignore
	 * through the returned length.
	 */
	public static int delete(char s[], int pos, int len) {
		if (pos < len-1) System.arraycopy(s, pos + 1, s, pos, len - pos - 1);
		return len-1;
	}

  public static final char[] resizeBuffer(char[] b, int capacity) {
    if (b.length < capacity) {
      char[] newBuffer = new char[capacity];
      System.arraycopy(b, 0, newBuffer, 0, b.length);
      b = newBuffer;
    }
    return b;
  }
}
