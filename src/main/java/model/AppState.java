package model;

import android.graphics.Bitmap;

/**
 * The one drawn-bitmap holder: the writing pad's last saved drawing
 */
public class AppState {
    private static AppState instance;

    public Bitmap bitmap;

    public static AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }
}
