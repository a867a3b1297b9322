/*
 * Lets a saved-tab row travel in a Parcel. writeToParcel and createFromParcel must handle the six
 * fields in the same order, because the parcel holds no field names. A new field has to go in at
 * the same place in both.
 */
package qncx.external.common.room.table

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A saved browser tab; its id is the tab's WebView id, so saving a tab again replaces its row.
 */
@Entity(tableName = "label_info_table")
data class LabelInfo(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    var webViewID: Int? = null,
    var siteTitle: String? = null,
    var siteUrl: String? = null,
    var logo: String? = null,
    var cover: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue, unlike writeLong or writeInt, also records null, which the nullable id and
        // webViewID need.
        dest.writeValue(id)
        dest.writeValue(webViewID)
        dest.writeString(siteTitle)
        dest.writeString(siteUrl)
        dest.writeString(logo)
        dest.writeString(cover)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LabelInfo> {
            override fun createFromParcel(source: Parcel): LabelInfo {
                val loader = LabelInfo::class.java.classLoader
                return LabelInfo(
                    source.readValue(loader) as Long?,
                    source.readValue(loader) as Int?,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            // Lets the framework build arrays of LabelInfo, with every slot null until it is
            // filled.
            override fun newArray(size: Int): Array<LabelInfo?> = arrayOfNulls(size)
        }
    }
}
