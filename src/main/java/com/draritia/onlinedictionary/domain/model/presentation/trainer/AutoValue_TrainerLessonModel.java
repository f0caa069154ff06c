/*
 * Immutable value for a trainer lesson: a required id, title and flip flag plus an optional
 * language pair, with value-based equality and a builder for creating and copying instances. The
 * setters reject null for the required fields, and build reports any that are still unset. As a
 * result, every built lesson has a non-null id, title and flip.
 */
package com.draritia.onlinedictionary.domain.model.presentation.trainer;

import com.draritia.onlinedictionary.domain.model.LanguagePair;

import javax.annotation.Nullable;

final class AutoValue_TrainerLessonModel extends TrainerLessonModel {
  private final String id;
  private final String title;
  private final Boolean flip;
  private final LanguagePair languagePair;
  
  private AutoValue_TrainerLessonModel(
      String id,
      String title,
      Boolean flip,
      @Nullable LanguagePair languagePair) {
    this.id = id;
    this.title = title;
    this.flip = flip;
    this.languagePair = languagePair;
  }
  
  @Override
  public String getId() {
    return id;
  }
  
  @Override
  public String getTitle() {
    return title;
  }
  
  @Override
  public Boolean getFlip() {
    return flip;
  }
  
  @Override
  @Nullable
  public LanguagePair getLanguagePair() {
    return languagePair;
  }
  
  @Override
  public String toString() {
    return "TrainerLessonModel{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "flip=" + flip + ", "
        + "languagePair=" + languagePair
        + "}";
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TrainerLessonModel) {
      TrainerLessonModel that = (TrainerLessonModel) o;
      // flip is a boxed Boolean, so it is compared with equals rather than ==. Only languagePair
      // may be null, and it gets a null-safe check.
      return (this.id.equals(that.getId()))
           && (this.title.equals(that.getTitle()))
           && (this.flip.equals(that.getFlip()))
           && (this.languagePair == null ? that.getLanguagePair() == null : this.languagePair.equals(that.getLanguagePair()));
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    // Multiply-and-xor mixing in field order. flip contributes Boolean.hashCode, which is 1231 for
    // true and 1237 for false, and a null language pair contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= flip.hashCode();
    h *= 1000003;
    h ^= (languagePair == null) ? 0 : languagePair.hashCode();
    return h;
  }
  
  @Override
  public TrainerLessonModel.Builder toBuilder() {
    return new AutoValue_TrainerLessonModel.Builder(this);
  }
  
  static final class Builder extends TrainerLessonModel.Builder {
    private String id;
    private String title;
    private Boolean flip;
    private LanguagePair languagePair;
    Builder() {
    }
    /**
     * Copies all four values from an existing lesson, so toBuilder can change one value and build
     * a separate object.
     */
    private Builder(TrainerLessonModel source) {
      this.id = source.getId();
      this.title = source.getTitle();
      this.flip = source.getFlip();
      this.languagePair = source.getLanguagePair();
    }
    @Override
    public TrainerLessonModel.Builder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public TrainerLessonModel.Builder setTitle(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public TrainerLessonModel.Builder setFlip(Boolean flip) {
      // Because null is rejected here, a null flag passed to fromImportedModel fails at once with
      // NullPointerException rather than later in build.
      if (flip == null) {
        throw new NullPointerException("Null flip");
      }
      this.flip = flip;
      return this;
    }
    @Override
    public TrainerLessonModel.Builder setLanguagePair(LanguagePair languagePair) {
      // This is the optional field, so null is accepted and clears any earlier value.
      this.languagePair = languagePair;
      return this;
    }
    @Override
    public TrainerLessonModel build() {
      // Lists every missing name in one message. For example, a builder given only a title fails
      // with "Missing required properties: id flip".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.flip == null) {
        missing += " flip";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TrainerLessonModel(
          this.id,
          this.title,
          this.flip,
          this.languagePair);
    }
  }

}
