/*
 * A Parcelable bag of one notification's fields. The parcel constructor rebuilds an instance by
 * reading the fields in exactly the order writeToParcel writes them, and CREATOR is how Android
 * calls that constructor on the receiving side. Everything else is a plain getter or setter with
 * no checks.
 */
package com.beldezo.lockscreen.os12.models;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

/**
 * One posted notification as the old lock shows it: sent from NotificationListener to the lock
 * page in a broadcast, hence Parcelable.
 */
public class NotiModel implements Parcelable {
    /**
     * Written as a nested parcelable; a null intent round-trips as null.
     */
    private PendingIntent pendingIntent;
    private long time;
    private String tagNoty;
    private String pakage;
    private int idNoty;
    private String keyNoty;
    private boolean isDelete;
    private String name;
    private String title;
    private RemoteViews remoteView;
    /**
     * Image bytes kept raw so they can cross the parcel; a null array is written as null and read
     * back as null by createByteArray.
     */
    private byte[] imaBitmap;

    public NotiModel() {
    }

    /**
     * Each read must match writeToParcel field by field. A field added to one method and not the
     * other, or at a different position, shifts every later read onto the wrong bytes.
     */
    protected NotiModel(Parcel in) {
        pendingIntent = in.readParcelable(PendingIntent.class.getClassLoader());
        time = in.readLong();
        tagNoty = in.readString();
        pakage = in.readString();
        idNoty = in.readInt();
        keyNoty = in.readString();
        // The boolean travels as a byte: 1 for true, 0 for false.
        isDelete = in.readByte() != 0;
        name = in.readString();
        title = in.readString();
        // The RemoteViews class loader is passed so the nested parcelable can be rebuilt.
        remoteView = in.readParcelable(RemoteViews.class.getClassLoader());
        imaBitmap = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pendingIntent, flags);
        dest.writeLong(time);
        dest.writeString(tagNoty);
        dest.writeString(pakage);
        dest.writeInt(idNoty);
        dest.writeString(keyNoty);
        dest.writeByte((byte) (isDelete ? 1 : 0));
        dest.writeString(name);
        dest.writeString(title);
        dest.writeParcelable(remoteView, flags);
        dest.writeByteArray(imaBitmap);
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are packed, so the flags are 0.
        return 0;
    }

    /**
     * Parcelable requires a static field with this exact name to rebuild instances and arrays.
     */
    public static final Creator<NotiModel> CREATOR = new Creator<NotiModel>() {
        @Override
        public NotiModel createFromParcel(Parcel in) {
            return new NotiModel(in);
        }

        @Override
        public NotiModel[] newArray(int size) {
            return new NotiModel[size];
        }
    };

    public PendingIntent getPendingIntent() { return pendingIntent; }

    public void setPendingIntent(PendingIntent pendingIntent) { this.pendingIntent = pendingIntent; }

    public long getTime() { return time; }

    public void setTime(long time) { this.time = time; }

    public String getTagNoty() { return tagNoty; }

    public void setTagNoty(String tagNoty) { this.tagNoty = tagNoty; }

    public String getPakage() { return pakage; }

    public void setPakage(String pakage) { this.pakage = pakage; }

    public int getIdNoty() { return idNoty; }

    public void setIdNoty(int idNoty) { this.idNoty = idNoty; }

    public String getKeyNoty() { return keyNoty; }

    public void setKeyNoty(String keyNoty) { this.keyNoty = keyNoty; }

    public boolean isDelete() { return isDelete; }

    /**
     * The setter is named setIsDelete, while the getter is isDelete.
     */
    public void setIsDelete(boolean isDelete) { this.isDelete = isDelete; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public RemoteViews getRemoteView() { return remoteView; }

    public void setRemoteView(RemoteViews remoteView) { this.remoteView = remoteView; }

    public byte[] getImaBitmap() { return imaBitmap; }

    public void setImaBitmap(byte[] imaBitmap) { this.imaBitmap = imaBitmap; }
}
