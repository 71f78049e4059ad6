/*
 * Collects user feedback and sends it as an e-mail with an optional screenshot and zipped log
 * files. emailReport fills a UserFeedbackModel from the current user, location, company and
 * device, then launches a coroutine on the IO dispatcher that runs runEmailReport. That function
 * fires the click listener, calls sendEmail and reports success or failure to the optional task on
 * the main dispatcher. sendEmail turns the PNG screenshot and the log zip into arrays of unsigned
 * byte values for the attachments.
 */
package com.dorlelia.pos.utilities

import android.graphics.Bitmap
import android.view.View
import com.dorlelia.pos.dataservices.EmailDataService
import com.dorlelia.pos.fragments.dialogs.UserFeedbackClickListener
import com.dorlelia.pos.models.EmailMessage
import com.dorlelia.pos.models.UserFeedbackModel
import com.dorlelia.pos.models.sales.EmailAttachment
import com.dorlelia.pos.utilities.settings.device.DeviceSettings
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import org.apache.log4j.Logger
import unnamed.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CoroutineScopes
import unnamed.ServiceProvider as EmailProvider
import unnamed.FeedbackEmailTemplate
import unnamed.ProviderAdapter
import unnamed.ScreenshotInfo
import unnamed.StringUtils
import unnamed.UserSession
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.ArrayList
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * This service helps to send user feedback comments by e-mail.
 */
class SendUserFeedbackService(val feedbackEmailService: EmailProvider) {
    val logger = Logger.getLogger(SendUserFeedbackService::class.java)
    /**
     * Zips the current log file and rotated files with suffixes .1 to .5, six paths in all, into
     * an in-memory archive with entries logfile.txt, logfile.1.txt and so on. A file that cannot
     * be read is logged and left out. Each file is read whole, with its length converted to Int.
     */
    fun zipLogFiles(): ByteArray {
        val bufferedOutputStream = ByteArrayOutputStream()
        val zipOutputStream = ZipOutputStream(bufferedOutputStream)

        for (i in 0 until 6) {
            try {
                val suffix = if (i == 0) "" else ".$i"
                RandomAccessFile(DeviceSettings.instance.logFileLocation + suffix, "r").use { randomAccessFile ->
                    val logfileSize = randomAccessFile.length().toInt()
                    val logFileInBytes = ByteArray(logfileSize)
                    randomAccessFile.readFully(logFileInBytes)

                    val ze = ZipEntry("logfile" + suffix + ".txt")
                    ze.size = logfileSize.toLong()
                    zipOutputStream.putNextEntry(ze)
                    zipOutputStream.write(logFileInBytes)
                    zipOutputStream.closeEntry()
                }
                logger.debug("Got zipped logfile [" + i + "]")
            } catch (e: IOException) {
                // it is not necessary that all logfiles should exist. Lets not complain!
                logger.error("Failed to get zipped logfile [" + i + "] " + e.message)
            }

        }
        // Closing writes the archive's trailing directory; reading the bytes before this would
        // give an incomplete zip.
        zipOutputStream.close()
        return bufferedOutputStream.toByteArray()
    }

    /**
     * Builds attachments from the first screenshot only, plus the log zip when requested, then
     * sends one message to the model's address. Any exception is printed and rethrown so
     * runEmailReport can report the failure.
     */
    suspend fun sendEmail(model: UserFeedbackModel) {
        try {
            val recipients = arrayOf(model.emailAddress)
            var subject = "Userfeedback from "
            val email_attachments = ArrayList<EmailAttachment>()
            if (model.hasScreenshot()) {
                val bitmap = model.screenshots[0].bitmap
                var imageInBits: IntArray
                if (bitmap != null) {
                    val stream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    val array = stream.toByteArray()
                    imageInBits = IntArray(array.size)
                    for (i in imageInBits.indices) {
                        // Masking with 0xFF turns a signed byte into 0..255, so byte -1 becomes
                        // 255 and byte 127 stays 127.
                        val value = array[i].toInt() and 0xFF
                        imageInBits[i] = value
                    }
                } else
                    imageInBits = IntArray(0)
                // A null bitmap yields an empty array and so no screenshot attachment.
                if (imageInBits.isNotEmpty()) {
                    val attachment = EmailAttachment(imageInBits, "image/png", "Screenshot.png", "Screenshot")
                    email_attachments.add(attachment)
                }
            }

            // The log files go only when the user chose to send them.
            val zippedLogFile = if (model.includeLogfile) zipLogFiles() else ByteArray(0)

            val zippedFileInBits = IntArray(zippedLogFile.size)
            for (i in zippedFileInBits.indices) {
                val value = zippedLogFile[i].toInt() and 0xFF
                zippedFileInBits[i] = value
            }
            logger.debug("the size of zipped file is " + zippedFileInBits.size)
            // When logs were not requested the array is empty and no zip is attached.
            if (zippedFileInBits.isNotEmpty()) {
                val zippedLogFileAttachment = EmailAttachment(zippedFileInBits, "application/zip", "logfile.zip", "logfile")
                email_attachments.add(zippedLogFileAttachment)
            }
            subject += model.currentUser
            val bodyHtml = FeedbackEmailTemplate(model).generateOutput()
            // The template output serves as both message bodies.
            val message = EmailMessage(recipients, subject, bodyHtml, bodyHtml, email_attachments.toTypedArray(), "noreply@mail.example")
            ((feedbackEmailService as ProviderAdapter).delegate as EmailDataService).sendEmail(message)

        } catch (ex: Exception) {
            // Every failure is logged and passed on to the caller.
            ex.printStackTrace()
            throw ex
        }

    }

