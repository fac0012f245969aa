/*
 * Holds one letter's text lines, image resource ids, audio names, GIF name and background color,
 * and crosses Android parcels as one JSON string. CREATOR is a ParcelCreator built with argument
 * 4.
 */
package app.alphabet;

import android.os.Parcel;
import android.os.Parcelable;

import app.json.JsonConverter;

import app.parcel.ParcelCreator;

public final class LetterDetail implements Parcelable {
    public static final Creator<LetterDetail> CREATOR = new ParcelCreator(4);
    public String letter;
    public String firstLine;
    public String secondLine;

    public int storyImageResId;
    public int tapImageResId;
    public int imageResId;

    public String audio;
    public String mokuAudio;

    public int backgroundColor;
    public String gifImage;

    @Override
    public final int describeContents() {
        // Nothing here needs special parcel handling, so zero is returned.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field is serialized together by the shared JsonConverter into one string; the
        // flags argument is not used.
        parcel.writeString(JsonConverter.getInstance().toJson(this));
    }


    @Override
    public String toString() {
        // Shares the AlphabetModel label with KanjiItem; the three ids print in the order image,
        // tap, story.
        return "AlphabetModel{" +
                "letter='" + letter + '\'' +
                ", firstLine='" + firstLine + '\'' +
                ", secondLine='" + secondLine + '\'' +

                ", imageResId=" + imageResId +
                ", tapImageResId=" + tapImageResId +
                ", storyImageResId=" + storyImageResId +

                ", audio='" + audio + '\'' +
                ", mokuAudio='" + mokuAudio + '\'' +
                ", backgroundColor=" + backgroundColor +
                ", gifImage='" + gifImage + '\'' +
                '}';
    }
}
