/*
 * Base class of the picture-table screens. Each subclass passes a drawable id through its
 * no-argument constructor, and onCreate builds a ZoomImageView in code instead of inflating a
 * layout.
 */
package torvovo.com.clculosdefresamento;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import zoom.ZoomImageView;

/**
 * A table screen: the picture of its table in a zoomable view, zoomed up to 8 times.
 */
public abstract class TabelaImagemActivity extends AppCompatActivity {

    private final int tableImage;

    /**
     * Subclasses call this from a public no-argument constructor, which Android needs because it
     * creates activities by reflection.
     */
    protected TabelaImagemActivity(int tableImage) {
        this.tableImage = tableImage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle(R.string.app_name);

        ZoomImageView imgDisplay = new ZoomImageView(this);
        // Set before the view is laid out, while its size is still zero, so fitToView returns
        // early and the fit happens later in onSizeChanged.
        imgDisplay.setImageResource(tableImage);
        imgDisplay.setMaxZoom(8f);
        setContentView(imgDisplay);
    }
}
