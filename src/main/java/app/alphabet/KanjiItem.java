/*
 * Carries the styled texts, image resource ids, background color and extra image list for one
 * kanji entry, and crosses Android parcels as one JSON string. CREATOR comes from the same
 * ParcelCreator type that LetterDetail, QuizModel and Progress use, here with argument 5.
 */
package app.alphabet;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import app.json.JsonConverter;

import app.parcel.ParcelCreator;

import java.util.ArrayList;
import java.util.List;

public final class KanjiItem implements Parcelable {
    public static final Creator<KanjiItem> CREATOR = new ParcelCreator(5);

    public Spanned alphabet;
    public Spanned headline;

    public List moreImages;

    public int backgroundColor;
    public int imageResource;

    public Spanned kunBob;
    public Spanned onBob;

    public Spanned subtitle;
    public Spanned englishMeaning;
    public Spanned explanation;

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The whole object goes out as a single JSON string from the shared JsonConverter, so the
        // parcel holds exactly one string for this item; flags are ignored.
        parcel.writeString(JsonConverter.getInstance().toJson(this));
    }

    @Override
    public String toString() {
        // Spanned fields print through their own toString, and the list under moreImages is
        // labelled moreImageResource.
        return "AlphabetModel{" +
                "alphabet='" + alphabet + '\'' +
                ", englishMeaning='" + englishMeaning + '\'' +
                ", headline='" + headline + '\'' +
                ", imageResource=" + imageResource +
                ", moreImageResource=" + moreImages +
                ", kunBob=" + kunBob +
                ", subtitle='" + subtitle + '\'' +
                ", explanation='" + explanation + '\'' +
                ", backgroundColor=" + backgroundColor +
                ", onBob='" + onBob + '\'' +
                '}';
    }
}
