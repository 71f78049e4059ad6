package com.honeywell.plugins;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.honeywell.barcode.HSMDecoder;
import unnamed.BeepPlayer;
import unnamed.DecodeResult2;
import unnamed.ErrorLogger2;
import unnamed.IntConstants2;

/**
 * A base plugin that draws an aimer and a hint text.
 */
public abstract class DecodeBasePlugin extends SwiftPlugin implements GestureDetector.OnGestureListener
{
	/**
	 * Null until initialize runs. release checks for null before using it.
	 */
	public HSMDecoder barcodeReader;
	public Context context;

	// Common color settings for default plugins
	public Paint aimerPaint;
	public Paint titlePaint;
	public Paint captionPaint;
	public boolean showAimer;
	public boolean playBeep;
	/**
	 * aimerSize, centerX and centerY are set only by updateLayoutMetrics. They stay 0 until the
	 * first size change or draw.
	 */
	public int aimerSize;
	public int centerX;
	public int centerY;

	// General settings
	public String text;
	/**
	 * The aimer is drawn only when showAimer is true and hideAimer is false.
	 */
	public boolean hideAimer;
	public boolean hideText;

	/**
	 * An overriding constructor.
	 * Performs initialization on color variables and other class variables.
	 * @param context The context.
	 */
	public DecodeBasePlugin(final Context context)
	{
		// Any exception below is logged. Fields not yet set keep their defaults: null paints,
		// false flags, null text.
		super(context);
		try
		{

			// Store the context.
			this.context = context;

			// Setting the aimer paint
			aimerPaint = new Paint();
			aimerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
			aimerPaint.setColor(Color.argb(255, 238, 49, 36));
			aimerPaint.setStrokeWidth(2f);

			Paint basePaint = new Paint();
			basePaint.setStyle(Paint.Style.STROKE);
			basePaint.setColor(Color.argb(185, 40, 40, 40));
			basePaint.setStrokeWidth(6f);

			// Setting the color for title text
			titlePaint = new Paint();
			titlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
			titlePaint.setColor(Color.WHITE);
			titlePaint.setStrokeWidth(1f);
			titlePaint.setTextSize(45f);
			titlePaint.setShadowLayer(2f, 2f, 2f, Color.BLACK);

			// Setting the color for dialog caption
			captionPaint = new Paint();
			captionPaint.setStyle(Paint.Style.FILL);
			captionPaint.setColor(Color.WHITE);
			captionPaint.setStrokeWidth(2f);
			captionPaint.setTextSize(35f);
			captionPaint.setShadowLayer(2f, 2f, 2f, Color.BLACK);

			Paint menuPaint = new Paint();
			menuPaint.setStyle(Paint.Style.FILL_AND_STROKE);
			menuPaint.setColor(Color.GRAY);
			menuPaint.setAlpha(75);
			menuPaint.setShadowLayer(6f, -6f, 0f, Color.BLACK);
			showAimer = true;
			playBeep = true;
			text = "Place barcode completely inside viewfinder";
			hideAimer = false;
			hideText = false;
		}
		catch (Exception e)
		{
			// Send the error to the error logger
			ErrorLogger2.log(e);
		}
	} // End of constructor

	/**
	 * Method for initializing variables when the plugin is attached.
	 */
	@Override
	public void initialize()
	{
		try
		{
			// Initialize the barcode reader
			barcodeReader = HSMDecoder.getInstance(context);
		}
		catch (Exception e)
		{
			// Send the error to the error logger
			ErrorLogger2.log(e);
		}
	} // End of initialize method

	/**
	 * Method for releasing variables (if necessary) when the plugin is detached.
	 */
	@Override
	public void release()
	{
		try
		{
			// If there is a barcode reader
			if (barcodeReader != null)
			{
				// The reader is disabled only when it has a handle and the session is active. A
				// failure during this check counts as not open.
				boolean isOpen = false;
				try
				{
					// If the handle is not null and the session is active
					if (barcodeReader.handle != null && barcodeReader.sessionActive)
					{
						// Set isOpen to true
						isOpen = true;
					}
				}
				catch (Exception e)
				{
					// Send the error to the error logger
					ErrorLogger2.log(e);
				}

				// If the barcode reader is open
				if (isOpen)
					// Disable the barcode reader
					barcodeReader.setEnabled(false);
			}
		}
		catch (Exception e)
		{
			// Send the error to the error logger
			ErrorLogger2.log(e);
		}
	} // End of release method

	/**
	 * Setup the new layout metrics.
	 * @param width The width of the current screen.
	 * @param height The height of the current screen.
	 */
	public final void updateLayoutMetrics(final int width, final int height)
	{
		try
		{
			// If the app is running in the portrait orientation
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
				// Set the aimer size for the portrait orientation
				aimerSize = width / 15;
			else
				// Set the aimer size for the landscape orientation
				aimerSize = width / 19;

			// Setting text size for the dialog caption
			captionPaint.setTextSize(Math.min(width / 25, 43));

			// Setting text size for the title
			titlePaint.setTextSize(width / 42);

			// Set the X and Y coordinates for the aimer
			centerX = width / 2;
			centerY = height / 2;
		}
		catch (Exception e)
		{
			// Send the error to the error logger
			ErrorLogger2.log(e);
		}
	} // End of updateLayoutMetrics method

