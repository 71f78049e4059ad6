/*
 * Hands out one cached object per protobuf message class and builds it on the first request. A
 * lookup that misses the ConcurrentHashMap checks that the class is a lite or full generated
 * message, asks the factory for the class's message info, and picks a builder from the info flags,
 * the lite or full runtime and the proto syntax. putIfAbsent makes concurrent first requests end
 * up with the same stored object.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {

  /**
   * One shared registry, so every caller reads the same cache.
   */
  public static final SchemaRegistry INSTANCE = new SchemaRegistry();
  public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
  public final SchemaFactory schemaFactory;

  private SchemaRegistry() {
    schemaFactory = new SchemaFactory();
  }

  /**
   * Returns the schema for the given message type.
   */
  public final androidx.datastore.preferences.protobuf.y getSchema(Class messageType) {
    Hashing.checkNotNull(messageType, "messageType");
    androidx.datastore.preferences.protobuf.y schema = (androidx.datastore.preferences.protobuf.y) cache.get(messageType);
    if (schema == null) {
      boolean isLite = GeneratedMessageLite.class.isAssignableFrom(messageType);
      if (!isLite) {
        Class generatedMessageClass = UnknownFieldSchemas.generatedMessageClass;
        // A non-lite class passes when the full generated message class is not known; otherwise it
        // must extend that class, and if fail returns, null is returned and nothing is cached.
        if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
          ArgumentChecks.fail("Message classes must extend GeneratedMessage or GeneratedMessageLite");
          return null;
        }
      }
      MessageInfoEntry info = schemaFactory.infoFactory.infoFor(messageType);
      androidx.datastore.preferences.protobuf.y created;
      // Bit 2 of the flags picks this branch: flags 3 gives 3 & 2 = 2 and takes it, while flags 1
      // gives 0 and builds through t.B below.
      if ((info.flags & 2) == 2) {
        if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
          created = new androidx.datastore.preferences.protobuf.u(UnknownFieldSchemas.liteSchema,
              ExtensionSchemaHolder.lite, info.defaultInstance);
        } else {
          FullExtensionSchema extensionSchema = ExtensionSchemaHolder.full;
          // The full runtime's extension holder must be loaded; without it nothing is built or
          // cached.
          if (extensionSchema == null) {
            RuntimeChecks.fail("Protobuf runtime is not correctly loaded.");
            return null;
          }
          created = new androidx.datastore.preferences.protobuf.u(UnknownFieldSchemas.fullSchema,
              extensionSchema, info.defaultInstance);
        }
      } else if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
        androidx.datastore.preferences.protobuf.o extensionSchema = null;
        // PROTO3 messages get no extension schema; every other syntax gets the lite one.
        switch (info.getSyntax()) {
          case PROTO3:
            break;
          default:
            extensionSchema = ExtensionSchemaHolder.lite;
            break;
        }
        created = androidx.datastore.preferences.protobuf.t.B(info, InstanceSchemaHolder.lite,
            ListSchemaHolder.lite, UnknownFieldSchemas.liteSchema, extensionSchema, MapSchemaHolder.lite);
      } else {
        FullExtensionSchema extensionSchema;
        switch (info.getSyntax()) {
          case PROTO3:
            extensionSchema = null;
            break;
          default:
            extensionSchema = ExtensionSchemaHolder.full;
            if (extensionSchema != null) {
              break;
            }
            RuntimeChecks.fail("Protobuf runtime is not correctly loaded.");
            return null;
        }
        created = androidx.datastore.preferences.protobuf.t.B(info, InstanceSchemaHolder.full,
            ListSchemaHolder.full, UnknownFieldSchemas.fullSchema, extensionSchema, MapSchemaHolder.full);
      }
      // If another thread stored a value first, its object wins and the one built here is dropped.
      androidx.datastore.preferences.protobuf.y previous =
          (androidx.datastore.preferences.protobuf.y) cache.putIfAbsent(messageType, created);
      if (previous != null) {
        return previous;
      }
      return created;
    }
    return schema;
  }
}
