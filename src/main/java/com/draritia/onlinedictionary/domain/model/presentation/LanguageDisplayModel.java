/*
 * Declares the read-only properties of a language entry and the Builder contract for creating one.
 * builder() returns AutoValue_LanguageDisplayModel.Builder, whose build() requires all four
 * properties.
 */
package com.draritia.onlinedictionary.domain.model.presentation;

public abstract class LanguageDisplayModel {

  /**
   * Each call returns a new, empty Builder, so builders are never shared between callers.
   */
  public static LanguageDisplayModel.Builder builder() {
    return new AutoValue_LanguageDisplayModel.Builder();
  }

  public abstract String getCode();

  public abstract String getName();

  public abstract int getIconId();

  public abstract boolean isSelected();

  public abstract static class Builder {
    public abstract LanguageDisplayModel.Builder setCode(String code);

    public abstract LanguageDisplayModel.Builder setName(String name);

    public abstract LanguageDisplayModel.Builder setIconId(int iconId);

    public abstract LanguageDisplayModel.Builder setSelected(boolean selected);

    public abstract LanguageDisplayModel build();
  }

}
