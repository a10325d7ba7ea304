/*
 * Parcelable int key whose equality, hash and parcel form depend only on index.
 */
package app.lazylist;

import android.os.Parcel;
import android.os.Parcelable;

public final class LazyKey implements Parcelable {

    public static final Parcelable.Creator<LazyKey> CREATOR = new LazyKeyCreator();

    public final int index;

    public LazyKey(int index) { this.index = index; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj instanceof LazyKey) {
            LazyKey key = (LazyKey) obj;
            return this.index == key.index;
        }
        return false;
    }

    @Override
    public final int hashCode() { return index; }

    /**
     * For index 3 this yields DefaultLazyKey(index=3).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DefaultLazyKey");
        sb.append("(index=");
        sb.append(this.index);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int describeContents() { return 0; }

    /**
     * The parcel holds only the index, written as one int.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) { parcel.writeInt(index); }
}
