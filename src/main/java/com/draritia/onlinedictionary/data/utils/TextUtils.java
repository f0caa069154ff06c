/*
 * Shared string constants for splitting and joining text; WHITESPACE_REGEX matches a run of one or
 * more whitespace characters.
 */
package com.draritia.onlinedictionary.data.utils;

public class TextUtils {

    public static final String SPACE = " ";
    public static final String DOT = ".";
    public static final String UNDERSCORE = "_";
    public static final String APOSTROPHE = "'";
    public static final String EMPTY_STRING = "";
    public static final String SEMICOLON = ";";
    public static final String WHITESPACE_REGEX = "\\s+";
}
