package com.dorlelia.pos.utilities.receipts

import android.graphics.Bitmap
import com.dorlelia.pos.exceptions.POSException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.AppUtils

/**
 * Printing runs on IO. Success, error and cleanup switch to Main because they touch fragments and
 * printer state.
 */
internal suspend fun PrinterController.printBitmap(image: Bitmap) {
    withContext(Dispatchers.IO) {
        try {
            // With no printer set, this throws into the outer catch and reaches handleError.
            val printer = getPrinter()!!
            // Without a printer utility the loop is skipped, and the job still takes the success
            // path.
            if (printer.printerUtility != null) {
                var ctr = 0
                var restart = false

                // Each failure is retried once; an out-of-memory error first triggers a GC
                do {
                    logger.debug("debugging printing........PrinterController.PrintTask.onRun()  ctr.... $ctr")
                    restart = false
                    try {
                        getPrinter()!!.printerUtility.PrintBitmap(image, 0)
                        logger.debug("debugging printing........PrinterController.PrintTask.onRun()  completed ")
                    } catch (pe: POSException) {
                        logger.info("debugging printing........PrinterController.PrintTask.onRun()  get exception [${pe.message}]")
                        // ctr counts attempts. Attempt 0 may retry and attempt 1 rethrows, so
                        // there are at most two tries.
                        if (ctr < 1) {
                            restart = true
                            delay(500)
                        } else {
                            throw pe
                        }
                    } catch (oom: OutOfMemoryError) {
                        if (ctr < 1) {
                            restart = true
                            Runtime.getRuntime().gc()
                            delay(2000)
                        } else {
                            throw oom
                        }
                    }
                    ctr++
                } while (restart)
            }

            withContext(Dispatchers.Main) {
                logger.debug("debugging printing........PrinterController.PrintTask.onCompleted()  step 1")
                printing = true
                AppUtils.setPrinterConnected(getPrinter(), true)
                throw NullPointerException()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                logger.debug("debugging printing........PrinterController.PrintTask.onError()  step 1 ex: $e")
                AppUtils.setPrinterConnected(getPrinter(), false)

                logger.debug("debugging printing........PrinterController.PrintTask.onError()  step 2")
                handleError(e)
                logger.debug("debugging printing........PrinterController.PrintTask.onError()  step 3")
            }
        } finally {
            // This runs after both success and failure, so loading always ends and any open picker
            // closes.
            withContext(Dispatchers.Main) {
                logger.debug("debugging printing........PrinterController.PrintTask.onFinally()  step 1")
                getFragment()!!.onLoadingEnd { _, _ ->

                    selectPrinterFragment?.dismiss()
                    logger.debug("debugging printing........PrinterController.PrintTask.onFinally()  step 1.1")
                    throw NullPointerException()
                }
                logger.debug("debugging printing........PrinterController.PrintTask.onFinally()  step 2")
            }
        }
    }
}
