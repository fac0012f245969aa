package app;

import android.graphics.Movie;

import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The host decodes no GIFs (Movie is native): every stream gives an empty movie, as the result GIF views need one. */
@Implements(Movie.class)
public class ShadowMovie {

    @Implementation
    protected static Movie decodeStream(InputStream stream) {
        // Movie's private long constructor is called by reflection. The stream is never read, so
        // every GIF asset yields the same movie.
        return ReflectionHelpers.callConstructor(Movie.class, ClassParameter.from(long.class, 1L));
    }
}
