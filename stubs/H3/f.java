package H3;

import android.graphics.Bitmap;

/** Stand-in for the image loader's multi-transformation: applies its transformations in order. */
public final class f implements m_2 {
    public final m_2[] transformations;

    public f(m_2[] transformations) {
        this.transformations = transformations;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = source;
        for (m_2 transformation : this.transformations) {
            result = transformation.transform(result);
        }
        return result;
    }
}
