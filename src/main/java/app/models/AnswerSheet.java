/*
 * Passes one visual quiz question between screens by writing the whole object as a single JSON
 * string into the parcel and reading it back through the shared Gson in CREATOR.
 */
package app.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.json.JsonConverter;

import java.util.ArrayList;

/**
 * A visual quiz question: the kana's picture, the four answer pictures and the right one
 */
public final class AnswerSheet implements Parcelable {
    /**
     * Reads exactly the one string writeToParcel wrote, so the two must stay in step.
     */
    public static final Creator<AnswerSheet> CREATOR = new Creator<AnswerSheet>() {
        @Override
        public AnswerSheet createFromParcel(Parcel parcel) {
            return JsonConverter.getInstance().fromJson(parcel.readString(), AnswerSheet.class);
        }

        @Override
        public AnswerSheet[] newArray(int size) {
            return new AnswerSheet[size];
        }
    };

    public int imageRes;
    public int answer;
    /**
     * Answer picture resource ids; QuizGenerator puts the right answer first, then three distinct
     * others.
     */
    public final ArrayList<Integer> options = new ArrayList<>();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(JsonConverter.getInstance().toJson(this));
    }
}
