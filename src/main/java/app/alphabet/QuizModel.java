/*
 * Describes one quiz question by sound name, answer and option list, and parcels itself as one
 * JSON string through JsonConverter, with ParcelCreator argument 6.
 */
package app.alphabet;

import android.os.Parcel;
import android.os.Parcelable;

import app.json.JsonConverter;

import app.parcel.ParcelCreator;

import java.util.ArrayList;

public final class QuizModel implements Parcelable {
    public static final Creator<QuizModel> CREATOR = new ParcelCreator(6);

    public String soundName;
    public String answer;

    /**
     * Created empty and final, so options is never null; callers can only change its contents.
     */
    public final ArrayList options = new ArrayList();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(JsonConverter.getInstance().toJson(this));
    }
}
