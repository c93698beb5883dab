/*
 * Rebuilds NotificationItem objects from a Parcel through its protected constructor and creates
 * typed arrays for Android's Parcelable machinery.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.adapters;

import android.os.Parcel;
import android.os.Parcelable;

class NotificationItemCreator implements Parcelable.Creator {

    @Override
    public NotificationItem createFromParcel(Parcel parcel) {
        return new NotificationItem(parcel);
    }

    @Override
    public NotificationItem[] newArray(int size) {
        return new NotificationItem[size];
    }
}
