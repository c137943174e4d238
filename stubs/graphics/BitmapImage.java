// androidx.compose.ui.graphics.AndroidImageBitmap (made-up readable name): made from a Bitmap, image is asImageBitmap(bitmap).
package graphics;

import android.graphics.Bitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

public final class BitmapImage {
    public final ImageBitmap image;

    public BitmapImage(Bitmap bitmap) { this.image = AndroidImageBitmap_androidKt.asImageBitmap(bitmap); }
}
