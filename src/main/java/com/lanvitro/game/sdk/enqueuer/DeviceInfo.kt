/*
 * Moves a device's identifiers, token, address, ports and orientation through Android Parcels.
 * writeToParcel flattens the fields, and CREATOR rebuilds them through the Parcel constructor in
 * the same order.
 */
package com.lanvitro.game.sdk.enqueuer

import android.os.Parcel
import android.os.Parcelable

data class DeviceInfo(
    val id: Int = 0,
    val cardId: Int = 0,
    val cardToken: String = "",
    val ip: String = "",
    val avPort: Int = 0,
    val businessPort: Int = 0,
    val screenOrientation: Int = 0
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null string read back
     * becomes empty, so the non-null properties never receive null.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        cardId = parcel.readInt(),
        cardToken = parcel.readString() ?: "",
        ip = parcel.readString() ?: "",
        avPort = parcel.readInt(),
        businessPort = parcel.readInt(),
        screenOrientation = parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(cardId)
        parcel.writeString(cardToken)
        parcel.writeString(ip)
        parcel.writeInt(avPort)
        parcel.writeInt(businessPort)
        parcel.writeInt(screenOrientation)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this object by the name CREATOR when unparceling, so it must keep that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<DeviceInfo> {
        override fun createFromParcel(parcel: Parcel): DeviceInfo {
            return DeviceInfo(parcel)
        }

        override fun newArray(size: Int): Array<DeviceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
