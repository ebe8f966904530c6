/*
 * Holds a dog name and two Int values and lets them pass through a Parcel. writeToParcel writes
 * the String and then the two Ints, and CREATOR reads them back in that same order.
 */
package com.example.dogtranslator.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryModel(
    val dogName: String,
    val dogImage: Int,
    val resources: Int
) : Parcelable {

    // Parcelable interface implementation
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dogName)
        dest.writeInt(dogImage)
        dest.writeInt(resources)
    }

    // Create a Parcelable creator
    companion object CREATOR : Parcelable.Creator<CategoryModel> {
        /**
         * Reads must match the write order exactly. readString is forced non-null, so a parcel
         * with a null string here throws.
         */
        override fun createFromParcel(parcel: Parcel): CategoryModel {
            return CategoryModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
