/*
 * Runs an AR plugin that is always enabled, registers as the stock-scan type, and builds
 * StockOverlayView overlays from one stock layout. On each updateOverlays it gathers every
 * overlay's decode result into an array in overlay order and hands that array to each registered
 * result listener. It then sets every overlay's stock results to null. Touches go to the overlays
 * in drawSnapshot order until one claims the touch. setImage decodes a Base64 string into
 * stockImage, which only overlays created afterwards receive in their label image view.
 */
package com.honeywell.plugins.ar.stockscan;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.honeywell.R;
import com.honeywell.plugins.SwiftPlugin;
import com.honeywell.plugins.ar.arbase.AROverlayView;
import com.honeywell.plugins.ar.arbase.BarcodeARBasePlugin;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import unnamed.DecodeResult2;
import unnamed.OnARPluginTouchListener;
import unnamed.ResultListener;

public class StockPlugin extends BarcodeARBasePlugin {
	
	public final int layoutId;
	public final boolean active;
	/**
	 * Null leaves the layout's own image in place in new overlays.
	 */
	public Bitmap stockImage = null;
	
	public StockPlugin(Context appContext) {
		super(appContext);
		this.active = true;
		this.setPluginType(SwiftPlugin.PLUGIN_TYPE.AR_STOCK);
		this.layoutId = R.layout.stock_layout;
	}
	

	@Override
	public final boolean isEnabled() {
		return this.active;
	}
	
	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public final void updateOverlays(ArrayList<AROverlayView> alloverlays) {
		// The array is sized to the overlay list, so results[i] is the result of overlay i.
		DecodeResult2[] results = new DecodeResult2[alloverlays.size()];

		for(int index = 0; index < alloverlays.size(); ++index) {
			results[index] = alloverlays.get(index).getARData().result;
		}

		ArrayList listeners = this.resultListeners;
        Iterator listenerIterator = listeners.iterator();

		while (listenerIterator.hasNext()) {
			ResultListener listener = (ResultListener) listenerIterator.next();
			// Every listener receives the same array instance.
			listener.processResults(results);
		}

		Iterator overlayIterator = alloverlays.iterator();

		// The cast assumes every overlay is a StockOverlayView, which holds when all of them come
		// from getAROverlayViewInst; null results make onDraw take its plain drawing branch.
		while (overlayIterator.hasNext()) {
			((StockOverlayView) (AROverlayView) overlayIterator.next()).setStockResultReturned((ArrayList) null);
		}
	}
	
	@Override
	public final void initialize() {
		super.initialize();
		Hashtable stockTable = new Hashtable();
		this.clearOverlays();
	}

	@Override
	public final void release() {
		super.release();
		this.clearOverlays();
	}

	@Override
	public AROverlayView getAROverlayViewInst() {
        // Only one layout is passed, so layouts[0] is the stock layout that the lookups below
        // search.
        StockOverlayView overlay = new StockOverlayView(this.context2, new int[]{this.layoutId}, this);
        overlay.stockPlugin = this;
        Bitmap stockImg = stockImage;
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(-1);
        View[] layouts = overlay.layouts;
        TextView stockValue = (TextView)layouts[0].findViewById(R.id.stockValue);
        TextView deliveryValue = (TextView)layouts[0].findViewById(R.id.deliveryValue);
        TextView stockKey = (TextView)layouts[0].findViewById(R.id.stockKey);
        TextView deliveryKey = (TextView)layouts[0].findViewById(R.id.deliveryKey);
        ImageView stockLabelImage = (ImageView)layouts[0].findViewById(R.id.stockLabelImageView);
        // When no image was set, the image view keeps whatever the layout defines.
        if(stockImg != null){
            Resources res = overlay.getResources();
            BitmapDrawable background = new BitmapDrawable(res, stockImg);
            stockLabelImage.setImageDrawable(background);
        }
        return (AROverlayView)overlay;
	}
	
	public void setOnARPluginTouchListener(OnARPluginTouchListener listener) {
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		// Stops at the first overlay whose onTouchEvent returns true; an empty snapshot returns
		// false.
		Iterator overlayIterator = this.drawSnapshot.iterator();

		AROverlayView overlay;
		do {
			if(!overlayIterator.hasNext()) {
				return false;
			}
			overlay = (AROverlayView)overlayIterator.next();
		} while(!overlay.onTouchEvent(event));

		return true;
	}

    @Override
    public void setAccentColor(int accentColor) {
        super.setAccentColor(accentColor);
    }

    public void setImage(String imageStr) {
        if(imageStr != null) {
            // Base64.decode throws IllegalArgumentException on malformed input, and
            // decodeByteArray returns null for bytes that are not an image, which leaves
            // stockImage null.
            byte[] decodedString = Base64.decode(imageStr, Base64.DEFAULT);
            stockImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        } else {
            stockImage = null;
        }
    }
}
