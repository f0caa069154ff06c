/*
 * Holds two languages, a dictionary and a SearchDirection, none of which change after
 * construction, and passes them through Bundles as a Parcelable. Two of the constructors check
 * that the languages match the dictionary and throw IllegalArgumentException when they don't.
 * readFromParcel rebuilds the object through the checking constructor, so a parcel whose
 * dictionary and languages disagree fails on reading.
 */
package com.draritia.onlinedictionary.chooser;

import android.os.Parcel;
import android.os.Parcelable;

import com.draritia.onlinedictionary.dictionary.Dictionary;
import com.draritia.onlinedictionary.dictionary.Language;

public class ChooserSelection implements Parcelable
{

  private Language mFirst;
  private Language mSecond;
  private Dictionary mDictionary;
  private SearchDirection mDirection;

  /**
   * Default selection: GERMAN to ENGLISH in DE_EN, searching both ways.
   */
  public ChooserSelection()
  {
    mFirst = Language.GERMAN;
    mSecond = Language.ENGLISH;
    mDictionary = Dictionary.DE_EN;
    mDirection = SearchDirection.BOTH;
  }
  
  /**
   * Derives the dictionary from the language pair. A pair without a bilingual dictionary throws
   * IllegalArgumentException after the fields are already set.
   */
  public ChooserSelection(Language first, Language second, SearchDirection direction) throws IllegalArgumentException
  {
    mFirst = first;
    mSecond = second;
    mDictionary = Dictionary.getBilingualDictionary(first, second);
    mDirection = direction;
    if (mDictionary == null) {
      String msg = String.format("No dictionary for languages %s and %s", first, second);
      throw new IllegalArgumentException(msg);
    }
  }
  
  /**
   * Takes both languages from the dictionary itself, with no check.
   */
  public ChooserSelection(Dictionary dictionary, SearchDirection direction)
  {
    mFirst = dictionary.getFirstLang();
    mSecond = dictionary.getSecondLang();
    mDictionary = dictionary;
    mDirection = direction;
  }

  /**
   * Accepts an explicit dictionary only if hasLanguagePair confirms that it contains the given
   * pair.
   */
  public ChooserSelection(Dictionary dictionary, Language first, Language second, SearchDirection direction)
  {
    if (!dictionary.hasLanguagePair(first, second)) {
      String msg = String.format("Illegal dictionary '%s' for languages '%s' and '%s'", dictionary, first, second);
      throw new IllegalArgumentException(msg);
    }
    mFirst = first;
    mSecond = second;
    mDictionary = dictionary;
    mDirection = direction;
  }
  
  public String toString()
  {
    return "ChooserSelection [mFirst=" + mFirst + ", mSecond=" + mSecond + ", mDictionary=" + mDictionary
        + ", mDirection=" + mDirection + "]";
  }

  // ------------------------------------------------------------------------
  //  Getters
  // ------------------------------------------------------------------------

  public boolean getIsDouble() {
    return mDictionary.isDoubleDict();
  }
  
  public Dictionary getDictionary() {
    return mDictionary;
  }
  
  public Language getFirstLanguage()
  {
    return mFirst;
  }

  public Language getSecondLanguage()
  {
    return mSecond;
  }

  public SearchDirection getSearchDirection()
  {
    return mDirection;
  }

  /**
   * Equal only when the dictionary, both languages in the same order and the direction all match.
   */
  @Override
  public boolean equals(Object o) {
    boolean equal = false;
    ChooserSelection s;
    if (o instanceof ChooserSelection) {
      s = (ChooserSelection) o;
      equal = ( (s.getIsDouble() == getIsDouble()) && 
                (s.getDictionary().equals(getDictionary())) && 
                (s.getFirstLanguage().equals(getFirstLanguage())) && 
                (s.getSecondLanguage().equals(getSecondLanguage())) && 
                (s.getSearchDirection().equals(getSearchDirection())) );
    }
    return equal;
  }
  
  // ------------------------------------------------------------------------
  //  Parceling for Parcelable interface (send objects in Bundles or Intents)
  // ------------------------------------------------------------------------
  
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The write order dictionary, first, second, direction must match readFromParcel exactly,
    // because Parcel values are read back by position.
    out.writeSerializable(mDictionary);
    out.writeSerializable(mFirst);
    out.writeSerializable(mSecond);
    out.writeSerializable(mDirection);
  }

  public static final Parcelable.Creator<ChooserSelection> CREATOR = new Parcelable.Creator<ChooserSelection>() {
    public ChooserSelection createFromParcel(Parcel in) {
      return readFromParcel(in);
    }

    public ChooserSelection[] newArray(int size) {
      return new ChooserSelection[size];
    }
  };

  private static ChooserSelection readFromParcel(Parcel in) {
    Dictionary dictionary = (Dictionary) in.readSerializable();
    Language first = (Language) in.readSerializable();
    Language second = (Language) in.readSerializable();
    SearchDirection direction = (SearchDirection) in.readSerializable();
    // Builds through the checking constructor, so inconsistent parcel data throws
    // IllegalArgumentException instead of producing a mismatched selection.
    return new ChooserSelection(dictionary, first, second, direction);
  }
  
}
