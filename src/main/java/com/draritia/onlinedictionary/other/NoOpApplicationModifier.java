/*
 * An ApplicationModifier whose modify does nothing, leaving the given ResultsApplication
 * unchanged.
 */
package com.draritia.onlinedictionary.other;

import com.draritia.onlinedictionary.ApplicationModifier;
import com.draritia.onlinedictionary.ResultsApplication;

public class NoOpApplicationModifier implements ApplicationModifier {

  @Override public void modify(ResultsApplication resultsApplication) {

  }
}
