/*
 * Builds the sorted entry lists for the selection dialog. Source entries mix Language and
 * Dictionary objects in three groups, and target entries list the languages that share a
 * dictionary with a given source. Each list is sorted with a TreeMap keyed by localized display
 * names under the default-locale Collator. The order therefore follows the user's language, and
 * entries with equal names collapse to the last one put.
 */
package com.draritia.onlinedictionary.chooser;

import android.content.Context;

import com.draritia.onlinedictionary.dictionary.Dictionary;
import com.draritia.onlinedictionary.dictionary.Language;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

public class DictionaryChoice {

  private DictionaryChoice() {}
  
  /**
   * The result lists the common languages of sFirstGroup first, then the dictionaries of
   * sSecondGroup, then every other language, with each group sorted by name.
   */
  public static List<Object> getSourceList(Context context, Language target)
  {
    List<Object> source = new ArrayList<Object>();
    Collator collator = Collator.getInstance();
    TreeMap<String, Object> firstMap = new TreeMap<String, Object>(collator);
    TreeMap<String, Object> secondMap = new TreeMap<String, Object>(collator);
    TreeMap<String, Object> thirdMap = new TreeMap<String, Object>(collator);
    String key;
    for (Language lang : Language.values()) {
      key = context.getString(lang.getLanguageNameResId()); 
      if (sFirstGroup.contains(lang)) {
        firstMap.put(key, lang);
      }
      else {
        thirdMap.put(key, lang);
      }
    }
    for (Dictionary dict : sSecondGroup) {
      key = context.getString(dict.getNameResId());
      secondMap.put(key, dict);
    }
    
    source.addAll(firstMap.values());
    source.addAll(secondMap.values());
    source.addAll(thirdMap.values());
    
    return source;
  }

  public static List<Object> getTargetList(Context context, Language source)
  {
    List<Object> target = new ArrayList<Object>();
    TreeMap<String, Object> map = new TreeMap<String, Object>(Collator.getInstance());

    for (Dictionary d : Dictionary.values()) {
      if (d.hasLanguage(source)) {
        Language lang = d.getComplementaryLanguage(source);
        // Same-language dictionaries are skipped. A language reached through several dictionaries
        // appears only once because its name key repeats.
        if (!lang.equals(source)) {
          String key = context.getString(lang.getLanguageNameResId());
          map.put(key, lang);  
        }
      }
    }
    
    
    target.addAll(map.values());
    return target;
  }

  private static List<Language> sFirstGroup;

  private static List<Dictionary> sSecondGroup;

  static {
    sFirstGroup = Arrays.asList(Language.ENGLISH, Language.CHINESE, Language.FRENCH, Language.GREEK, Language.SPANISH,
        Language.LATIN, Language.GERMAN, Language.POLISH, Language.PORTUGESE, Language.RUSSIAN, Language.SLOVENE,
        Language.TURKISH, Language.ITALIAN);
    sSecondGroup = Arrays.asList(Dictionary.DE_DE, Dictionary.DE_DX);
  }
  
  
}
