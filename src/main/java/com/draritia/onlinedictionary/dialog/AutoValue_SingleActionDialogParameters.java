/*
 * Immutable holder for the settings of a single-button dialog. The constructor rejects a null
 * context or callback, and title is the only field allowed to be null. equals, hashCode and
 * toString cover all six fields. The nested Builder stores values in boxed or reference fields, so
 * a field that was never set is null. build() reports every missing required field in one
 * exception before it creates the value.
 */
package com.draritia.onlinedictionary.dialog;

import android.content.Context;

final class AutoValue_SingleActionDialogParameters extends SingleActionDialogParameters {

  private final Context context;

  /**
   * message and buttonText are string resource ids, not text; DialogDelegate resolves them through
   * Context.getString.
   */
  private final int message;

  /**
   * Nullable: the constructor does not check it, and equals and hashCode both handle null.
   */
  private final String title;

  private final int buttonText;

  private final boolean cancelable;

  private final SingleActionDialogParameters.SingleActionDialogCallback callback;

  private AutoValue_SingleActionDialogParameters(
      Context context,
      int message,
      String title,
      int buttonText,
      boolean cancelable,
      SingleActionDialogParameters.SingleActionDialogCallback callback) {
    // A failed check aborts construction, so no instance ever has a null context or callback, and
    // later methods dereference both without checks.
    if (context == null) {
      throw new NullPointerException("Null context");
    }
    this.context = context;
    this.message = message;
    this.title = title;
    this.buttonText = buttonText;
    this.cancelable = cancelable;
    if (callback == null) {
      throw new NullPointerException("Null callback");
    }
    this.callback = callback;
  }

  @Override
  public Context context() {
    return context;
  }

  @Override
  public int message() {
    return message;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public int buttonText() {
    return buttonText;
  }

  @Override
  public boolean cancelable() {
    return cancelable;
  }

  @Override
  public SingleActionDialogParameters.SingleActionDialogCallback callback() {
    return callback;
  }

  @Override
  public String toString() {
    return "SingleActionDialogParameters{"
        + "context=" + context + ", "
        + "message=" + message + ", "
        + "title=" + title + ", "
        + "buttonText=" + buttonText + ", "
        + "cancelable=" + cancelable + ", "
        + "callback=" + callback
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any SingleActionDialogParameters through its accessors, not only with this
    // class. context and callback use their own equals, so two objects built with different
    // callback instances are normally unequal.
    if (o instanceof SingleActionDialogParameters) {
      SingleActionDialogParameters that = (SingleActionDialogParameters) o;
      return (this.context.equals(that.context()))
           && (this.message == that.message())
           && (this.title == null ? that.title() == null : this.title.equals(that.title()))
           && (this.buttonText == that.buttonText())
           && (this.cancelable == that.cancelable())
           && (this.callback.equals(that.callback()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and XORs in that field's hash. The
    // first step gives h = 1000003 before the context hash is mixed in. Overflow wraps silently, a
    // null title adds 0, and the boolean uses 1231/1237, the same values as Boolean.hashCode.
    int h = 1;
    h *= 1000003;
    h ^= this.context.hashCode();
    h *= 1000003;
    h ^= this.message;
    h *= 1000003;
    h ^= (this.title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= this.buttonText;
    h *= 1000003;
    h ^= this.cancelable ? 1231 : 1237;
    h *= 1000003;
    h ^= this.callback.hashCode();
    return h;
  }

  static final class Builder extends SingleActionDialogParameters.Builder {
    private Context context;
    /**
     * Boxed so that null means "never set"; build() relies on this to detect missing values.
     */
    private Integer message;
    private String title;
    private Integer buttonText;
    private Boolean cancelable;
    private SingleActionDialogParameters.SingleActionDialogCallback callback;
    Builder() {
    }
    /**
     * Seeds every field from an existing instance, so a copy with some values changed can be
     * built.
     */
    Builder(SingleActionDialogParameters source) {
      this.context = source.context();
      this.message = source.message();
      this.title = source.title();
      this.buttonText = source.buttonText();
      this.cancelable = source.cancelable();
      this.callback = source.callback();
    }
    @Override
    public SingleActionDialogParameters.Builder context(Context context) {
      this.context = context;
      return this;
    }
    @Override
    public SingleActionDialogParameters.Builder message(int message) {
      this.message = message;
      return this;
    }
    @Override
    public SingleActionDialogParameters.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public SingleActionDialogParameters.Builder buttonText(int buttonText) {
      this.buttonText = buttonText;
      return this;
    }
    @Override
    public SingleActionDialogParameters.Builder cancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }
    @Override
    public SingleActionDialogParameters.Builder callback(
        SingleActionDialogParameters.SingleActionDialogCallback callback) {
      this.callback = callback;
      return this;
    }
    @Override
    public SingleActionDialogParameters build() {
      // Adds the names of all unset required fields, so one exception lists them all. For example,
      // with context and buttonText unset the message is "Missing required properties: context
      // buttonText". title is not checked and may stay null.
      String missing = "";
      if (this.context == null) {
        missing += " context";
      }
      if (this.message == null) {
        missing += " message";
      }
      if (this.buttonText == null) {
        missing += " buttonText";
      }
      if (this.cancelable == null) {
        missing += " cancelable";
      }
      if (this.callback == null) {
        missing += " callback";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing message, buttonText and cancelable cannot throw here, because the checks above
      // guarantee they are set.
      return new AutoValue_SingleActionDialogParameters(
          this.context,
          this.message,
          this.title,
          this.buttonText,
          this.cancelable,
          this.callback);
    }
  }

}