	/**
	 * The beep plays only while playBeep is set. The static player is shared and built on the
	 * first beep. If creation fails it stays null, so the next beep tries again.
	 */
	public final void playBeep()
	{
		if (playBeep)
		{
			try
			{
				// Create the beep player once
				if (BeepPlayer.mediaPlayer == null)
				{
					int i = IntConstants2.zero;
					BeepPlayer.mediaPlayer = MediaPlayer.create(context,
							context.getResources().getIdentifier("hsm_beep", "raw", context.getPackageName()));
					BeepPlayer.mediaPlayer.setLooping(false);
				}

				// Rewind a beep that is still playing
				if (BeepPlayer.mediaPlayer.isPlaying())
				{
					BeepPlayer.mediaPlayer.pause();
					BeepPlayer.mediaPlayer.seekTo(0);
				}
				BeepPlayer.mediaPlayer.start();
			}
			catch (Exception e)
			{
				// Send the error to the error logger
				ErrorLogger2.log(e);
			}
		}
	}

	@Override // SwiftPlugin
	public void processResults(final DecodeResult2[] results)
	{
	}

	@Override // SwiftPlugin
	public void onDraw(Canvas canvas)
	{
		// Draw text with captionPaint, so setTextColor affects the hint text.
		final Paint paint = captionPaint;
		super.onDraw(canvas);
		try
		{

			// Update the layout metrics since the screen size may have changed
			updateLayoutMetrics(getWidth(), getHeight());

			// If the aimer should be shown
			if (showAimer && !hideAimer)
			{
				// Draw the lines for the aimer
				canvas.drawLine(centerX - aimerSize, centerY, centerX + aimerSize, centerY, aimerPaint);
				canvas.drawLine(centerX, centerY - aimerSize, centerX, centerY + aimerSize, aimerPaint);

			}

			// If there is text and it should be shown
			if (text.length() > 0 && !hideText)
			{
				// Display text in the specified location
				int textWidth = (int)paint.measureText(text);
				// Centred horizontally, with the baseline one text size above the bottom. For
				// example, height 1920 and size 43 give baseline y 1877.
				canvas.drawText(text, centerX - textWidth / 2, getHeight() - paint.getTextSize(), paint);
			}

		}
		catch (Exception e)
		{
			// Send the error to the error logger
			ErrorLogger2.log(e);
		}

		// Runs after every draw, even one that threw, so the view keeps redrawing continuously.
		invalidate();
	} // End of onDraw method

	/**
	 * Set the aimer color
	 * @param color The aimer color.
	 */
	public void setAimerColor(final int color)
	{
		aimerPaint.setColor(color);
	} // End of setAimerColor method

	/**
	 * Set the accent color. Does nothing in this class.
	 * @param color The accent color.
	 */
	public void setAccentColor(final int color)
	{
	} // End of setAccentColor method

	/**
	 * Set the text color
	 * @param color The text color.
	 */
	public void setTextColor(final int color)
	{
		// Only the caption paint changes; the title paint keeps its white color.
		captionPaint.setColor(color);
	} // End of setTextColor method

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		updateLayoutMetrics(w, h);
	} // End of onSizeChanged method

	/**
	 * Set the dialog text to the specified text.
	 * @param text The text to be set.
	 */
	public void setText(final String text)
	{
		this.text = text;
	} // End of setText method

	/**
	 * Set to hide the aimer lines.
	 * @param hideAimer false if the aimer lines should be shown.
	 */
	public void setHideAimer(final boolean hideAimer)
	{
		this.hideAimer = hideAimer;
	} // End of setHideAimer method

	/**
	 * These gesture callbacks return false, so they never consume the event.
	 */
	@Override // android.view.GestureDetector.OnGestureListener
	public final boolean onDown(MotionEvent motionEvent)
	{

		return false;
	}

	@Override // android.view.GestureDetector.OnGestureListener
	public final boolean onFling(final MotionEvent event1, final MotionEvent event2, float velocityX, float velocityY)
	{
		try {
			float initialX = event1.getRawX();
			float finalX = event2.getRawX();

		} catch (Exception e) {
			// Send the error to the error logger
			ErrorLogger2.log(e);
		}

		return false;
	}

	@Override // android.view.GestureDetector.OnGestureListener
	public final void onLongPress(MotionEvent motionEvent)
	{

	}

	@Override // android.view.GestureDetector.OnGestureListener
	public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float v, float v2)
	{

		return false;
	}

	@Override // android.view.GestureDetector.OnGestureListener
	public final void onShowPress(MotionEvent motionEvent)
	{

	}

	@Override // android.view.GestureDetector.OnGestureListener
	public final boolean onSingleTapUp(MotionEvent motionEvent)
	{

		return false;
	}
} // End of DecodeBasePlugin class
