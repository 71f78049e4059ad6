package unnamed;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The service component, in the form Hilt generates it: one per Hilt service (the app's Firebase
 * messaging service), under the application's graph. That service has no injected fields, so the
 * component only holds the graph and the service.
 */
public final class ServiceComponentImpl implements GeneratedComponent, ServiceComponent {
    public final SalesServiceLocator singletonComponent;
    public final Service service;

    public ServiceComponentImpl(SalesServiceLocator singletonComponent, Service service) {
        this.singletonComponent = singletonComponent;
        this.service = service;
    }

    /** The builder that ServiceComponentManager asks the application component for. */
    public static final class Builder implements ServiceComponentBuilder {
        private final SalesServiceLocator singletonComponent;
        private Service service;

        public Builder(SalesServiceLocator singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public Builder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(singletonComponent, service);
        }
    }
}
