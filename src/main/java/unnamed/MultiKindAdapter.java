/*
 * Gson-style JSON adapter whose kind byte, fixed by the chosen constructor, selects one of four
 * behaviours for both read and write. Kind 0 stores a ZonedDateTime as an object with dateTime,
 * offset and zone members. Kind 1 stores a map, reading either an array of key/value pairs or an
 * object, and writing an object. Kind 2 handles Barcode subtypes by adding or removing a
 * BarcodeType label. Kind 3 picks an adapter from the value's runtime type when writing. The three
 * Object fields hold different things for each kind and are cast inside each branch, so a field
 * must only be used as the constructor for that kind filled it.
 */
package unnamed;

import com.zenlarix.zplgenerator.Barcode;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MultiKindAdapter extends JsonAdapter {
   /**
    * Each constructor sets this: 0 for date-time, 1 for map, 2 for labelled subtype and 3 for
    * runtime type. Kind 3 is handled by the default branch of read and write.
    */
   public final byte kind;
   /**
    * Kind 0 holds the date-time adapter, kind 1 the key wrapper, kind 2 the label-to-adapter map
    * and kind 3 the object that provides adapters by type.
    */
   public final Object primaryAdapter;
   /**
    * Kind 0 holds the offset adapter, kind 1 the value wrapper, kind 2 the class-to-adapter map
    * and kind 3 the wrapped adapter.
    */
   public final Object secondaryAdapter;
   /**
    * Kind 0 holds the zone adapter, kind 1 the map factory, kind 2 the subtype registry and kind 3
    * the declared type.
    */
   public final Object tertiaryAdapter;

   /**
    * Builds the kind 3 wrapper, which reads through the delegate and, when writing, can switch to
    * the adapter for the value's runtime type.
    */
   public MultiKindAdapter(CoroutineDispatchers context, JsonAdapter delegate, Type type) {
      super();
      this.kind = 3;
      this.primaryAdapter = context;
      this.secondaryAdapter = delegate;
      this.tertiaryAdapter = type;
   }

   @Override
   public final Object read(JsonInput input) throws MalformedJsonException, MalformedURLException, UnknownHostException {
      byte kind = this.kind;
      LocalDateTime time = null;
      Object result = null;
      switch (kind) {
         case 0:
            {
               // JSON null is consumed and gives a null date-time.
               if (input.peek() == JsonToken.NULL) {
                  input.nextNull();
                  return null;
               }
               input.beginObject();
               ZoneOffset offset = null;
               ZoneId zone = null;
               // Members may come in any order, and unknown members are skipped. A repeated member
               // overwrites the earlier value.
               while (input.peek() != JsonToken.END_OBJECT) {
                  String name = input.nextName();
                  switch (name) {
                     case "offset":
                        offset = (ZoneOffset) ((JsonAdapter) this.secondaryAdapter).read(input);
                        continue;
                     case "zone":
                        zone = (ZoneId) ((JsonAdapter) this.tertiaryAdapter).read(input);
                        continue;
                     case "dateTime":
                        time = (LocalDateTime) ((LocalDateTimeAdapter) this.primaryAdapter).read(input);
                        result = time;
                        continue;
                     default:
                        input.skipValue();
                        continue;
                  }
               }
               input.endObject();
               // Each member is checked for presence after the object closes, in the order
               // dateTime, offset, zone.
               AdapterValidation.requireField(time, "dateTime", input);
               AdapterValidation.requireField(offset, "offset", input);
               AdapterValidation.requireField(zone, "zone", input);
               // The local time plus the offset fixes the instant, and that instant is then shown
               // in the zone. If the zone's rules for that instant differ from the offset, the
               // resulting local time differs from the dateTime that was read.
               return ZonedDateTime.ofInstant(time, offset, zone);
            }
         case 1:
            {
               JsonToken token = input.peek();
               if (token == JsonToken.NULL) {
                  // Result stays null for JSON null.
                  input.nextNull();
               } else {
                  // A fresh map comes from the factory on each call, so the map type is decided by
                  // the factory.
                  Map map = (Map) ((MapFactory) this.tertiaryAdapter).create();
                  result = map;
                  // Array form: each element is itself a two-element array, for example
                  // [[1,"a"],[2,"b"]].
                  if (token == JsonToken.BEGIN_ARRAY) {
                     input.beginArray();
                     while (input.hasNext()) {
                        input.beginArray();
                        // Reads through the adapter wrapped inside the kind 3 key and value
                        // wrappers, so no runtime-type switch happens on read.
                        Object key = ((JsonAdapter) ((MultiKindAdapter) this.primaryAdapter).secondaryAdapter).read(input);
                        Object value = ((JsonAdapter) ((MultiKindAdapter) this.secondaryAdapter).secondaryAdapter).read(input);
                        // A repeated key such as [[1,"a"],[1,"b"]] fails with "duplicate key: 1"
                        // instead of overwriting.
                        if (map.containsKey(key)) {
                           throw new JsonSyntaxException(TextFormat.withPrefix(key, "duplicate key: "));
                        }
                        map.put(key, value);
                        input.endArray();
                     }
                     input.endArray();
                  } else {
                     // Object form: each property name becomes a key read by the key adapter, for
                     // example {"1":"a"} read with a numeric key adapter.
                     input.beginObject();
                     while (input.hasNext()) {
                        // Turn the next property name into a value so the key adapter can read it
                        if (input instanceof JsonTreeInputReader) {
                           // For a tree reader, the next entry is taken from the iterator on top
                           // of the stack, and its value is pushed before its name. The name,
                           // wrapped as a scalar, is therefore read first, as the key.
                           JsonTreeInputReader reader = (JsonTreeInputReader) input;
                           reader.expect(JsonToken.NAME);
                           Map.Entry entry = (Map.Entry) ((Iterator) reader.peekStack()).next();
                           reader.push(entry.getValue());
                           reader.push(new JsonScalar((String) entry.getKey()));
                        } else {
                           // For a streaming reader, the buffered peek state is rewritten so the
                           // pending name is read as a string value. When nothing is buffered (0),
                           // doPeek computes it first. Each of three accepted states maps to one
                           // replacement, and any other state fails with "a name".
                           int peeked = input.peeked;
                           if (peeked == 0) {
                              peeked = input.doPeek();
                           }
                           if (peeked == 13) {
                              input.peeked = 9;
                           } else if (peeked == 12) {
                              input.peeked = 8;
                           } else {
                              if (peeked != 14) {
                                 throw input.unexpectedTokenError("a name");
                              }
                              input.peeked = 10;
                           }
                        }
                        Object key = ((JsonAdapter) ((MultiKindAdapter) this.primaryAdapter).secondaryAdapter).read(input);
                        Object value = ((JsonAdapter) ((MultiKindAdapter) this.secondaryAdapter).secondaryAdapter).read(input);
                        if (map.containsKey(key)) {
                           throw new JsonSyntaxException(TextFormat.withPrefix(key, "duplicate key: "));
                        }
                        map.put(key, value);
                     }
                     input.endObject();
                  }
               }
               // Either null or the filled map.
               return result;
            }
         case 2:
            {
               // The whole value is parsed into a tree first, because the label can appear
               // anywhere among the members. asObject requires the value to be a JSON object.
               JsonNode tree = JsonParsing.parse(input);
               // The label is removed from the tree, so the subtype adapter never sees the
               // BarcodeType member.
               JsonNode typeLabel = (JsonNode) tree.asObject().members.remove("BarcodeType");
               if (typeLabel == null) {
                  throw new JsonParseException("cannot deserialize " + String.valueOf(Barcode.class)
                          + " because it does not define a field named BarcodeType");
               }
               String label = typeLabel.getAsString();
               // Lookup is by exact label text, and an unregistered label fails with the hint
               // below.
               JsonAdapter delegate = (JsonAdapter) ((LinkedHashMap) this.primaryAdapter).get(label);
               if (delegate == null) {
                  throw new JsonParseException("cannot deserialize " + String.valueOf(Barcode.class)
                          + " subtype named " + label + "; did you forget to register a subtype?");
               }
               try {
                  // The subtype adapter reads from the remaining tree as if it were the original
                  // stream.
                  return delegate.read(new JsonTreeInputReader(tree));
               } catch (IOException e) {
                  throw new JsonIOException(e);
               }
            }
         default:
            // Kind 3 reads through the wrapped adapter directly, because the runtime type matters
            // only when writing.
            return ((JsonAdapter) this.secondaryAdapter).read(input);
      }
   }

   @Override
   public final void write(JsonOutput output, Object value) throws IOException {
      byte kind = this.kind;
      Object primary = this.primaryAdapter;
      Object tertiary = this.tertiaryAdapter;
      Object secondary = this.secondaryAdapter;
      switch (kind) {
         case 0:
            {
               ZonedDateTime time = (ZonedDateTime) value;
               // A null value is written as JSON null, and otherwise the three members are written
               // in the order dateTime, offset, zone.
               if (time == null) {
                  output.nullValue();
               } else {
                  output.beginObject();
                  output.name("dateTime");
                  ((LocalDateTimeAdapter) primary).write(output, time.toLocalDateTime());
                  output.name("offset");
                  ((JsonAdapter) secondary).write(output, time.getOffset());
                  output.name("zone");
                  ((JsonAdapter) tertiary).write(output, time.getZone());
                  output.endObject();
               }
               return;
            }
         case 1:
            {
               // Always written as an object, never in the array form, with keys turned into names
               // through String.valueOf. A null key becomes "null", and only the value adapter is
               // used.
               Map map = (Map) value;
               MultiKindAdapter valueAdapter = (MultiKindAdapter) secondary;
               if (map == null) {
                  output.nullValue();
               } else {
                  output.beginObject();
                  for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                     output.name(String.valueOf(entry.getKey()));
                     valueAdapter.write(output, entry.getValue());
                  }
                  output.endObject();
               }
               return;
            }
         case 2:
            {
               // The value must be non-null, because getClass on null throws NullPointerException.
               Class type = value.getClass();
               // Both maps are keyed by the exact class, so a subclass of a registered class finds
               // no label or adapter.
               String label = (String) ((LinkedHashMap) ((SubtypeRegistry) tertiary).classToName).get(type);
               JsonAdapter delegate = (JsonAdapter) ((LinkedHashMap) secondary).get(type);
               if (delegate == null) {
                  throw new JsonParseException("cannot serialize " + type.getName()
                          + "; did you forget to register a subtype?");
               }
               JsonNode tree;
               try {
                  // The subtype is first written into a tree so the label can be added before
                  // anything reaches the real output.
                  JsonTreeOutputWriter writer = new JsonTreeOutputWriter();
                  delegate.write(writer, value);
                  ArrayList stack = writer.stack;
                  // Leftover entries on the writer's stack mean an array or object was left open.
                  if (!stack.isEmpty()) {
                     throw new IllegalStateException("Expected one JSON element but was " + stack);
                  }
                  tree = writer.product;
               } catch (IOException e) {
                  throw new JsonIOException(e);
               }
               // The subtype adapter must produce a JSON object, otherwise asObject fails.
               LinkedTreeMap members = tree.asObject().members;
               JsonObjectNode labelled = new JsonObjectNode();
               // A subtype that writes its own BarcodeType member is rejected, so the label never
               // collides.
               if (members.containsKey("BarcodeType")) {
                  throw new JsonParseException("cannot serialize " + type.getName()
                          + " because it already defines a field named BarcodeType");
               }
               JsonScalar labelValue = new JsonScalar(label);
               LinkedTreeMap labelledMembers = labelled.members;
               // The label is put first in the insertion-ordered map, so it comes before the
               // subtype's own members in the output.
               labelledMembers.put("BarcodeType", labelValue);
               for (Map.Entry entry : (Set<Map.Entry>) members.entrySet()) {
                  String key = (String) entry.getKey();
                  JsonNode member = (JsonNode) entry.getValue();
                  // Null members are stored as the JSON null node, so they are still written out.
                  if (member == null) {
                     member = JsonNullValue.INSTANCE;
                  }
                  labelledMembers.put(key, member);
               }
               JsonElementWriter.write(labelled, output);
               return;
            }
         default:
            {
               JsonAdapter adapter = (JsonAdapter) secondary;
               Type declaredType = (Type) tertiary;
               Type runtimeType;
               // The runtime class is used only for a non-null value whose declared type is a
               // Class or a TypeVariable. For example, a field declared Object holding an Integer
               // looks up the Integer adapter.
               if (value != null && (declaredType instanceof Class || declaredType instanceof TypeVariable)) {
                  runtimeType = value.getClass();
               } else {
                  runtimeType = declaredType;
               }
               if (runtimeType != declaredType) {
                  JsonAdapter runtimeAdapter = ((CoroutineDispatchers) primary).getAdapter(new TypeKey<>(runtimeType));
                  // If the runtime adapter is reflective, the declared adapter is unwrapped
                  // through its delegates, stopping when a delegate returns itself. The runtime
                  // adapter is used only when that chain also ends in a reflective adapter.
                  if (runtimeAdapter instanceof AbstractProvider) {
                     // Prefer the declared adapter unless it is itself reflective
                     JsonAdapter current;
                     JsonAdapter next;
                     for (current = adapter; current instanceof DelegatingAdapter; current = next) {
                        next = ((DelegatingAdapter) current).getDelegate();
                        if (next == current) {
                           break;
                        }
                     }
                     if (current instanceof AbstractProvider) {
                        adapter = runtimeAdapter;
                     }
                  } else {
                     // A runtime adapter that is not reflective always wins over the declared one.
                     adapter = runtimeAdapter;
                  }
               }
               adapter.write(output, value);
               return;
            }
      }
   }

   /**
    * Builds kind 1: keys and values go through the kind 3 wrappers, and the factory supplies an
    * empty map for each read.
    */
   public MultiKindAdapter(ObjectConstructorFactory factory, MultiKindAdapter keyAdapter, MultiKindAdapter valueAdapter, MapFactory mapFactory) {
      super();
      this.kind = 1;
      this.primaryAdapter = keyAdapter;
      this.secondaryAdapter = valueAdapter;
      this.tertiaryAdapter = mapFactory;
   }

   /**
    * Builds kind 2: labels map to adapters for reading, classes map to adapters for writing, and
    * the registry maps classes to labels.
    */
   public MultiKindAdapter(SubtypeRegistry registry, LinkedHashMap labelToAdapter, LinkedHashMap classToAdapter) {
      super();
      this.kind = 2;
      this.tertiaryAdapter = registry;
      this.primaryAdapter = labelToAdapter;
      this.secondaryAdapter = classToAdapter;
   }

   /**
    * Builds kind 0 from the three member adapters.
    */
   public MultiKindAdapter(LocalDateTimeAdapter dateTimeAdapter, JsonAdapter offsetAdapter, JsonAdapter zoneAdapter) {
      super();
      this.kind = 0;
      this.primaryAdapter = dateTimeAdapter;
      this.secondaryAdapter = offsetAdapter;
      this.tertiaryAdapter = zoneAdapter;
   }
}
