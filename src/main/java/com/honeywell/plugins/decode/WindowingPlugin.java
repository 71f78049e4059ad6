/*
 * Draws a scan window over a camera preview: the area outside it is dimmed, its corners are
 * marked, and a center cross and a hint line below it can also be drawn. The user can move or
 * resize the window with one or two fingers. Each draw pass records the view size and rebuilds or
 * checks the window. It then calls updateController, which turns the window into whole-percent
 * bounds of the camera preview and passes them to the shared BarcodeReader2. In CENTERING mode the
 * window is rebuilt as a small centered square on every frame, while in WINDOWING mode it lasts
 * until the screen rotates or it leaves the view. initialize sends the mode to the controller and
 * release switches it OFF; decode results beep and reach listeners only while a window exists.
 */
package com.honeywell.plugins.decode;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Size;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.honeywell.barcode.WindowMode;
import com.honeywell.plugins.DecodeBasePlugin;
import com.honeywell.plugins.SwiftPlugin;

import unnamed.BarcodeReader2;
import unnamed.BeepPlayer;
import unnamed.CameraListener;
import unnamed.CameraSession;
import unnamed.ActivityRegistry;
import unnamed.FrameSize;
import unnamed.ResultListener;
import unnamed.DecodeResult2;
import unnamed.ErrorLogger2;

public class WindowingPlugin extends DecodeBasePlugin {

    /**
     * Last known view size, written by onDraw and onSizeChanged; updateController and the touch
     * clamping read it, so both see zero until the view has been sized.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;

    /**
     * Fixed at true, so onTouchEvent never takes its early false return.
     */
    public final Boolean touchEnabled = true;
    public final Paint dimPaint;
    public final Paint cornerPaint;
    public final Paint outlinePaint;
    public final Paint textPaint;
    public final Rect bottomRegion;
    public final Rect topRegion;
    public final Rect leftRegion;
    public final Rect rightRegion;
    /**
     * Side of the centered square in CENTERING mode; 0 makes the next draw pick 4% of the smaller
     * view side and keep it, e.g. 1080x1920 gives 43.
     */
    public int targetSize = 0;

    /**
     * Defaults to CENTERING; the controller receives this value only in initialize, so
     * setWindowMode must come before initialize to reach it.
     */
    public WindowMode windowMode = WindowMode.CENTERING;
    /**
     * Window in view coordinates; null until the first draw in WINDOWING or CENTERING mode and
     * left null in any other mode, in which case nothing is drawn and updateController does
     * nothing.
     */
    public Rect window;
    /**
     * Display rotation the current WINDOWING window was built for; captured here and refreshed
     * whenever onDraw rebuilds the default window.
     */
    public int startRotation = -1;
    public final Context context;
    public final BarcodeReader2 windowController;
    /**
     * Arm length of the aimer cross, one eleventh of the smaller view side, e.g. 98 for a
     * 1080-wide view.
     */
    public int crossSize;

    public WindowingPlugin(Context context) {
        super(context);
        setPluginType(SwiftPlugin.PLUGIN_TYPE.WINDOWING_TARGETING);
        this.context = context;
        final WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = wm.getDefaultDisplay();
        startRotation = display.getRotation();

        outlinePaint = new Paint();
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.BLACK);
        outlinePaint.setStrokeWidth(5);
        outlinePaint.setMaskFilter(new BlurMaskFilter(7, BlurMaskFilter.Blur.SOLID));

        Typeface mTypeface = Typeface.create("Arial", Typeface.NORMAL);
        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setColor(Color.argb(0xff, 0xEE, 0x31, 0x24));   //red
        textPaint.setStrokeWidth(0);
        textPaint.setTextSize(30);
        textPaint.setTypeface(mTypeface);

        cornerPaint = new Paint();
        cornerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        cornerPaint.setColor(Color.argb(0xff, 0xEE, 0x31, 0x24));   //red
        cornerPaint.setStrokeWidth(3);
        cornerPaint.setTextSize(30);
        cornerPaint.setTypeface(mTypeface);

