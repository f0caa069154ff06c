/*
 * Immutable history entry made of a timestamp, a non-null word and an int id. There is no
 * toBuilder, so any change needs a fresh Builder.
 */
package com.draritia.onlinedictionary.domain.model.logic;

final class AutoValue_HistoryModel extends HistoryModel {

  private final long timestamp;

  private final String word;

  private final int id;

  private AutoValue_HistoryModel(
      long timestamp,
      String word,
      int id) {
    this.timestamp = timestamp;
    this.word = word;
    this.id = id;
  }

  @Override
  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public String getWord() {
    return word;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String toString() {
    return "HistoryModel{"
        + "timestamp=" + timestamp + ", "
        + "word=" + word + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HistoryModel) {
      HistoryModel that = (HistoryModel) o;
      return (this.timestamp == that.getTimestamp())
           && (this.word.equals(that.getWord()))
           && (this.id == that.getId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit timestamp to 32 bits by XORing its halves, e.g. 0x100000002 gives 1 ^
    // 0x100000002 = 0x100000003, which casts to int 3.
    h ^= (int) ((timestamp >>> 32) ^ timestamp);
    h *= 1000003;
    h ^= word.hashCode();
    h *= 1000003;
    // The int id is XORed in directly as its own hash.
    h ^= id;
    return h;
  }

  static final class Builder extends HistoryModel.Builder {
    /**
     * Primitives are held boxed so an unset value is null, and build() can tell it apart from 0.
     */
    private Long timestamp;
    private String word;
    private Integer id;
    @Override
    public HistoryModel.Builder setTimestamp(long timestamp) {
      this.timestamp = timestamp;
      return this;
    }
    @Override
    public HistoryModel.Builder setWord(String word) {
      if (word == null) {
        throw new NullPointerException("Null word");
      }
      this.word = word;
      return this;
    }
    @Override
    public HistoryModel.Builder setId(int id) {
      this.id = id;
      return this;
    }
    /**
     * setTimestamp and setId take primitives, so word is the only field a setter can refuse; all
     * three are checked here.
     */
    @Override
    public HistoryModel build() {
      String missing = "";
      if (timestamp == null) {
        missing += " timestamp";
      }
      if (word == null) {
        missing += " word";
      }
      if (id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_HistoryModel(
          timestamp,
          word,
          id);
    }
  }

}
