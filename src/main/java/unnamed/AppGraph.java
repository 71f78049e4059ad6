package unnamed;

import com.dorlelia.pos.applicationServices.DeviceApplicationService;

/**
 * The type under which the application holds its dependency graph; SalesServiceLocator is the
 * graph that implements it.
 */
public interface AppGraph {

    /**
     * Member injection of the device application service, which asks for it as it is built. Its
     * collaborators come through its constructor and it has no injected members, so nothing is
     * set (as the generated component's member injection of such a class does).
     */
    default void inject(DeviceApplicationService service) {
    }
}