        dimPaint = new Paint();
        // Only alpha is set, so the dim strips use the default black paint at 100 of 255 opacity.
        dimPaint.setAlpha(100);

        // Reused every frame for the four strips around the window, so no Rect is allocated per
        // draw.
        topRegion = new Rect();
        bottomRegion = new Rect();
        leftRegion = new Rect();
        rightRegion = new Rect();

        hideAimer = true;
        setText("Place barcode at least partially within box");
        hideText = true;
        // Shared reader instance that receives the window mode and the percentage bounds.
        windowController = BarcodeReader2.getInstance(context);
    }

    /**
     * Nothing happens unless a window exists; otherwise it beeps and hands the same result array
     * to every registered listener, each cast to CameraListener.
     */
    @Override
    public final void processResults(DecodeResult2[] data) {
        try {
            if (window != null) {
                playBeep();
                if (windowMode == WindowMode.WINDOWING)
                    BeepPlayer.getRotation(context);

                ActivityRegistry.getActivity();
                for (ResultListener resultListener : getResultListeners()) {
                    try {
                        ((CameraListener) resultListener).processResults(data);
                    } catch (Exception listenerError) {
                        ErrorLogger2.logError(listenerError);
                    }
                }
            }
        } catch (Exception ignored) {
            // Any other exception is logged and swallowed. A failing listener, including one that
            // is not a CameraListener, is logged and skipped, and later listeners still receive results.
            ErrorLogger2.logError(ignored);
        }
    }

    @Override
    public final void reset() {

    }

    /**
     * Sends the mode first, then the bounds; before the first draw the window is null unless
     * setWindow supplied one, so updateController returns early and the bounds are first sent from
     * onDraw.
     */
    @Override
    public final void initialize() {
        super.initialize();
        windowController.setWindowMode(windowMode);
        updateController();
    }

    /**
     * Switches the shared controller to OFF after the base release, whatever mode this plugin
     * used.
     */
    @Override
    public final void release() {
        super.release();
        windowController.setWindowMode(WindowMode.OFF);
    }

    public Rect getWindow() {
        return window;
    }

    public WindowMode getWindowMode() {
        return windowMode;
    }

    /**
     * True when toCheck is no larger than any of the other four; ties count as smallest, so
     * onTouchEvent settles an equal distance in favor of the center, which it tests first.
     */
    public static boolean isSmallest(double toCheck, double v1, double v2, double v3, double v4) {
        return toCheck == Math.min(toCheck, Math.min(v1, Math.min(v2, Math.min(v3, v4))));
    }

    // Maps the on-screen window to percentage bounds of the camera frame
    public final void updateController() {
        // Returns silently when there is no window or no open camera, leaving the controller's
        // earlier bounds in place; otherwise the frame size comes from the current camera
        // session's preview size.
        if (windowController == null || window == null)
            return;
        final int rotation = BeepPlayer.getRotation(context);
        FrameSize frameSize;
        if (windowController.camera == null) {
            return;
        } else {
            Size previewSize = CameraSession.current.previewSize;
            int previewWidth = previewSize.getWidth();
            int previewHeight = previewSize.getHeight();
            frameSize = new FrameSize((byte) 4);
            frameSize.height = previewHeight;
            frameSize.width = previewWidth;
        }
        // These four points are the top-left, top-right, bottom-right and bottom-left corners of
        // the window, whatever their names; each goes through BeepPlayer.rotatePoint with the view
        // size, frame size and current rotation.
        Point left = new Point(window.left, window.top);
        Point top = new Point(window.right, window.top);
        Point right = new Point(window.right, window.bottom);
        Point bottom = new Point(window.left, window.bottom);
        left = BeepPlayer.rotatePoint(left, viewWidth, viewHeight, frameSize.width, frameSize.height, rotation);
        top = BeepPlayer.rotatePoint(top, viewWidth, viewHeight, frameSize.width, frameSize.height, rotation);
        right = BeepPlayer.rotatePoint(right, viewWidth, viewHeight, frameSize.width, frameSize.height, rotation);
        bottom = BeepPlayer.rotatePoint(bottom, viewWidth, viewHeight, frameSize.width, frameSize.height, rotation);

        // The mapped corners may not keep their on-screen order, so the frame-space box is taken
        // as the min and max over all four.
        int minX = Math.min(left.x, Math.min(top.x, Math.min(right.x, bottom.x)));
        int maxX = Math.max(left.x, Math.max(top.x, Math.max(right.x, bottom.x)));
        int minY = Math.min(left.y, Math.min(top.y, Math.min(right.y, bottom.y)));
        int maxY = Math.max(left.y, Math.max(top.y, Math.max(right.y, bottom.y)));

        // Converted to whole percentages by truncation, e.g. maxX 960 in a 1280-wide frame gives
        // 75 and minX 320 gives 25.
        int xMax = (int) (((float) (maxX) / frameSize.width) * 100);
        int xMin = (int) (((float) (minX) / frameSize.width) * 100);
        int yMax = (int) (((float) (maxY) / frameSize.height) * 100);
        int yMin = (int) (((float) (minY) / frameSize.height) * 100);

        // Bounds are sent only if they are still non-empty after truncation, so a window thinner
        // than one percent of the frame leaves the earlier bounds untouched.
        if (xMax > xMin && yMax > yMin)
            windowController.setBounds(xMin, xMax, yMin, yMax);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.viewWidth = getWidth();
        this.viewHeight = getHeight();
        crossSize = Math.min(viewHeight, viewWidth) / 11;

        textPaint.setTextSize(Math.min(viewHeight, viewWidth) / 30);
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = wm.getDefaultDisplay();
        final int rotation = display.getRotation();
        // CENTERING rebuilds the window on every frame, so touch edits and setWindow are
        // overwritten on the next draw; e.g. 1080x1920 with targetSize 43 gives left 519, top 939,
        // right 562, bottom 982.
        if (windowMode == WindowMode.CENTERING) {
            if (targetSize == 0) {
                targetSize = (int) (Math.min(getWidth(), getHeight()) * .04);
            }
            this.window = new Rect(getWidth() / 2 - (targetSize / 2), getHeight() / 2 - (targetSize / 2), getWidth() / 2 - (targetSize / 2) + targetSize, getHeight() / 2 - (targetSize / 2) + targetSize);
        }
        boolean drawWin = true;
        // The window is kept only while the display has the rotation it was built for and every
        // edge lies inside the view; in WINDOWING mode a failure discards it, so a fresh default
        // is built below.
        if (window != null) {
            drawWin = (rotation == startRotation &&
                    window.left >= 0 && window.left < getWidth()
                    && window.right >= 0 && window.right <= getWidth()
                    && window.top >= 0 && window.top < getHeight()
                    && window.bottom >= 0 && window.bottom <= getHeight());

            if (!drawWin && windowMode == WindowMode.WINDOWING)
                window = null;
        }
        // With no window, WINDOWING builds a default covering the middle half of each axis, e.g.
        // left 270, right 810, top 480, bottom 1440 on 1080x1920. In other modes the window stays
        // null and the pass only schedules another draw.
        if (window == null) {
            if (windowMode == WindowMode.WINDOWING) {
                startRotation = rotation;
                int offset = getWidth() / 4;
                int vOffset = getHeight() / 4;
                window = new Rect();
                window.left = offset;
                window.right = getWidth() - window.left;
                window.top = vOffset;
                window.bottom = getHeight() - window.top;
            }
            updateController();
            if (window == null) {
                invalidate();
                return;
            }
        } else {
            updateController();
        }
        //Draw surrounding translucent
        topRegion.set(0, 0, getWidth(), window.top);
        bottomRegion.set(0, window.bottom, getWidth(), getHeight());
        leftRegion.set(0, window.top, window.left, window.bottom);
        rightRegion.set(window.right, window.top, getWidth(), window.bottom);
        canvas.drawRect(topRegion, dimPaint);
        canvas.drawRect(bottomRegion, dimPaint);
        canvas.drawRect(leftRegion, dimPaint);
        canvas.drawRect(rightRegion, dimPaint);
        //Draw Target Window
        canvas.drawRect(this.window, outlinePaint);
        //Draw Corners
        int length = 100;
        if (window.right - window.left < length)
            length = window.right - window.left;
        if (window.bottom - window.top < length)
            length = window.bottom - window.top;
        canvas.drawLine(window.left, window.top, window.left + length, window.top, cornerPaint);
        canvas.drawLine(window.left, window.top, window.left, window.top + length, cornerPaint);
        canvas.drawLine(window.right, window.top, window.right - length, window.top, cornerPaint);
        canvas.drawLine(window.right, window.top, window.right, window.top + length, cornerPaint);
        canvas.drawLine(window.left, window.bottom, window.left + length, window.bottom, cornerPaint);
        canvas.drawLine(window.left, window.bottom, window.left, window.bottom - length, cornerPaint);
        canvas.drawLine(window.right, window.bottom, window.right - length, window.bottom, cornerPaint);
        canvas.drawLine(window.right, window.bottom, window.right, window.bottom - length, cornerPaint);

        // Width and height are halved by integer division before conversion, so the center falls
        // on a whole pixel.
        float xCenter = window.width() / 2 + window.left;
        float yCenter = window.height() / 2 + window.top;
        if (showAimer) {
            // Draw a cross at the window center
            int aimerX = (int) xCenter;
            int aimerY = (int) yCenter;
            // The aimer paint lives in a static field on BeepPlayer and is created on first use;
            // every later draw reuses it.
            if (BeepPlayer.aimerPaint == null) {
                BeepPlayer.aimerPaint = new Paint();
                BeepPlayer.aimerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                BeepPlayer.aimerPaint.setColor(Color.RED);
                BeepPlayer.aimerPaint.setStrokeWidth(5);
                BeepPlayer.aimerPaint.setMaskFilter(new BlurMaskFilter(7, BlurMaskFilter.Blur.SOLID));
            }
            Paint aimerPaint = BeepPlayer.aimerPaint;
            canvas.drawLine(aimerX - crossSize, aimerY, aimerX + crossSize, aimerY, aimerPaint);
            canvas.drawLine(aimerX, aimerY - crossSize, aimerX, aimerY + crossSize, aimerPaint);
        }

        // The hint is centered across the window, with its baseline one text size below the bottom
        // edge.
        canvas.drawText(text, (xCenter) - ((int) (textPaint.measureText(text)) / 2), (window.bottom) + textPaint.getTextSize(), textPaint);

        // Asking for another draw at the end of every pass keeps the overlay repainting, which is
        // how touch edits and rotation changes appear.
        invalidate();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Records the new size before the next draw so updateController and the touch clamping use
        // current sizes, and rescales the cross and the text as onDraw does, text at one thirtieth
        // of the smaller side.
        this.viewWidth = w;
        this.viewHeight = h;
        crossSize = Math.min(viewHeight, viewWidth) / 11;
        textPaint.setTextSize(Math.min(viewHeight, viewWidth) / 30);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (!touchEnabled) return false;
        // With two fingers the window becomes the box spanning both touch points, whichever finger
        // is where.
        if (event.getPointerCount() == 2) {
            float finger1X = event.getX(0);
            float finger1Y = event.getY(0);
            float finger2X = event.getX(1);
            float finger2Y = event.getY(1);

            window.bottom = (int) Math.max(finger1Y, finger2Y);
            window.top = (int) Math.min(finger1Y, finger2Y);
            window.right = (int) Math.max(finger1X, finger2X);
            window.left = (int) Math.min(finger1X, finger2X);
            return true;
        } else if (event.getPointerCount() == 1) {
            float singleX = event.getX(0);
            float singleY = event.getY(0);

            // Each distance is the square root of a Manhattan distance; the root keeps the order,
            // so the closest of the center and the four corners by Manhattan distance wins.
            double centerDistance = Math.sqrt(Math.abs(window.centerX() - singleX) + Math.abs(window.centerY() - singleY));
            double topLeftDistance = Math.sqrt(Math.abs(window.left - singleX) + Math.abs(window.top - singleY));
            double topRightDistance = Math.sqrt(Math.abs(window.right - singleX) + Math.abs(window.top - singleY));
            double bottomRightDistance = Math.sqrt(Math.abs(window.right - singleX) + Math.abs(window.bottom - singleY));
            double bottomLeftDistance = Math.sqrt(Math.abs(window.left - singleX) + Math.abs(window.bottom - singleY));

            // Closest to the center: the window moves so its center lands on the touch, and each
            // edge is clamped to 0..view size on its own, so pushing past a side shrinks it; e.g.
            // left 270, right 810, touch x 940 in a 1080 view gives left 670, right 1080.
            if (isSmallest(centerDistance, topLeftDistance, topRightDistance, bottomRightDistance, bottomLeftDistance)) {
                int translateAmountX = (int) (singleX - window.centerX());
                int translateAmountY = (int) (singleY - window.centerY());
                window.left = window.left + translateAmountX <= viewWidth ? Math.max(0, window.left + translateAmountX) : viewWidth;
                window.right = window.right + translateAmountX <= viewWidth ? Math.max(0, window.right + translateAmountX) : viewWidth;
                window.top = window.top + translateAmountY <= viewHeight ? Math.max(0, window.top + translateAmountY) : viewHeight;
                window.bottom = window.bottom + translateAmountY <= viewHeight ? Math.max(0, window.bottom + translateAmountY) : viewHeight;
            } else if (isSmallest(topLeftDistance, centerDistance, topRightDistance, bottomRightDistance, bottomLeftDistance)) {
                window.top = (int) singleY;
                window.left = (int) singleX;
            } else if (isSmallest(topRightDistance, centerDistance, topLeftDistance, bottomRightDistance, bottomLeftDistance)) {
                window.top = (int) singleY;
                window.right = (int) singleX;
            } else if (isSmallest(bottomRightDistance, centerDistance, topLeftDistance, topRightDistance, bottomLeftDistance)) {
                window.bottom = (int) singleY;
                window.right = (int) singleX;
            } else if (isSmallest(bottomLeftDistance, centerDistance, topLeftDistance, topRightDistance, bottomRightDistance)) {
                window.bottom = (int) singleY;
                window.left = (int) singleX;
            }
            return true;
        }
        // Other pointer counts are also reported as handled.
        return true;
    }

    @Override
    public void setAccentColor(int color) {
        // The accent color recolors only the corner ticks.
        super.setAccentColor(color);
        cornerPaint.setColor(color);
    }

    /**
     * Takes effect only in CENTERING mode, on the next draw; 0 restores the 4%-of-smaller-side
     * default.
     */
    public void setTargetSize(int size) {
        targetSize = size;
    }

    @Override
    public void setTextColor(int color) {
        // Applies to the hint text, whose default is the same red as the corners.
        super.setTextColor(color);
        textPaint.setColor(color);
    }

    /**
     * Bounds are not sent here; in WINDOWING the next draw keeps this window only if it fits the
     * view and the rotation matches startRotation, while CENTERING replaces it on that draw.
     */
    public void setWindow(Rect window) {
        this.window = window;
    }

    public void setWindowMode(WindowMode toSet) {
        // Only stores the mode; the next draw uses it, but the controller receives it only through
        // initialize.
        windowMode = toSet;
    }
}
