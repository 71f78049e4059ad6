/*
 * Supplies one of three values chosen by kind, reading its inputs from the two untyped fields.
 * Kind 0 sorts a ComponentSpec's requirements into type sets on a ScannerManager bound to a
 * RuntimeContainer and returns spec.mapper applied to it; kind 1 builds a HeartbeatBuffer from a
 * Context and a name; any other kind builds a DataCollectionConfig whose enabled flag comes from a
 * stored preference, else manifest meta-data, else true. The casts in each branch must match what
 * the constructor was given for that kind, or a ClassCastException follows.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Collections;

import java.util.HashSet;
import java.util.Set;

public final class DataCollectionSupplier implements ValueProvider {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DataCollectionSupplier(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                RuntimeContainer container = (RuntimeContainer) this.first;
                ComponentSpec spec = (ComponentSpec) this.second;
                Mapper mapper = spec.mapper;
                ScannerManager builder = new ScannerManager();
                HashSet hashSet = new HashSet();
                HashSet hashSet2 = new HashSet();
                HashSet hashSet3 = new HashSet();
                HashSet hashSet4 = new HashSet();
                HashSet hashSet5 = new HashSet();
                Set requirements = spec.requirements;
                Set publishedEvents = spec.publishedEvents;
                // injectionKind 0 goes to directTypes, or to setTypes when multiplicity is 2;
                // injectionKind 2 goes to deferredTypes whatever its multiplicity; any other kind
                // goes to providerTypes unless multiplicity is 2. Example: kind 0 with
                // multiplicity 2 lands in setTypes, kind 1 with multiplicity 1 in providerTypes.
                for (DependencyRequirement requirement : (Set<DependencyRequirement>) requirements) {
                    int i = 0;
                    if (requirement.injectionKind == 0) {
                        i = 1;
                    }
                    if (i != 0) {
                        if (requirement.multiplicity == 2) {
                            hashSet4.add(requirement.target);
                        } else {
                            hashSet.add(requirement.target);
                        }
                    } else if (requirement.injectionKind == 2) {
                        hashSet3.add(requirement.target);
                    } else if (requirement.multiplicity == 2) {
                        hashSet5.add(requirement.target);
                    } else {
                        hashSet2.add(requirement.target);
                    }
                }
                // A spec that publishes any events also gets a direct dependency on
                // EventPublisher.
                if (!publishedEvents.isEmpty()) {
                    hashSet.add(DependencyKey.of(EventPublisher.class));
                }
                // The sets are wrapped as unmodifiable views, so nothing holding the builder can
                // change them through these fields.
                builder.directTypes = Collections.unmodifiableSet(hashSet);
                builder.providerTypes = Collections.unmodifiableSet(hashSet2);
                builder.deferredTypes = Collections.unmodifiableSet(hashSet3);
                builder.setTypes = Collections.unmodifiableSet(hashSet4);
                Collections.unmodifiableSet(hashSet5);
                // The container is set after all type sets, so the mapper receives a fully
                // populated builder.
                builder.delegate = container;
                return mapper.apply(builder);
            }
            case 1: {
                Context context = (Context) this.first;
                String name = (String) this.second;
                return new HeartbeatBuffer(context, name);
            }
            default: {
                Sender sender = (Sender) this.first;
                Context context3 = (Context) this.second;
                // The persistence key is appended to the preferences file name, giving each sender
                // its own stored flag.
                String deliveryMode = sender.getPersistenceKey();
                EventPublisher publisher = (EventPublisher) sender.container.get(EventPublisher.class);
                DataCollectionConfig data = new DataCollectionConfig();
                boolean enabled = true;
                // From API 24 the context is replaced by the one from storageContext before any
                // preference or package lookup.
                if (Build.VERSION.SDK_INT >= 24) {
                    context3 = PermissionChecker.Api24Impl.storageContext(context3);
                }
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context3.getSharedPreferences(
                        "com.google.firebase.common.prefs:".concat(deliveryMode),
                        0);
                // A stored preference takes precedence over the manifest; getBoolean's default of
                // true never applies here because the key is known to exist.
                if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
                    enabled = sharedPreferences.getBoolean(
                            "firebase_data_collection_default_enabled",
                            true);
                } else {
                    try {
                        PackageManager packageManager = context3.getPackageManager();
                        if (packageManager != null) {
                            // 128 is PackageManager.GET_META_DATA, which is needed for metaData to
                            // be filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                                    context3.getPackageName(),
                                    128);
                            // Missing application info, missing metadata or a missing key all
                            // leave enabled at true, as does NameNotFoundException.
                            if (applicationInfo != null &&
                                    applicationInfo.metaData != null &&
                                    applicationInfo.metaData.containsKey(
                                            "firebase_data_collection_default_enabled")) {
                                enabled = applicationInfo.metaData.getBoolean(
                                        "firebase_data_collection_default_enabled");
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // Ignore and proceed
                    }
                }
                data.enabled = enabled;
                return data;
            }
        }
    }
}
