/*
 * Carries one notification's details and lets it travel between components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order: name,
 * title, pending intent, time, package, id, tag, key, remote view, then icon length and bytes.
 * statePlane, stateWifi, nameApp and isDelete are not parcelled, so a rebuilt copy has them at
 * their defaults.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.adapters;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

public class NotificationItem implements Parcelable {
    String name;
    String title;
    PendingIntent pendingIntent;
    long time;
    String pakage;
    private boolean statePlane;
    private boolean stateWifi;
    private String nameApp;
    /**
     * Raw encoded icon bytes that NotificationAdapter decodes. Must be non-null whenever the item
     * is written to a Parcel.
     */
    byte[] imaBitmap;
    private boolean isDelete;
    int idNoty;
    private String tagNoty;
    String keyNoty;
    private RemoteViews remoteView;

    /**
     * Android looks up this static field to rebuild items from a Parcel.
     */
    public static final Creator CREATOR = new NotificationItemCreator();

    /**
     * Leaves every field at its default for filling in through setters.
     */
    public NotificationItem() {
    }

    /**
     * Reads in the same order writeToParcel writes. Changing either side alone shifts every later
     * value.
     */
    protected NotificationItem(Parcel parcel) {
        this.name = parcel.readString();
        this.title = parcel.readString();
        this.pendingIntent = parcel.readParcelable(PendingIntent.class.getClassLoader());
        this.time = parcel.readLong();
        this.pakage = parcel.readString();
        this.idNoty = parcel.readInt();
        this.tagNoty = parcel.readString();
        this.keyNoty = parcel.readString();
        this.remoteView = parcel.readParcelable(RemoteViews.class.getClassLoader());

        // The stored length sizes the array before reading, because readByteArray fills an array
        // of matching length. For example, a 3-byte icon stores 3, then the bytes.
        int iamgeSize = parcel.readInt();
        this.imaBitmap = new byte[iamgeSize];
        parcel.readByteArray(this.imaBitmap);
    }

    public byte[] getImaBitmap() {
        return this.imaBitmap;
    }

    public String getName() {
        return this.name;
    }

    public String getPakage() {
        return this.pakage;
    }

    public long getTime() {
        return this.time;
    }

    public String getTitle() {
        return this.title;
    }

    public void setIdNoty(int idNoty) {
        this.idNoty = idNoty;
    }

    public void setImaBitmap(byte[] imaBitmap) {
        this.imaBitmap = imaBitmap;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setKeyNoty(String keyNoty) {
        this.keyNoty = keyNoty;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public void setRemoteView(RemoteViews remoteView) {
        this.remoteView = remoteView;
    }

    public void setTagNoty(String tagNoty) {
        this.tagNoty = tagNoty;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPakage(String pakage) {
        this.pakage = pakage;
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.title);
        parcel.writeParcelable(this.pendingIntent, flags);
        parcel.writeLong(this.time);
        parcel.writeString(this.pakage);
        parcel.writeInt(this.idNoty);
        parcel.writeString(this.tagNoty);
        parcel.writeString(this.keyNoty);
        parcel.writeParcelable(this.remoteView, flags);
        // Dereferences imaBitmap, so an item with no icon bytes throws here. The length goes first
        // so the reader can allocate the array.
        parcel.writeInt(this.imaBitmap.length);
        parcel.writeByteArray(this.imaBitmap);
    }
}
