package unnamed;

import java.util.Map;

public interface RenderSurface {
    Map getValues();

    g74 getOnDraw();

    r74 getOnStart();

    g74 getOnStop();

    int getHeight();

    int getWidth();

    void reset();
}
