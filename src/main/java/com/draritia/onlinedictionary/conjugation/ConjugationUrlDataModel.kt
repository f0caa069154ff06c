/*
 * Carries the word, its language and the rom ID from the caller to ConjugationTableActivity
 * through an intent, using hand-written Parcelable code.
 */
package com.draritia.onlinedictionary.conjugation

import android.os.Parcel
import android.os.Parcelable

data class ConjugationUrlDataModel(
    val word: String,
    val language: String,
    val romId: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order here must match the read order in createFromParcel, because a parcel holds
     * values by position only.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(word)
            writeString(language)
            writeString(romId)
        }
    }

    /**
     * Named CREATOR so that Kotlin emits the static CREATOR field Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ConjugationUrlDataModel> {
        /**
         * Each !! throws if a string was written as null.
         */
        override fun createFromParcel(parcel: Parcel) = ConjugationUrlDataModel(
            word = parcel.readString()!!,
            language = parcel.readString()!!,
            romId = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<ConjugationUrlDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
