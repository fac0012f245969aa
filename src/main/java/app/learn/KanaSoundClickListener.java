/*
 * Handles a tap on one cell of a five-column kana chart: it picks the chart item for the cell,
 * then either broadcasts that item or plays its sound. All state lives on the owning
 * ChartAdapter2. Its currentLabel chooses between the Basic and Dakuten lookups, and its
 * currentSound decides whether Basic taps are posted on the MessageBus instead of played. Its
 * single mediaPlayer field is torn down and replaced on every playing tap, so a new tap stops the
 * sound started by the previous one. The listener itself stores only which column and which row
 * its cell belongs to.
 */
package app.learn;

import analytics.MyApplication_;

import android.media.MediaPlayer;
import android.view.View;

import com.root.moko.R;

import events.MessageBus;

/**
 * Reads and writes the owner's fields without synchronization, relying on click callbacks being
 * delivered on the Android main thread.
 */
public final class KanaSoundClickListener implements View.OnClickListener {
    /**
     * Column selector: 0 to 3 read column1 to column4, and every other value reads column5.
     */
    public final int kind;

    /**
     * Shared chart state that this listener both reads (label, sound mode, columns, activity) and
     * writes (selectedItem, mediaPlayer). The owner is also registered as the completion listener
     * of each player started here, so it must implement MediaPlayer.OnCompletionListener.
     */
    public final ChartAdapter2 owner;

    /**
     * Row passed to the item lookup; row 0 is skipped under both labels, so taps on that row do
     * nothing.
     */
    public final int kanaIndex;

