/*
 * Handles a captured camera picture for CameraActivity. It hides the capture button, writes the
 * picture bytes to a timestamped .jpg file in the activity's output directory, and then shows
 * capture-again and done buttons wired to that file. If the directory cannot be created, nothing
 * further happens. A write failure shows an error instead of the buttons.
 */
package unnamed;

import android.hardware.Camera;
import android.view.View;

import com.dorlelia.pos.activities.CameraActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class PictureSaveCallback implements Camera.PictureCallback {
    public final CameraActivity activity;

    public PictureSaveCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        // hide capture button
        activity.captureButton.setVisibility(View.GONE);

        // create the file with a timestamped filename
        File outputFile = createOutputFile();
        // Directory creation failed and was already logged; the capture button stays hidden with
        // no follow-up buttons.
        if (outputFile == null) {
            return;
        }

        activity.log.debug("captured picture [" + outputFile.getAbsolutePath() + "]");

        // try-with-resources closes the stream on both success and failure.
        try (FileOutputStream fos = new FileOutputStream(outputFile)) {
            fos.write(data);
        } catch (Exception e) {
            activity.showError("Failed to create picture [" + outputFile.getAbsolutePath() + "]: [" + e.getMessage() + "]");
            // Returning here leaves both follow-up buttons hidden.
            return;
        }

        showCaptureAgainAndDoneButtons(outputFile);
    }

    private File createOutputFile() {
        File outputDir = activity.outputDir;
        if (!outputDir.exists() && !outputDir.mkdirs()) {
            activity.log.error("failed to create directory [" + outputDir.getAbsolutePath() + "]");
            return null;
        }

        // The timestamp has one-second resolution, so two pictures taken in the same second get
        // the same IMG_yyyyMMdd_HHmmss.jpg name, and the later write replaces the earlier file.
        final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        final String outputFilename = outputDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg";
        return new File(outputFilename);
    }

    private void showCaptureAgainAndDoneButtons(File outputFile) {
        // show capture again button
        activity.captureAgainButton.setVisibility(View.VISIBLE);
        final File outFile = outputFile;
        // Tags 0 and 1 distinguish the two listeners; both receive the same saved file.
        activity.captureAgainButton.setOnClickListener(new CameraCaptureClickListener(this, outFile, (byte) 0));

        // show done button
        activity.doneButton.setVisibility(View.VISIBLE);
        activity.doneButton.setOnClickListener(new CameraCaptureClickListener(this, outputFile, (byte) 1));
    }
}
