/*
 * Decodes one language block whose hits array holds either translations or full hits. It decides
 * which by the first element's type_hint and fills only the matching list, leaving the other one
 * empty. The lang value is copied as a string.
 */
package com.draritia.onlinedictionary.data.deserializers;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.draritia.onlinedictionary.data.model.ApiHit;
import com.draritia.onlinedictionary.data.model.ApiTranslation;
import com.draritia.onlinedictionary.data.model.ApiV1LanguageTranslation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ApiLanguageTranslationDeserializer implements JsonDeserializer<ApiV1LanguageTranslation> {

  /**
   * Gson used for the hits array, so whichever adapter this instance has registered for ApiHit
   * decodes each hit.
   */
  private final Gson gsonWithApiHitDeserializer;

  public ApiLanguageTranslationDeserializer(Gson gsonWithApiHitDeserializer) {
    this.gsonWithApiHitDeserializer = gsonWithApiHitDeserializer;
  }

  @Override
  public ApiV1LanguageTranslation deserialize(JsonElement json, Type typeOfT,
      JsonDeserializationContext context) throws JsonParseException {
    ApiV1LanguageTranslation translation = new ApiV1LanguageTranslation();
    JsonObject jsonObject = json.getAsJsonObject();
    JsonArray hits = jsonObject.getAsJsonArray("hits");
    List<ApiHit> apiHits = new ArrayList<>();
    List<ApiTranslation> translations = new ArrayList<>();

    // The whole array follows its first element, so [{type_hint:"translation"},
    // {type_hint:"entry"}] is decoded entirely as translations.
    if (isTranslationsArray(hits)) {
      Type listType = new TypeToken<ArrayList<ApiTranslation>>() {}.getType();
      translations = gsonWithApiHitDeserializer.fromJson(hits, listType);
    } else {
      Type listType = new TypeToken<ArrayList<ApiHit>>() {}.getType();
      apiHits = gsonWithApiHitDeserializer.fromJson(hits, listType);
    }
    translation.setTranslations(translations);
    translation.setHits(apiHits);
    // Expects lang to be present; its string form is stored unchanged.
    JsonElement lang = jsonObject.get("lang");

    translation.setLang(lang.getAsString());
    return translation;
  }

  /**
   * Returns false for null or empty arrays, so those take the ApiHit branch. If the first element
   * is not an object, or it lacks type_hint, the check throws instead of returning.
   */
  private boolean isTranslationsArray(JsonArray array ) throws JsonParseException {
    return array!= null && array.size() > 0 && array.get(0).getAsJsonObject()
        .get("type_hint").getAsString().equals("translation");
  }
}