    /**
     * Each branch runs the same sequence with a different column array, so any change to the flow
     * has to be made in all five branches.
     */
    @Override
    public void onClick(View v) {
        MediaPlayer player;
        switch (this.kind) {
            case 0:
                // The label comparison ignores case, so "basic" or "BASIC" also match. When
                // kanaIndex is 0, the else branch runs and its own check returns at once.
                if (this.kanaIndex != 0 && this.owner.currentLabel.equalsIgnoreCase("Basic")) {
                    // The selection is stored on the owner before any playback decision, so even
                    // the broadcast path leaves selectedItem updated.
                    this.owner.selectedItem = ChartAdapter2.selectItem(this.owner, this.kanaIndex, this.owner.column1);
                    // Quick-reference mode compares currentSound with a localized string resource,
                    // so the match depends on that resource's value in the current locale. In this
                    // mode the item is posted and no player is touched, so any sound already
                    // playing keeps running.
                    if (this.owner.currentSound.equals(this.owner.activity.getString(R.string.quick_reference))) {
                        MessageBus.getInstance().post(this.owner.selectedItem);
                        return;
                    }
                    // Stops, resets and releases the previous player before dropping the
                    // reference. This frees its native resources, and a released player is never
                    // started again through this field.
                    if (this.owner.mediaPlayer != null) {
                        this.owner.mediaPlayer.stop();
                        this.owner.mediaPlayer.reset();
                        this.owner.mediaPlayer.release();
                        this.owner.mediaPlayer = null;
                    }
                    // The alternate-sound setting affects only the Basic lookup; the Dakuten
                    // branch below always uses soundName.
                    if (((MyApplication_) this.owner.activity.getApplication()).settings.useAlternateSound) {
                        // Resolves the stored name to a raw resource id at runtime through
                        // getIdentifier, which yields 0 when no raw resource has that name. The
                        // new player is stored on the owner before the null check.
                        player = MediaPlayer.create(this.owner.activity, this.owner.activity.getResources().getIdentifier(this.owner.selectedItem.alternateSoundName, "raw", this.owner.activity.getPackageName()));
                        this.owner.mediaPlayer = player;
                        // When create returns null, the owner's mediaPlayer is left null and the
                        // tap ends silently, with no completion listener set.
                        if (player == null) {
                            return;
                        }
                    } else {
                        player = MediaPlayer.create(this.owner.activity, this.owner.activity.getResources().getIdentifier(this.owner.selectedItem.soundName, "raw", this.owner.activity.getPackageName()));
                        this.owner.mediaPlayer = player;
                        if (player == null) {
                            return;
                        }
                    }
                } else {
                    // Reached for kanaIndex 0 or any label other than Basic. Only a non-zero row
                    // under a Dakuten label continues; every other label ends here.
                    if (this.kanaIndex == 0 || !this.owner.currentLabel.equalsIgnoreCase("Dakuten")) {
                        return;
                    }
                    // The Dakuten lookup has no quick-reference check, so in that mode these taps
                    // still play sound instead of posting the item.
                    this.owner.selectedItem = ChartAdapter2.selectDakutenItem(this.owner, this.kanaIndex, this.owner.column1);
                    if (this.owner.mediaPlayer != null) {
                        this.owner.mediaPlayer.stop();
                        this.owner.mediaPlayer.reset();
                        this.owner.mediaPlayer.release();
                        this.owner.mediaPlayer = null;
                    }
                    // Always uses the primary sound name, regardless of useAlternateSound.
                    player = MediaPlayer.create(this.owner.activity, this.owner.activity.getResources().getIdentifier(this.owner.selectedItem.soundName, "raw", this.owner.activity.getPackageName()));
                    this.owner.mediaPlayer = player;
                    if (player == null) {
                        return;
                    }
                }
                // Here player and owner.mediaPlayer are the same object; registering the owner
                // lets it react when playback finishes.
                player.setOnCompletionListener(this.owner);
                System.out.println("play sound");
                // start is reached only after create succeeded; create returns an already prepared
                // player, so it can start directly.
                this.owner.mediaPlayer.start();
                break;
            // Same flow as kind 0, but reading column2.
            case 1:
                if (this.kanaIndex != 0 && this.owner.currentLabel.equalsIgnoreCase("Basic")) {
                    this.owner.selectedItem = ChartAdapter2.selectItem(this.owner, this.kanaIndex, this.owner.column2);
                    if (this.owner.currentSound.equals(this.owner.activity.getString(R.string.quick_reference))) {
                        MessageBus.getInstance().post(this.owner.selectedItem);
                        return;
                    }
                    if (this.owner.mediaPlayer != null) {
                        this.owner.mediaPlayer.stop();
                        this.owner.mediaPlayer.reset();
                        this.owner.mediaPlayer.release();
                        this.owner.mediaPlayer = null;
                    }
                    if (((MyApplication_) this.owner.activity.getApplication()).settings.useAlternateSound) {
                        player = MediaPlayer.create(this.owner.activity, this.owner.activity.getResources().getIdentifier(this.owner.selectedItem.alternateSoundName, "raw", this.owner.activity.getPackageName()));
                        this.owner.mediaPlayer = player;
                        if (player == null) {
                            return;
                        }
                    } else {
                        player = MediaPlayer.create(this.owner.activity, this.owner.activity.getResources().getIdentifier(this.owner.selectedItem.soundName, "raw", this.owner.activity.getPackageName()));
                        this.owner.mediaPlayer = player;
                        if (player == null) {
                            return;
                        }
                    }
                } else {
                    if (this.kanaIndex == 0 || !this.owner.currentLabel.equalsIgnoreCase("Dakuten")) {
                        return;
                    }
                    this.owner.selectedItem = ChartAdapter2.selectDakutenItem(this.owner, this.kanaIndex, this.owner.column2);
                    if (this.owner.mediaPlayer != null) {
                        this.owner.mediaPlayer.stop();
                        this.owner.mediaPlayer.reset();
                        this.owner.mediaPlayer.release();
                        this.owner.mediaPlayer = null;
                    }
                    player = MediaPlayer.create(this.owner.activity, this.owner.activity.getResources().getIdentifier(this.owner.selectedItem.soundName, "raw", this.owner.activity.getPackageName()));
                    this.owner.mediaPlayer = player;
                    if (player == null) {
                        return;
                    }
                }
                player.setOnCompletionListener(this.owner);
                System.out.println("play sound");
                this.owner.mediaPlayer.start();
                break;
            // Same flow, reading column3.
            case 2:
                if (this.kanaIndex != 0 && this.owner.currentLabel.equalsIgnoreCase("Basic")) {
                    this.owner.selectedItem = ChartAdapter2.selectItem(this.owner, this.kanaIndex, this.owner.column3);
                    if (this.owner.currentSound.equals(this.owner.activity.getString(R.string.quick_reference))) {
                        MessageBus.getInstance().post(this.owner.selectedItem);
                        return;
                    }
                    if (this.owner.mediaPlayer != null) {
                        this.owner.mediaPlayer.stop();
                        this.owner.mediaPlayer.reset();
                        this.owner.mediaPlayer.release();
                        this.owner.mediaPlayer = null;
                    }
                    if (((MyApplication_) this.owner.activity.getApplication()).settings.useAlternateSound) {
                        player = MediaPlayer.create(this.owner.activity, this.owner.activity.getResources().getIdentifier(this.owner.selectedItem.alternateSoundName, "raw", this.owner.activity.getPackageName()));
                        this.owner.mediaPlayer = player;
                        if (player == null) {
                            return;
                        }
                    } else {
                        player = MediaPlayer.create(this.owner.activity, this.owner.activity.getResources().getIdentifier(this.owner.selectedItem.soundName, "raw", this.owner.activity.getPackageName()));
                        this.owner.mediaPlayer = player;
                        if (player == null) {
                            return;
                        }
                    }
                } else {
                    if (this.kanaIndex == 0 || !this.owner.currentLabel.equalsIgnoreCase("Dakuten")) {
                        return;
                    }
                    this.owner.selectedItem = ChartAdapter2.selectDakutenItem(this.owner, this.kanaIndex, this.owner.column3);
                    if (this.owner.mediaPlayer != null) {
                        this.owner.mediaPlayer.stop();
                        this.owner.mediaPlayer.reset();
                        this.owner.mediaPlayer.release();
                        this.owner.mediaPlayer = null;
                    }
                    player = MediaPlayer.create(this.owner.activity, this.owner.activity.getResources().getIdentifier(this.owner.selectedItem.soundName, "raw", this.owner.activity.getPackageName()));
                    this.owner.mediaPlayer = player;
                    if (player == null) {
                        return;
                    }
                }
                player.setOnCompletionListener(this.owner);
                System.out.println("play sound");
                this.owner.mediaPlayer.start();
                break;
            // Same flow, reading column4.
            case 3:
                if (this.kanaIndex != 0 && this.owner.currentLabel.equalsIgnoreCase("Basic")) {
                    this.owner.selectedItem = ChartAdapter2.selectItem(this.owner, this.kanaIndex, this.owner.column4);
                    if (this.owner.currentSound.equals(this.owner.activity.getString(R.string.quick_reference))) {
                        MessageBus.getInstance().post(this.owner.selectedItem);
                        return;
                    }
                    if (this.owner.mediaPlayer != null) {
                        this.owner.mediaPlayer.stop();
                        this.owner.mediaPlayer.reset();
                        this.owner.mediaPlayer.release();
                        this.owner.mediaPlayer = null;
                    }
                    if (((MyApplication_) this.owner.activity.getApplication()).settings.useAlternateSound) {
                        player = MediaPlayer.create(this.owner.activity, this.owner.activity.getResources().getIdentifier(this.owner.selectedItem.alternateSoundName, "raw", this.owner.activity.getPackageName()));
                        this.owner.mediaPlayer = player;
                        if (player == null) {
                            return;
                        }
                    } else {
                        player = MediaPlayer.create(this.owner.activity, this.owner.activity.getResources().getIdentifier(this.owner.selectedItem.soundName, "raw", this.owner.activity.getPackageName()));
                        this.owner.mediaPlayer = player;
                        if (player == null) {
                            return;
                        }
                    }
                } else {
                    if (this.kanaIndex == 0 || !this.owner.currentLabel.equalsIgnoreCase("Dakuten")) {
                        return;
                    }
                    this.owner.selectedItem = ChartAdapter2.selectDakutenItem(this.owner, this.kanaIndex, this.owner.column4);
                    if (this.owner.mediaPlayer != null) {
                        this.owner.mediaPlayer.stop();
                        this.owner.mediaPlayer.reset();
                        this.owner.mediaPlayer.release();
                        this.owner.mediaPlayer = null;
                    }
                    player = MediaPlayer.create(this.owner.activity, this.owner.activity.getResources().getIdentifier(this.owner.selectedItem.soundName, "raw", this.owner.activity.getPackageName()));
                    this.owner.mediaPlayer = player;
                    if (player == null) {
                        return;
                    }
                }
                player.setOnCompletionListener(this.owner);
                System.out.println("play sound");
                this.owner.mediaPlayer.start();
                break;
            // Any kind other than 0 to 3 reads column5, so an out-of-range kind still acts on the
            // last column instead of being ignored.
            default:
                if (this.kanaIndex != 0 && this.owner.currentLabel.equalsIgnoreCase("Basic")) {
                    this.owner.selectedItem = ChartAdapter2.selectItem(this.owner, this.kanaIndex, this.owner.column5);
                    if (this.owner.currentSound.equals(this.owner.activity.getString(R.string.quick_reference))) {
                        MessageBus.getInstance().post(this.owner.selectedItem);
                        return;
                    }
                    if (this.owner.mediaPlayer != null) {
                        this.owner.mediaPlayer.stop();
                        this.owner.mediaPlayer.reset();
                        this.owner.mediaPlayer.release();
                        this.owner.mediaPlayer = null;
                    }
                    if (((MyApplication_) this.owner.activity.getApplication()).settings.useAlternateSound) {
                        player = MediaPlayer.create(this.owner.activity, this.owner.activity.getResources().getIdentifier(this.owner.selectedItem.alternateSoundName, "raw", this.owner.activity.getPackageName()));
                        this.owner.mediaPlayer = player;
                        if (player == null) {
                            return;
                        }
                    } else {
                        player = MediaPlayer.create(this.owner.activity, this.owner.activity.getResources().getIdentifier(this.owner.selectedItem.soundName, "raw", this.owner.activity.getPackageName()));
                        this.owner.mediaPlayer = player;
                        if (player == null) {
                            return;
                        }
                    }
                } else {
                    if (this.kanaIndex == 0 || !this.owner.currentLabel.equalsIgnoreCase("Dakuten")) {
                        return;
                    }
                    this.owner.selectedItem = ChartAdapter2.selectDakutenItem(this.owner, this.kanaIndex, this.owner.column5);
                    if (this.owner.mediaPlayer != null) {
                        this.owner.mediaPlayer.stop();
                        this.owner.mediaPlayer.reset();
                        this.owner.mediaPlayer.release();
                        this.owner.mediaPlayer = null;
                    }
                    player = MediaPlayer.create(this.owner.activity, this.owner.activity.getResources().getIdentifier(this.owner.selectedItem.soundName, "raw", this.owner.activity.getPackageName()));
                    this.owner.mediaPlayer = player;
                    if (player == null) {
                        return;
                    }
                }
                player.setOnCompletionListener(this.owner);
                System.out.println("play sound");
                this.owner.mediaPlayer.start();
                break;
        }
    }

    /**
     * The parameter order is owner, row, column, unlike the field order. Swapping the two ints
     * still compiles but selects a different cell.
     */
    public KanaSoundClickListener(ChartAdapter2 owner, int kanaIndex, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.kanaIndex = kanaIndex;
    }
}
