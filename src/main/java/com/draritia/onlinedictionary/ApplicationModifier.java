/*
 * Single-method contract for code that receives and modifies the ResultsApplication instance.
 */
package com.draritia.onlinedictionary;

public interface ApplicationModifier {
    void modify(ResultsApplication application);
}
