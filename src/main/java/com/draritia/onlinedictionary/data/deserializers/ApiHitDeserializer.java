/*
 * Turns one JSON hit object into an ApiHit by reading five fields separately. Roms and the primary
 * entry are decoded whole, secondary entries element by element, and type and opendict are read
 * directly. Nested parts go to the injected Gson rather than to the deserialization context. The
 * setters run in a fixed order, but no step depends on another.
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
import com.draritia.onlinedictionary.data.model.ApiPrimaryEntry;
import com.draritia.onlinedictionary.data.model.ApiRom;
import com.draritia.onlinedictionary.data.model.ApiSecondaryEntry;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ApiHitDeserializer implements JsonDeserializer<ApiHit> {

  /**
   * Adapters registered on this instance, not on the caller's context, govern every nested decode
   * below.
   */
  private final Gson gson;

  public ApiHitDeserializer(Gson gson) {
    this.gson = gson;
  }

  @Override
  public ApiHit deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException {

    // getAsJsonObject throws IllegalStateException if the hit is an array or a primitive rather
    // than an object.
    JsonObject jsonObject = json.getAsJsonObject();
    ApiHit apiHit = new ApiHit();

    apiHit.setRoms(getApiRoms(jsonObject));
    apiHit.setApiPrimaryEntry(getApiPrimaryEntry(jsonObject));
    apiHit.setSecondaryEntries(getApiSecondaryEntries(jsonObject));
    apiHit.setType(getType(jsonObject));
    apiHit.setOpendict(getOpendict(jsonObject));

    return apiHit;
  }

  /**
   * Returns a boxed Boolean so an absent key gives null, which keeps "not sent" apart from false.
   */
  private Boolean getOpendict(JsonObject jsonObject) {
    return jsonObject.has("opendict")
        ? jsonObject.get("opendict").getAsBoolean()
        : null;
  }

  /**
   * Expects type_hint to be present as a primitive; its string form becomes the hit type.
   */
  private String getType(JsonObject jsonObject) {
    JsonElement type_hint = jsonObject.get("type_hint");
    return type_hint.getAsString();
  }

  /**
   * Always returns a list, empty when the key is missing; elements that are not JSON objects are
   * dropped, so [{...}, null, "x"] yields one entry.
   */
  private List<ApiSecondaryEntry> getApiSecondaryEntries(JsonObject jsonObject) {
    List<ApiSecondaryEntry> entries = new ArrayList<>();
    if (jsonObject.has("secondary_entries")) {
      JsonArray secondary_entries = jsonObject.getAsJsonArray("secondary_entries");
      for (final JsonElement secondaryEntryElement : secondary_entries) {
        if (secondaryEntryElement.isJsonObject()) {
          final ApiSecondaryEntry secondaryEntry = gson.fromJson(secondaryEntryElement,
              ApiSecondaryEntry.class);
          entries.add(secondaryEntry);
        }
      }
    }
    return entries;
  }

  private ApiPrimaryEntry getApiPrimaryEntry(JsonObject jsonObject) {
    // getAsJsonObject returns null for a missing key, and Gson's fromJson returns null for a null
    // element, so an absent primary_entry leaves the field null.
    JsonObject primary_entry = jsonObject.getAsJsonObject("primary_entry");
    return gson.fromJson(primary_entry, ApiPrimaryEntry.class);
  }

  private List<ApiRom> getApiRoms(JsonObject jsonObject) {
    JsonArray roms = jsonObject.getAsJsonArray("roms");
    // The anonymous TypeToken subclass keeps the generic element type, so each element becomes an
    // ApiRom rather than a plain map.
    Type listType = new TypeToken<ArrayList<ApiRom>>() {}.getType();
    return gson.fromJson(roms, listType);
  }

}
