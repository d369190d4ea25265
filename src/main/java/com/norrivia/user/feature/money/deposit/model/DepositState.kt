/*
 * The deposit state writes itself to a Parcel field by field, and CREATOR reads it back in the
 * same order. The tab travels as its enum name and the two booleans as ints.
 */
package com.norrivia.user.feature.money.deposit.model

import android.os.Parcel
import android.os.Parcelable
import com.norrivia.user.feature.money.expandable.MoneyTransferType

/**
 * The deposit screen's own state: the tab chosen, the amount being deposited and the last amount of each method,
 * the Paysafe card and PIX document, whether a deposit is pending and whether online deposits are offline. It is
 * kept across the screen's recreation, as a Parcelable.
 */
data class DepositState(
    val selectedTab: MoneyTransferType,
    val moneyTransferAmount: Double,
    val moneyTransferLastAmountOnline: Double,
    val moneyTransferLastAmountPaysafe: Double,
    val paysafeSelectedCardId: String,
    val moneyTransferLastAmountPix: Double,
    val pixDocumentNumber: String?,
    val isPendingDeposit: Boolean,
    val isOnlineDepositServicesOffline: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel's read order exactly: a Parcel keeps no field
     * names, so swapping two writes of doubles would silently swap their values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The tab is stored by name, so valueOf on reading throws IllegalArgumentException if that
        // constant no longer exists.
        dest.writeString(selectedTab.name)
        dest.writeDouble(moneyTransferAmount)
        dest.writeDouble(moneyTransferLastAmountOnline)
        dest.writeDouble(moneyTransferLastAmountPaysafe)
        dest.writeString(paysafeSelectedCardId)
        dest.writeDouble(moneyTransferLastAmountPix)
        // writeString accepts null, and the reader keeps pixDocumentNumber nullable to match.
        dest.writeString(pixDocumentNumber)
        // The booleans are written as 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(if (isPendingDeposit) 1 else 0)
        dest.writeInt(if (isOnlineDepositServicesOffline) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DepositState> {
            // Reads the tab, the amount, the online and Paysafe last amounts, the card id, the PIX
            // last amount, the document number, then the two flags, in write order.
            override fun createFromParcel(source: Parcel) = DepositState(
                MoneyTransferType.valueOf(source.readString()!!), source.readDouble(), source.readDouble(), source.readDouble(),
                source.readString()!!, source.readDouble(), source.readString(), source.readInt() == 1, source.readInt() == 1,
            )

            override fun newArray(size: Int): Array<DepositState?> = arrayOfNulls(size)
        }
    }
}
