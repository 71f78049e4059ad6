/*
 * Thin adapter that passes enable and listener calls to a ScannerHardware and, as an Observer,
 * turns the hardware off when it is notified of a pause.
 */
package unnamed;

import com.brivetor.device.enums.Status;
import com.dorlelia.pos.utilities.barcodeScanning.EloScanDataForwarder;

import java.util.Observable;
import java.util.Observer;

public class EloScannerControl implements ScannerControl, Observer {
	/**
	 * Assigned by the creator after construction; every method dereferences it, so it must be set
	 * before the first call.
	 */
	public ScannerHardware hardware;


	@Override
	public final void setScannerEnabled( boolean enabled ) {
		hardware.setEnabled( enabled );
	}

	@Override
	public final void setListener(EloScanDataForwarder listener) {
		hardware.setCallback( listener );
	}

	// Disables the scanner when an "onPause" notification arrives while it is enabled.
	@Override
	public final void update(Observable observable, Object data) {
	        // A null notification passes the cast and fails the equals check; non-string data
	        // throws ClassCastException at the cast.
	        if ( "onPause".equals((String) data) ){
	            if (hardware.getStatus().equals(Status.ENABLED)) {
	                hardware.setEnabled(false);
	            }
	        }
	}
}
