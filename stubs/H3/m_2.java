package H3;

import android.graphics.Bitmap;

/** Stand-in for the image loader's transformation: turns a loaded bitmap into the one shown. */
public interface m_2 {
    Bitmap transform(Bitmap source);
}
