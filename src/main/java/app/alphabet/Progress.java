/*
 * Records a position index, a total and an untyped entries list, and parcels itself as one JSON
 * string through JsonConverter, with ParcelCreator argument 7.
 */
package app.alphabet;

import android.os.Parcel;
import android.os.Parcelable;

import app.json.JsonConverter;

import app.parcel.ParcelCreator;

import java.util.ArrayList;

public final class Progress implements Parcelable {
    public static final Creator<Progress> CREATOR = new ParcelCreator(7);

    public int index;
    public int total;

    /**
     * The list reference is final and created empty, so it is never null; only its contents
     * change.
     */
    public final ArrayList entries = new ArrayList();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(JsonConverter.getInstance().toJson(this));
    }
}
