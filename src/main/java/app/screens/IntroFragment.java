/*
 * Shows the static intro layout, inflated with a null root so no container layout parameters are
 * applied.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.root.moko.R;

public class IntroFragment extends androidx.fragment.app.Fragment{
    @Override
    public final View onCreateView(LayoutInflater inflator,ViewGroup container,Bundle savedInstance){
        View view = inflator.inflate(R.layout.fragment_intro,null);
        return view;
    }

}
