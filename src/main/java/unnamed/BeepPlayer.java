package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.view.WindowManager;

/**
 * The scanner SDK's shared drawing and sound helpers: the beep player and aimer paint the plugins
 * create once, the display rotation, and the mapping of points between camera frame coordinates
 * and view coordinates. Frames come from a back camera mounted at 90 degrees, so at display
 * rotation 0 a frame stands rotated by 90 degrees against the view.
 */
public final class BeepPlayer {
    public static MediaPlayer mediaPlayer;
    public static Paint aimerPaint;

    private BeepPlayer() {
    }

    /** The display rotation in degrees (0, 90, 180 or 270). */
    public static int getRotation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay().getRotation() * 90;
    }

    /** Maps a frame point into a view of the given size. */
    public static Point mapPoint(Point p, int viewWidth, int viewHeight, int frameWidth, int frameHeight, int rotation) {
        switch ((450 - rotation) % 360) {
            case 90:
                return new Point((frameHeight - p.y) * viewWidth / frameHeight, p.x * viewHeight / frameWidth);
            case 180:
                return new Point((frameWidth - p.x) * viewWidth / frameWidth, (frameHeight - p.y) * viewHeight / frameHeight);
            case 270:
                return new Point(p.y * viewWidth / frameHeight, (frameWidth - p.x) * viewHeight / frameWidth);
            default:
                return new Point(p.x * viewWidth / frameWidth, p.y * viewHeight / frameHeight);
        }
    }

    /** Maps a view point back into the frame: the inverse of mapPoint. */
    public static Point rotatePoint(Point p, int viewWidth, int viewHeight, int frameWidth, int frameHeight, int rotation) {
        switch ((450 - rotation) % 360) {
            case 90:
                return new Point(p.y * frameWidth / viewHeight, frameHeight - p.x * frameHeight / viewWidth);
            case 180:
                return new Point(frameWidth - p.x * frameWidth / viewWidth, frameHeight - p.y * frameHeight / viewHeight);
            case 270:
                return new Point(frameWidth - p.y * frameWidth / viewHeight, p.x * frameHeight / viewWidth);
            default:
                return new Point(p.x * frameWidth / viewWidth, p.y * frameHeight / viewHeight);
        }
    }

    /** Plays the beep from its start when the player has been created; else does nothing. */
    public static void play(Context context) {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
        }
    }
}
