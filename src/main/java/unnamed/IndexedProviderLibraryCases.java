// Library cases moved whole and unchanged out of IndexedProvider: kotlinx-datetime's DateTimeUnit serializers (2, 3, 4)
// and CameraX video's codec-profile and audio MIME tables (20, 21, 22), lazy initialisers of the libraries' own code that
// no app code constructs (the tree builds IndexedProvider with kinds 23 and 24). This file stays out of the build.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlinx.datetime.DateTimeUnit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** The moved cases, as they stood in IndexedProvider.invoke's switch on kind. */
final class IndexedProviderLibraryCases {
    /**
     * Each call builds new objects for the mode it is given and caches nothing. Modes 2 and 3 give
     * sealed-class serializers for kotlinx-datetime's DateTimeUnit types, mode 4 gives a primitive
     * descriptor, mode 20 gives a map from dynamic range to codec-profile providers, and modes 21
     * and 22 give lists of audio MIME strings.
     */
    static Object invoke(int mode) {
        switch (mode) {
// from IndexedProvider (line 45)
            case 2: {
                DateBasedSerializer dateBasedSerializer = DateBasedSerializer.INSTANCE;
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(DateTimeUnit.DateBased.class);
                // This subclass array and the serializer array on the next line are parallel.
                // Index 0 pairs DayBased with DayBasedSerializer and index 1 pairs MonthBased with
                // MonthBasedSerializer, so both arrays must keep the same length and order.
                KotlinClass[] tts = {Reflection.getOrCreateKotlinClass(DateTimeUnit.DayBased.class), Reflection.getOrCreateKotlinClass(DateTimeUnit.MonthBased.class)};
                KSerializer[] nus = {DayBasedSerializer.INSTANCE, MonthBasedSerializer.INSTANCE};
                // The serial name given here is the one the sealed serializer writes and matches.
                // The base class is DateTimeUnit.DateBased, which covers only the two date-based
                // subclasses.
                SealedClassSerializer sealedClassSerializer = new SealedClassSerializer("kotlinx.datetime.DateTimeUnit.DateBased", orCreateKotlinClass, tts, nus);
                return sealedClassSerializer;
            }
// from IndexedProvider (line 53)
            case 3: {
                DateTimeUnitSerializer dateTimeUnitSerializer = DateTimeUnitSerializer.INSTANCE;
                KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(DateTimeUnit.class);
                // This has the same pairing rule as mode 2, with a third slot added: TimeBased at
                // index 2 matches TimeBasedSerializer at index 2 on the next line.
                KotlinClass[] tts2 = {Reflection.getOrCreateKotlinClass(DateTimeUnit.DayBased.class), Reflection.getOrCreateKotlinClass(DateTimeUnit.MonthBased.class),
                        Reflection.getOrCreateKotlinClass(DateTimeUnit.TimeBased.class)};
                KSerializer[] nus2 = {DayBasedSerializer.INSTANCE, MonthBasedSerializer.INSTANCE, TimeBasedSerializer.INSTANCE};
                SealedClassSerializer sealedClassSerializer2 = new SealedClassSerializer("kotlinx.datetime.DateTimeUnit", orCreateKotlinClass2, tts2, nus2);
                return sealedClassSerializer2;
            }
// from IndexedProvider (line 62)
            case 4: {
                DayBasedSerializer dayBasedSerializer = DayBasedSerializer.INSTANCE;
                // The descriptor takes the name kotlinx.datetime.DayBased and an empty array of
                // element descriptors. What else it holds is left to the OpcodeFunction built with
                // index 15.
                return PrimitiveSerialDescriptors.newPrimitiveDescriptor("kotlinx.datetime.DayBased", new SerialDescriptor[0], new OpcodeFunction((byte) 15));
            }
// from IndexedProvider (line 96)
            case 20: {
                CodecKeys codecKeys = CodecKeys.INSTANCE;
                // The boxed keys 0 and 1 index the outer ordered map. The ScopedEntryBuilder built
                // for each key gets the same number as a plain int.
                Integer primaryKind = 0;
                Integer secondaryKind = 1;

                OrderedMapHolder orderedMapHolder = new OrderedMapHolder();
                Function1 opcodeFunction = new OpcodeFunction((byte) 24);
                LinkedHashMap linkedHashMap = orderedMapHolder.entries;
                // This is a get-or-create step. When the key is absent, an empty inner map is
                // stored before use, so the builder writes into the map the holder keeps rather
                // than into a detached one.
                Object obj = linkedHashMap.get(primaryKind);
                if (obj == null) {
                    obj = new LinkedHashMap();
                    linkedHashMap.put(primaryKind, obj);
                }
                // Key 0 of the SDR table is filled by the OpcodeFunction with index 24. Key 1 is
                // filled directly on the lines below.
                opcodeFunction.invoke(new ScopedEntryBuilder(0, (Map) obj));
                Object obj2 = linkedHashMap.get(secondaryKind);
                if (obj2 == null) {
                    obj2 = new LinkedHashMap();
                    linkedHashMap.put(secondaryKind, obj2);
                }
                ScopedEntryBuilder scopedEntryBuilder = new ScopedEntryBuilder(1, (Map) obj2);
                scopedEntryBuilder.addEntries(ArrayConverter.toList(new String[]{"", CodecKeys.MIME_AVC}), CodecKeys.secondaryProfiles());
                ScopedMapProvider scopedMapProvider = new ScopedMapProvider(linkedHashMap);
                // SDR is the only range here whose table has key 1 filled from a two-string list.
                // Both keys are filled with the secondary profiles except key 0, which gets
                // whatever the function above adds.
                Pair pair = new Pair(DynamicRange.SDR, scopedMapProvider);

                // Each dynamic range gets a fresh OrderedMapHolder, so one range's entries never
                // appear in another range's provider.
                LinkedHashMap linkedHashMap2 = new OrderedMapHolder().entries;
                Object obj3 = linkedHashMap2.get(primaryKind);
                if (obj3 == null) {
                    obj3 = new LinkedHashMap();
                    linkedHashMap2.put(primaryKind, obj3);
                }
                ScopedEntryBuilder scopedEntryBuilder2 = new ScopedEntryBuilder(0, (Map) obj3);
                scopedEntryBuilder2.addEntries(ArrayConverter.toList(new String[]{CodecKeys.MIME_HEVC, CodecKeys.MIME_VP9, CodecKeys.MIME_AV1}), CodecKeys.primaryProfiles());
                ScopedMapProvider scopedMapProvider2 = new ScopedMapProvider(linkedHashMap2);
                // The HLG table has only key 0, which maps HEVC, VP9 and AV1 to the primary
                // profiles.
                Pair pair2 = new Pair(DynamicRange.HLG, scopedMapProvider2);

                LinkedHashMap linkedHashMap3 = new OrderedMapHolder().entries;
                Object obj4 = linkedHashMap3.get(primaryKind);
                if (obj4 == null) {
                    obj4 = new LinkedHashMap();
                    linkedHashMap3.put(primaryKind, obj4);
                }
                ScopedEntryBuilder scopedEntryBuilder3 = new ScopedEntryBuilder(0, (Map) obj4);
                scopedEntryBuilder3.addEntries(ArrayConverter.toList(new String[]{CodecKeys.MIME_HEVC, CodecKeys.MIME_VP9, CodecKeys.MIME_AV1}), CodecKeys.primaryProfiles());
                // HDR10 has the same key 0 as HLG and adds key 1, where AVC maps to the secondary
                // profiles.
                Object obj5 = linkedHashMap3.get(secondaryKind);
                if (obj5 == null) {
                    obj5 = new LinkedHashMap();
                    linkedHashMap3.put(secondaryKind, obj5);
                }
                ScopedEntryBuilder scopedEntryBuilder4 = new ScopedEntryBuilder(1, (Map) obj5);
                scopedEntryBuilder4.addEntries(CollectionUtils2.singletonList(CodecKeys.MIME_AVC), CodecKeys.secondaryProfiles());
                ScopedMapProvider scopedMapProvider3 = new ScopedMapProvider(linkedHashMap3);
                Pair pair3 = new Pair(DynamicRange.HDR10, scopedMapProvider3);

                LinkedHashMap linkedHashMap4 = new OrderedMapHolder().entries;
                Object obj6 = linkedHashMap4.get(primaryKind);
                if (obj6 == null) {
                    obj6 = new LinkedHashMap();
                    linkedHashMap4.put(primaryKind, obj6);
                }
                ScopedEntryBuilder scopedEntryBuilder5 = new ScopedEntryBuilder(0, (Map) obj6);
                // The HDR10_PLUS key 0 lists HEVC and VP9 only, with no AV1.
                scopedEntryBuilder5.addEntries(ArrayConverter.toList(new String[]{CodecKeys.MIME_HEVC, CodecKeys.MIME_VP9}), CodecKeys.primaryProfiles());
                ScopedMapProvider scopedMapProvider4 = new ScopedMapProvider(linkedHashMap4);
                Pair pair4 = new Pair(DynamicRange.HDR10_PLUS, scopedMapProvider4);

                LinkedHashMap linkedHashMap5 = new OrderedMapHolder().entries;
                Object obj7 = linkedHashMap5.get(primaryKind);
                if (obj7 == null) {
                    obj7 = new LinkedHashMap();
                    linkedHashMap5.put(primaryKind, obj7);
                }
                ScopedEntryBuilder scopedEntryBuilder6 = new ScopedEntryBuilder(0, (Map) obj7);
                // The Dolby Vision MIME is read once and reused for both the 8-bit and the 10-bit
                // tables. Each table still gets its own map.
                String dolbyVisionMime = CodecKeys.MIME_DOLBY_VISION;
                scopedEntryBuilder6.addEntries(CollectionUtils2.singletonList(dolbyVisionMime), CodecKeys.primaryProfiles());
                ScopedMapProvider scopedMapProvider5 = new ScopedMapProvider(linkedHashMap5);
                Pair pair5 = new Pair(DynamicRange.DOLBY_VISION_8_BIT, scopedMapProvider5);

                LinkedHashMap linkedHashMap6 = new OrderedMapHolder().entries;
                Object obj8 = linkedHashMap6.get(primaryKind);
                if (obj8 == null) {
                    obj8 = new LinkedHashMap();
                    linkedHashMap6.put(primaryKind, obj8);
                }
                ScopedEntryBuilder scopedEntryBuilder7 = new ScopedEntryBuilder(0, (Map) obj8);
                scopedEntryBuilder7.addEntries(CollectionUtils2.singletonList(dolbyVisionMime), CodecKeys.primaryProfiles());
                ScopedMapProvider scopedMapProvider6 = new ScopedMapProvider(linkedHashMap6);
                // The six dynamic ranges are distinct keys, so the result has exactly six entries.
                // Kotlin's mapOf keeps them in the order given: SDR, HLG, HDR10, HDR10_PLUS, then
                // the two Dolby Vision depths.
                return kotlin.collections.MapsKt.mapOf(pair, pair2, pair3, pair4, pair5, new Pair(DynamicRange.DOLBY_VISION_10_BIT, scopedMapProvider6));
            }
// from IndexedProvider (line 183)
            case 21: {
                CodecKeys codecKeys4 = CodecKeys.INSTANCE;
                // This returns a new fixed list of three strings in this order.
                return ArrayConverter.toList(new String[]{"audio/mp4a-latm", "audio/3gpp", ""});
            }
// from IndexedProvider (line 187)
            case 22:
                // This returns a two-element list: the Vorbis type, then the Opus constant.
                return ArrayConverter.toList(new String[]{"audio/vorbis", CodecKeys.MIME_OPUS});
        }
        // Any mode not matched above, such as 0 or 5, falls out of the switch and gets null, so a
        // caller must check the result before using it.
        return null;
    }
}