    /**
     * Gathers the model's context on the calling thread and returns right after launching the
     * send, without waiting for it. The user settings must hold a location with a name, since the
     * !! throws otherwise and nothing is sent.
     */
    fun emailReport(screenshotInfo: ScreenshotInfo?,
                    notes: String, sendLogFile: Boolean, environmentName: String,
                    p: UserFeedbackClickListener,
                    completed: PlatformTaskWrapper? = null) {
        logger.debug("Send Feedback request initiated")
        val screenshots = ArrayList<ScreenshotInfo>()
        screenshotInfo?.let { screenshots.add(it) }

        // A blank environmentName falls back to the environment string from static settings.
        val correctEnvironmentName = if (StringUtils.isBlank(environmentName))
            AppContext.staticSettings.environment.environmentVariables.toEnvironmentString()
        else
            environmentName

        val model = UserFeedbackModel(notes, screenshots, sendLogFile, correctEnvironmentName)
        if (sendLogFile) {
            val file = File(AppContext.deviceSettings.logFileLocation)
            model.setLogFile(file)
        }
        model.appName = "cova"
        model.appVersion = "2.13.3.36666"
        UserSession.getInstance()
        model.currentUser = AppContext.staticSettings.currentUser

        model.locationName = (AppContext.userSettings).location?.Name!!
        model.locationId = (AppContext.userSettings.location)?.Id

        model.companyName = AppContext.companyHolder.company.Name
        model.companyId = AppContext.companyHolder.company.Id

        val deviceSettings = AppContext.deviceSettings
        // With no POS device the device name is an empty string.
        if (deviceSettings.getPosDevice() != null) {
            model.deviceName = deviceSettings.getPosDevice()!!.Name
        } else {
            model.deviceName = ""
        }
        // Sending runs on the IO executor: the click listener fires first, then the e-mail goes
        // out, and the outcome reaches the caller's task (if any) on the main dispatcher.
        CoroutineScopes.launch(Dispatchers.IO) {
            runEmailReport(this@SendUserFeedbackService, model, p, completed)
        }
    }

}

/**
 * Reports success with an empty result; with no task nothing happens.
 */
internal fun onEmailSent(completed: PlatformTaskWrapper?) =
    completed?.onResult("")

/**
 * Passes the failure to the task's error handler; with no task it is dropped.
 */
internal fun onEmailFailed(completed: PlatformTaskWrapper?, e: Exception) =
    completed?.handleError(e)

// Sends the feedback e-mail and reports the outcome to the caller's task on the main dispatcher.
internal suspend fun runEmailReport(
    service: SendUserFeedbackService,
    model: UserFeedbackModel,
    sentListener: View.OnClickListener?,
    completed: PlatformTaskWrapper?
) {
    // The listener is called with a null view on the IO thread before sending, so it fires even
    // when sending fails; only the outcome callbacks switch to the main dispatcher. An exception
    // from the listener skips sending and is reported as a failure.
    try {
        sentListener?.onClick(null)
        service.sendEmail(model)
        withContext(Dispatchers.Main) { onEmailSent(completed) }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { onEmailFailed(completed, e) }
    }
}
