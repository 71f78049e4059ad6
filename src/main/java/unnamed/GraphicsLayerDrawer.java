/*
 * Gets a graphics layer from the draw scope context's layer provider. It then calls f on that
 * layer with the measurable, its layout direction, a size converted by yz6.t0, and a d6 wrapping a
 * DispatchingFunction built from the context's directions and density. The layer is stored in the
 * layer field before a w0 bound to this object is passed to drawScopeContext.a, whose result is
 * returned.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class GraphicsLayerDrawer {
    public androidx.compose.ui.graphics.layer.a layer;

    public final w33 recordLayer(DrawScopeContext drawScopeContext) {
        sc layerProvider = drawScopeContext.d;
        // getClass throws NullPointerException when the context holds no layer provider.
        layerProvider.getClass();
        androidx.compose.ui.graphics.layer.a graphicsLayer = ((ig4) layerProvider.invoke()).b();
        LiveDataMapFunction liveDataMapFunction = new LiveDataMapFunction((byte) 14);
        LayoutDirection layoutDirection = drawScopeContext.a.getLayoutDirection();
        long size = yz6.t0(drawScopeContext.a.f());
        Measurable2 measurable2 = drawScopeContext.c;
        measurable2.getClass();
        z01 drawContext = measurable2.a;
        zt2 density = drawContext.b.F();
        LayoutDirection direction = drawContext.b.I();
        DispatchingFunction dispatchingFunction = new DispatchingFunction(liveDataMapFunction, measurable2, drawScopeContext, layoutDirection, density, direction, (byte) 1);
        v33 owner = measurable2.b;
        graphicsLayer.f(measurable2, measurable2.getLayoutDirection(), size, new d6(measurable2, owner, dispatchingFunction, (byte) 16));
        this.layer = graphicsLayer;
        return drawScopeContext.a(new w0(this, (byte) 17));
    }
}
