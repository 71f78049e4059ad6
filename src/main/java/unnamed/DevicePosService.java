/*
 * Contract for the point-of-sale device service. Methods that take a Continuation are Kotlin
 * suspend functions seen from Java: they return either their result or the coroutine suspension
 * marker. Methods that take a PlatformTaskWrapper report completion through that wrapper, and the
 * rest return directly. The default method setLocationLockScreenTime updates the shared device
 * settings and then persists the device through saveDevice.
 */
package unnamed;

import com.dorlelia.pos.exceptions.EntityNotFoundException;
import com.dorlelia.pos.exceptions.POSRetrievingDeviceException;
import com.dorlelia.pos.exceptions.POSSecurityException;
import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.models.ImageAssetModel;
import com.dorlelia.pos.models.devices.POSDevice;
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation;
import com.dorlelia.pos.models.printing.IPOSPrinter;
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper;

import java.util.UUID;

import kotlin.coroutines.Continuation;

public interface DevicePosService {
    Object DeletePrinter(UUID printerId, Continuation continuation);

    void SaveDeviceAsync(POSDevice device, PlatformTaskWrapper taskWrapper);

    void addImageToAssetListAsync(ImageAssetModel imageAsset, PlatformTaskWrapper taskWrapper);

    void changeDefaultLocation(EntityManagerLocation location, POSFragmentBase fragment) throws POSSecurityException;

    Object createDeviceManually(String name, Continuation continuation) throws EntityNotFoundException;

    Object getAssetList(int pageIndex, int pageSize, Continuation continuation);

    Object getDeviceAsync(int deviceId, Continuation continuation) throws POSRetrievingDeviceException;

    Object getPrinterListForLocation(int locationId, Continuation continuation);

    Object provisionDevice(String deviceKey, Continuation continuation) throws EntityNotFoundException;

    void removeImageFromAssetListAsync(Integer imageId, PlatformTaskWrapper taskWrapper);

    /**
     * This is the non-suspending save that setLocationLockScreenTime relies on, whereas
     * saveDeviceSync is the suspending form that may throw POSSecurityException.
     */
    void saveDevice(POSDevice device);

    Object saveDeviceSync(POSDevice device, Continuation continuation) throws POSSecurityException;

    Object savePrinter(IPOSPrinter printer, Continuation continuation);

    /** The lock-screen timeout chosen in the settings (minutes; null = the default): stored on the device, then the device saved. */
    default void setLocationLockScreenTime(Integer minutes) {
        // The device comes from the shared AppContext settings, so the change applies to whichever
        // device is set there.
        POSDevice device = AppContext.deviceSettings.getPosDevice();
        device.setLockScreenTimeout(minutes);
        // The device is written back to the settings before saveDevice runs, so readers of the
        // settings see the new timeout first.
        AppContext.deviceSettings.setPosDevice(device);
        // How the device is persisted is left to the implementing class.
        saveDevice(device);
    }
}
