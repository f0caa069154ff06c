/*
 * String keys for @Named qualifiers that distinguish several Gson bindings; ApiModule spells two
 * of them as literals, and those literals must stay equal to these values.
 */
package com.draritia.onlinedictionary.data.di;

public class InjectionNames {


  public final static String DICTIONARY_API_GSON = "dictionaryApiGson";
  public final static String TRAINER_API_GSON = "trainerApiGson";
  public final static String API_HIT_GSON = "apiHitGson";
  public final static String OFFLINE_DICTIONARY_GSON = "offlineDictionaryGson";
  public final static String CLEAN_GSON = "cleanGson";
}
