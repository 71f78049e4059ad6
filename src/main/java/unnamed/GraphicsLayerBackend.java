/*
 * Contract for a graphics layer implementation. It has get and set pairs for alpha, scale,
 * translation, rotation, shadow, clip, blend and compositing state. It also has calls to record
 * drawing, draw into a canvas, compute the transform matrix and release the layer.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

import androidx.compose.ui.graphics.layer.GraphicsLayerImpl$Companion;
import androidx.compose.ui.unit.LayoutDirection;

public interface GraphicsLayerBackend {
    /**
     * As an interface field, this companion reference is implicitly public, static and final.
     */
    GraphicsLayerImpl$Companion companion = GraphicsLayerImpl$Companion.a;

    void setPivotOffset(long value);

    void setAlpha(float value);

    float getAlpha();

    float getScaleX();

    void setClip(boolean clip);

    float getScaleY();

    void setCompositingStrategy(int strategy);

    /**
     * Takes the density and layout direction that the recorded block is drawn with.
     */
    void record(DensityScale density, LayoutDirection layoutDirection, androidx.compose.ui.graphics.layer.a layer, Lambda1 block);

    void setScaleX(float value);

    void setAmbientShadowColor(long color);

    Matrix calculateMatrix();

    void setScaleY(float value);

    float getTranslationX();

    float getTranslationY();

    void setTranslationX(float value);

    int getCompositingStrategy();

    float getShadowElevation();

    void setTranslationY(float value);

    float getRotationX();

    void setShadowElevation(float value);

    LayerEffect getRenderEffect();

    void setRotationX(float value);

    void setRotationY(float value);

    void setOutline(Outline outline, long size);

    void setRenderEffect(LayerEffect effect);

    void setBlendMode(int blendMode);

    void release();

    void draw(LayerCanvas canvas);

    int getBlendMode();

    CanvasHolder getCanvasHolder();

    void setRotationZ(float value);

    /**
     * left and top come as separate ints, while size comes as one long, the same form that
     * setOutline takes.
     */
    void setTopLeftSize(int left, int top, long size);

    float getRotationY();

    void setCanvasHolder(CanvasHolder holder);

    boolean getClip();

    float getRotationZ();

    void setSpotShadowColor(long color);

    long getAmbientShadowColor();

    void setCameraDistance(float value);

    /**
     * Sets bounds by four edges, whereas setTopLeftSize takes an origin and a size.
     */
    void setPosition(int left, int top, int right, int bottom);

    float getCameraDistance();

    long getSpotShadowColor();
}
