/*
 * Management entry that can be put in a Bundle or Intent as a Parcelable. writeToParcel writes the
 * seven fields in declaration order, and CREATOR reads them back in that same order. Both sides
 * must therefore change together.
 */
package com.fenbevel.common.network.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One management entry; jump_android is its route, isTips shows the assessment hint instead.
 */
data class UserManagement(
    val title: String,
    val level: Int,
    val status: Int,
    val icon: String,
    val jump_android: String,
    val jumpUrl: String,
    val isTips: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(level)
        dest.writeInt(status)
        dest.writeString(icon)
        dest.writeString(jump_android)
        dest.writeString(jumpUrl)
        // isTips travels as 1 or 0 and reads back as true only for 1.
        dest.writeInt(if (isTips) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserManagement> {
            // Null strings read from the parcel become empty, since the constructor takes non-null
            // Strings.
            override fun createFromParcel(source: Parcel) = UserManagement(
                source.readString().orEmpty(), source.readInt(), source.readInt(),
                source.readString().orEmpty(), source.readString().orEmpty(),
                source.readString().orEmpty(), source.readInt() == 1
            )

            override fun newArray(size: Int) = arrayOfNulls<UserManagement>(size)
        }
    }
}
