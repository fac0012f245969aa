/*
 * Shows a fixed image-story layout, inflated with a null root so the container's layout parameters
 * are not applied to it.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.root.moko.R;

public class ImageFragment extends androidx.fragment.app.Fragment{
    @Override
    public final View onCreateView(LayoutInflater inflator,ViewGroup container,Bundle savedInstance){
        View view = inflator.inflate(R.layout.fragment_image_story,null);
        ImageView start = (ImageView) view.findViewById(R.id.start);
        return view;

    }
}
