/*
 * Lets one Creator serve several model classes: the kind fixed at construction picks which class
 * both methods use. createFromParcel reads a single JSON string from the parcel into that class
 * through the shared Gson.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.alphabet.KanjiItem;
import app.alphabet.LetterDetail;
import app.alphabet.Progress;
import app.alphabet.QuizModel;
import app.json.JsonConverter;

/**
 * The models' merged Parcelable.Creator: each kind reads one model back from its JSON
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * 4 is LetterDetail, 5 KanjiItem, 6 QuizModel; any other value means Progress.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 4:
                return JsonConverter.getInstance().fromJson(parcel.readString(), LetterDetail.class);
            case 5:
                return JsonConverter.getInstance().fromJson(parcel.readString(), KanjiItem.class);
            case 6:
                return JsonConverter.getInstance().fromJson(parcel.readString(), QuizModel.class);
            default:
                // Every unlisted kind lands here, so kind 0 or kind 7 both yield a Progress.
                return JsonConverter.getInstance().fromJson(parcel.readString(), Progress.class);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // These cases must match createFromParcel so the array's element type matches the objects
        // read.
        switch (kind) {
            case 4:
                return new LetterDetail[size];
            case 5:
                return new KanjiItem[size];
            case 6:
                return new QuizModel[size];
            default:
                return new Progress[size];
        }
    }
}
