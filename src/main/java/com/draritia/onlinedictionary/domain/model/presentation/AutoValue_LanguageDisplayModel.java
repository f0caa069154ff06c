/*
 * Holds one language entry (code, name, icon id and selected flag) as an immutable value with
 * value-based equality. LanguageDisplayModel.builder() hands out the nested Builder. Its chained
 * setters reject null strings, and build() refuses to construct until all four properties are set,
 * then calls the private constructor, which does no checks of its own.
 */
package com.draritia.onlinedictionary.domain.model.presentation;

final class AutoValue_LanguageDisplayModel extends LanguageDisplayModel {

  private final String code;
  private final String name;
  private final int iconId;
  private final boolean selected;

  private AutoValue_LanguageDisplayModel(
      String code,
      String name,
      int iconId,
      boolean selected) {
    this.code = code;
    this.name = name;
    this.iconId = iconId;
    this.selected = selected;
  }

  @Override
  public String getCode() {
    return code;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public int getIconId() {
    return iconId;
  }

  @Override
  public boolean isSelected() {
    return selected;
  }

  @Override
  public String toString() {
    return "LanguageDisplayModel{"
        + "code=" + code + ", "
        + "name=" + name + ", "
        + "iconId=" + iconId + ", "
        + "selected=" + selected
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LanguageDisplayModel, not only this class, and compares through its getters.
    // Code and name can be dereferenced without null checks because the builder never lets them be
    // null.
    if (o instanceof LanguageDisplayModel) {
      LanguageDisplayModel that = (LanguageDisplayModel) o;
      return (this.code.equals(that.getCode()))
           && (this.name.equals(that.getName()))
           && (this.iconId == that.getIconId())
           && (this.selected == that.isSelected());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each property in declaration order by multiplying the running value, then XOR-ing in
    // the property's hash. The boolean adds 1231 or 1237, as Boolean.hashCode does, so equal
    // models always hash equally.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= code.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= iconId;
    h$ *= 1000003;
    h$ ^= selected ? 1231 : 1237;
    return h$;
  }

  static final class Builder extends LanguageDisplayModel.Builder {
    private String code;
    private String name;
    /**
     * Boxed so that null means never set, which build() can detect even when the set value is 0 or
     * false.
     */
    private Integer iconId;
    private Boolean selected;
    Builder() {
    }
    @Override
    public LanguageDisplayModel.Builder setCode(String code) {
      if (code == null) {
        throw new NullPointerException("Null code");
      }
      this.code = code;
      return this;
    }
    @Override
    public LanguageDisplayModel.Builder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public LanguageDisplayModel.Builder setIconId(int iconId) {
      this.iconId = iconId;
      return this;
    }
    @Override
    public LanguageDisplayModel.Builder setSelected(boolean selected) {
      this.selected = selected;
      return this;
    }
    @Override
    public LanguageDisplayModel build() {
      // Collects a space-prefixed name for each unset property; with only code and name set, build
      // throws "Missing required properties: iconId selected".
      String missing = "";
      if (code == null) {
        missing += " code";
      }
      if (name == null) {
        missing += " name";
      }
      if (iconId == null) {
        missing += " iconId";
      }
      if (selected == null) {
        missing += " selected";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LanguageDisplayModel(
          this.code,
          this.name,
          this.iconId,
          this.selected);
    }
  }

}
