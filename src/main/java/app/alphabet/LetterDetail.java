package app.alphabet;

import android.os.Parcel;
import android.os.Parcelable;

import app.json.JsonConverter;

import app.parcel.ParcelCreator;

public final class LetterDetail implements Parcelable {
    public static final Creator<LetterDetail> CREATOR = new ParcelCreator(4);
    public String alphabet;
    public String detailFirstLine;
    public String detailSecondLine;

    public int buttonImageLinkKatanaStoryResource;
    public int buttonImageResources;
    public int imageResources;

    public String audioName;
    public String mokuAudioName;

    public int backgroundColor;
    public String gifImage;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(JsonConverter.getInstance().toJson(this));
    }


    @Override
    public String toString() {
        return "AlphabetModel{" +
                "alphabet='" + alphabet + '\'' +
                ", detailFirstLine='" + detailFirstLine + '\'' +
                ", detailSecondLine='" + detailSecondLine + '\'' +

                ", imageResources=" + imageResources +
                ", buttonImageResources=" + buttonImageResources +
                ", buttonImageLinkKatanaStoryResource=" + buttonImageLinkKatanaStoryResource +

                ", audioName='" + audioName + '\'' +
                ", mokuAudioName='" + mokuAudioName + '\'' +
                ", backgroundColor=" + backgroundColor +
                ", gifImage='" + gifImage + '\'' +
                '}';
    }
}
