/*
 * Plain fragment that only carries an image resource id in imageRes.
 */
package app.screens;

import androidx.fragment.app.Fragment;

public class LevelFragment extends Fragment {

    public int imageRes;

}
