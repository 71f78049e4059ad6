/*
 * Builds a camera stream graph from a GraphSpec. Each distinct output config becomes a node, and
 * each stream config becomes a stream entry holding one channel entry per output. The streams are
 * then reordered, and the channel list is flattened from that order. Nodes, streams, channels,
 * groups and inputs take ids from static counters shared by every instance. After construction the
 * graph is read through findStream and findConfig, and close releases whatever is held in
 * resources.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Size;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.MapBuilder;
import kotlin.collections.CollectionsKt;

public final class StreamGraph implements StreamGraphView, AutoCloseable {
   public static final Companion companion = new Companion(0);
   /**
    * The counters are static, so ids keep growing across graphs instead of restarting for each
    * one.
    */
   public static final AtomicCounter groupIds = AtomicCounters.create(0);
   public static final AtomicCounter channelIds = AtomicCounters.create(0);
   public static final AtomicCounter edgeIds = AtomicCounters.create(0);
   public static final AtomicCounter nodeIds = AtomicCounters.create(0);
   public static final AtomicCounter ids = AtomicCounters.create(0);
   /**
    * Sort key for the priority pass: a sentinel's index here, so second ranks before third, and
    * any other sentinel, null included, gets -1.
    */
   public static final List priorityOrder = CollectionUtils2.listOf(new Sentinels[]{Sentinels.second, Sentinels.third});
   public static final PriorityComparator priorityComparator = new PriorityComparator();
   public static final List bitOrder;
   public static final BitComparator bitComparator;
   public final GraphSpec graphSpec;
   public final TimeProvider timeSource;
   /**
    * Input nodes built from graphSpec.inputs, or empty when there are none.
    */
   public final List extraEdges;
   /**
    * Streams in their final sorted order, which is also the order of channels.
    */
   public final ArrayList streams;
   /**
    * Stream config to stream entry, in the order the configs appear in the spec.
    */
   public final LinkedHashMap streamMap;
   public final List nodes;
   /**
    * Channel entry to node; several entries can share a node when configs share an output.
    */
   public final LinkedHashMap nodeMap;
   public final ArrayList channels;
   public final Map resources;

   static {
      // Sort key for the format pass: format 0 has index 0, FormatId.alternate has index 1, and
      // every other format has -1.
      bitOrder = CollectionUtils2.listOf(new FormatId[]{new FormatId(0), new FormatId(FormatId.alternate)});
      bitComparator = new BitComparator();
   }

   public StreamGraph(ModuleInterface cameraMetadata, GraphSpec graph, ResourceFactory resourceFactory, TimeProvider timeSource) {
      this.graphSpec = graph;
      this.timeSource = timeSource;
      ArrayList nodes = new ArrayList();
      LinkedHashMap nodeMap = new LinkedHashMap();
      ArrayList streams = new ArrayList();
      LinkedHashMap streamMap = new LinkedHashMap();
      int sdkInt = Build.VERSION.SDK_INT;
      boolean forceAllStreamsToHal3Metadata = false;
      // This flag ends true only on API 26 or newer, with session mode 0, unrestricted metadata
      // and a hardware level that passes the check below; a missing level passes.
      if (sdkInt >= 26 && graph.sessionMode == 0 && !DefaultImpl.isRestricted(cameraMetadata)) {
         CameraCharacteristics.Key<Integer> key = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL;
         CameraMetadataImpl metadata = (CameraMetadataImpl) cameraMetadata;
         Integer level = (Integer) metadata.get(key);
         // hardware level 0 (limited) and, from API 28, 4 (external) are excluded
         if (level == null || level.intValue() != 0) {
            if (sdkInt >= 28) {
               Integer levelAgain = (Integer) metadata.get(key);
               forceAllStreamsToHal3Metadata = levelAgain == null || levelAgain.intValue() != 4;
            } else {
               forceAllStreamsToHal3Metadata = true;
            }
         }
      }

      // every config of a sharing group gets the same group id
      LinkedHashMap groupIdByConfig = new LinkedHashMap();
      // Each non-empty sharing group gets one id; an empty group, or a config listed in two
      // groups, fails the check.
      Iterator groupIterator = graph.streamSharingGroups.iterator();
      while (groupIterator.hasNext()) {
         List group = (List) groupIterator.next();
         if (group.isEmpty()) {
            Checks.fail("Check failed.");
            throw null;
         }
         Iterable configs = this.graphSpec.streams;
         List usedIds;
         if (Build.VERSION.SDK_INT >= 24) {
            ArrayList allOutputs = new ArrayList();
            for (StreamConfig config : (Iterable<StreamConfig>) configs) {
               CollectionsExtKt.addAllTo(allOutputs, config.outputs);
            }
            ArrayList matching = new ArrayList();
            for (Object output : allOutputs) {}
            usedIds = new ArrayList();
            Iterator matchingIterator = matching.iterator();
            if (matchingIterator.hasNext()) {
               throw Throwables.unexpected(matchingIterator);
            }
         } else {
            usedIds = EmptyList.INSTANCE;
         }
         int groupId;
         // Draws from the shared ids counter until it finds a value not in usedIds.
         for (groupId = ids.next(); usedIds.contains(groupId); groupId = ids.next()) {}
         for (StreamConfig config : (List<StreamConfig>) group) {
            if (groupIdByConfig.containsKey(config)) {
               Checks.fail("Check failed.");
               throw null;
            }
            groupIdByConfig.put(config, groupId);
         }
      }

      // Outputs are deduplicated by equality, so an output listed by two configs makes one node.
      // Its camera falls back to the spec's camera id, and its group id is null when its config is
      // in no sharing group.
      for (StreamConfig config : (List<StreamConfig>) this.graphSpec.streams) {
         for (RequestConfig output : (List<RequestConfig>) config.outputs) {
            if (nodeMap.containsKey(output)) {
               continue;
            }
            int nodeId = nodeIds.next();
            Size size = output.size;
            int format = output.format;
            String camera = output.camera;
            if (camera == null) {
               camera = this.graphSpec.cameraId;
            }
            Integer groupId = (Integer) groupIdByConfig.get(config);
            Sentinels sentinel = null;
            // Without the flag every sentinel stays null, which keeps all streams out of the
            // priority pass.
            if (forceAllStreamsToHal3Metadata && output instanceof SizedConfig) {
               sentinel = ((SizedConfig) output).sentinel;
            }
            OutputNode node = new OutputNode(nodeId, size, format, camera, groupId, sentinel, output.mirror, output.timestamp, output.useCase, output.useHint, output.modes);
            nodeMap.put(output, node);
            nodes.add(node);
         }
      }

      // This second pass goes over configs by index, so stream order starts as spec order. Each
      // listed output gets a fresh channel entry copying its node's fields, even when the node is
      // shared. For example, output A in configs 1 and 2 yields two entries mapped to one node,
      // whose streams list holds both streams.
      LinkedHashMap outputNodeMap = new LinkedHashMap();
      int configCount = this.graphSpec.streams.size();
      for (int index = 0; index < configCount; index++) {
         StreamConfig config = (StreamConfig) this.graphSpec.streams.get(index);
         Iterable configOutputs = config.outputs;
         ArrayList outputs = new ArrayList(CollectionsKt.collectionSizeOrDefault(configOutputs, 10));
         for (RequestConfig output : (Iterable<RequestConfig>) configOutputs) {
            OutputNode node = (OutputNode) nodeMap.get(output);
            OutputEntry entry = new OutputEntry(channelIds.next(), node.size, node.format, node.camera, node.mirror, node.timestamp, node.useCase, node.sentinel, node.useHint);
            outputNodeMap.put(entry, node);
            outputs.add(entry);
         }
         // The stream id comes from the groupIds counter; the entries need the stream object, so
         // their back-pointers are set after it is built.
         StreamEntry stream = new StreamEntry(groupIds.next(), outputs);
         streamMap.put(config, stream);
         streams.add(stream);
         for (OutputEntry entry : (ArrayList<OutputEntry>) outputs) {
            entry.stream = stream;
         }
         for (RequestConfig output : (List<RequestConfig>) config.outputs) {
            ((OutputNode) nodeMap.get(output)).streams.add(stream);
         }
      }

      Iterable inputs = this.graphSpec.inputs;
      List inputNodes;
      // A null input list gives no input nodes; otherwise there is one node per input, with its id
      // from edgeIds.
      if (inputs != null) {
         ArrayList inputList = new ArrayList(CollectionsKt.collectionSizeOrDefault(inputs, 10));
         for (InputConfig input : (Iterable<InputConfig>) inputs) {
            int edgeId = edgeIds.next();
            inputList.add(new InputNode(edgeId, input.format));
         }
         inputNodes = inputList;
      } else {
         inputNodes = EmptyList.INSTANCE;
      }
      this.extraEdges = inputNodes;

      // streams with a leading use case go first; otherwise prioritized sentinels, then known formats
      List sortedStreams = streams;
      // Partitions keep each bucket in its original order, and a stream joins a bucket as soon as
      // one of its outputs matches.
      ArrayList leadingStreams = new ArrayList();
      ArrayList remainingStreams = new ArrayList();
      leadingLoop:
      for (Object stream : sortedStreams) {
         for (OutputEntry output : (ArrayList<OutputEntry>) ((StreamEntry) stream).outputs) {
            UseCaseValue useCase = output.useCase;
            long leading = UseCaseValue.leading ? 1 : 0;
            if (useCase != null && UseCaseValue.matches(useCase.value, leading)) {
               leadingStreams.add(stream);
               continue leadingLoop;
            }
         }
         remainingStreams.add(stream);
      }
      // The sentinel and format passes run only when no stream was leading, so leading streams are
      // never reordered by them.
      if (!leadingStreams.isEmpty()) {
         sortedStreams = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(leadingStreams, remainingStreams);
      } else {
         ArrayList prioritizedStreams = new ArrayList();
         ArrayList unprioritizedStreams = new ArrayList();
         priorityLoop:
         for (Object stream : sortedStreams) {
            for (OutputEntry output : (ArrayList<OutputEntry>) ((StreamEntry) stream).outputs) {
               if (kotlin.collections.CollectionsKt.contains(priorityOrder,output.sentinel)) {
                  prioritizedStreams.add(stream);
                  continue priorityLoop;
               }
            }
            unprioritizedStreams.add(stream);
         }
         if (!prioritizedStreams.isEmpty()) {
            // sortedWith is stable, so streams with equal highest priority keep spec order. For
            // example, a stream with sentinels third and null scores max(1, -1) = 1 and one with
            // second scores 0, so the second-sentinel stream goes first.
            sortedStreams = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.sortedWith(prioritizedStreams, priorityComparator), unprioritizedStreams);
         } else {
            // Format ordering applies only when no stream carries a prioritized sentinel.
            ArrayList formattedStreams = new ArrayList();
            ArrayList otherStreams = new ArrayList();
            formatLoop:
            for (Object stream : sortedStreams) {
               for (OutputEntry output : (ArrayList<OutputEntry>) ((StreamEntry) stream).outputs) {
                  FormatId formatId = new FormatId(output.format);
                  if (bitOrder.contains(formatId)) {
                     formattedStreams.add(stream);
                     continue formatLoop;
                  }
               }
               otherStreams.add(stream);
            }
            if (!formattedStreams.isEmpty()) {
               sortedStreams = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.sortedWith(formattedStreams, bitComparator), otherStreams);
            }
         }
      }

      // streams with a trailing use case go last; otherwise those with a trailing use hint
      ArrayList trailingStreams = new ArrayList();
      // This pass works on the result above whichever earlier pass applied, so a stream matching
      // both a leading and a trailing use case ends up last.
      ArrayList leadingRest = new ArrayList();
      trailingLoop:
      for (Object stream : sortedStreams) {
         for (OutputEntry output : (ArrayList<OutputEntry>) ((StreamEntry) stream).outputs) {
            UseCaseValue useCase = output.useCase;
            long trailing = UseCaseValue.trailing;
            if (useCase != null && UseCaseValue.matches(useCase.value, trailing)) {
               trailingStreams.add(stream);
               continue trailingLoop;
            }
         }
         leadingRest.add(stream);
      }
      if (!trailingStreams.isEmpty()) {
         sortedStreams = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(leadingRest, trailingStreams);
      } else {
         ArrayList hintedStreams = new ArrayList();
         ArrayList unhintedStreams = new ArrayList();
         hintLoop:
         for (Object stream : sortedStreams) {
            for (OutputEntry output : (ArrayList<OutputEntry>) ((StreamEntry) stream).outputs) {
               UseHintValue useHint = output.useHint;
               long trailingHint = UseHintValue.trailing ? 1 : 0;
               if (useHint != null && UseHintValue.matches(useHint.value, trailingHint)) {
                  hintedStreams.add(stream);
                  continue hintLoop;
               }
            }
            unhintedStreams.add(stream);
         }
         if (!hintedStreams.isEmpty()) {
            sortedStreams = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(unhintedStreams, hintedStreams);
         }
      }
      this.streams = (ArrayList) sortedStreams;

      ArrayList streamKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.streams, 10));
      Iterator streamIterator = this.streams.iterator();
      while (streamIterator.hasNext()) {
         streamKeys.add(new StreamKey(((StreamEntry) streamIterator.next()).id));
      }
      kotlin.collections.CollectionsKt.toSet(streamKeys);
      this.streamMap = streamMap;
      // Nodes are ordered by a MergedComparator bound to this graph rather than by creation order.
      this.nodes = kotlin.collections.CollectionsKt.sortedWith(nodes, new MergedComparator(this, (byte) 11));
      // The field is keyed by channel entry; the output-keyed map used above is not kept.
      this.nodeMap = outputNodeMap;
      // Channels are flattened from the sorted streams, so their order follows stream order, not
      // spec order.
      ArrayList channelsFlat = new ArrayList();
      Iterator channelIterator = this.streams.iterator();

      while (channelIterator.hasNext()) {
         CollectionsExtKt.addAllTo(channelsFlat, ((StreamEntry) channelIterator.next()).outputs);
      }

      this.channels = channelsFlat;
      MapBuilder builder = new MapBuilder();
      for (StreamConfig config : (List<StreamConfig>) this.graphSpec.streams) {
         // no per-stream resources are registered
      }

      this.resources = builder.build();
   }

   /**
    * Linear scan of the sorted streams; returns null when no stream has the id.
    */
   public final StreamEntry findStream(int id) {
      Iterator iterator = this.streams.iterator();
      while (iterator.hasNext()) {
         StreamEntry stream = (StreamEntry) iterator.next();
         if (stream.id == id) {
            return stream;
         }
      }
      return null;
   }

   /**
    * Reverse lookup: scans config-to-stream pairs and returns the config whose stream has the id,
    * or null.
    */
   public final StreamConfig findConfig(int streamId) {
      Iterator iterator = this.streamMap.entrySet().iterator();
      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         if (((StreamEntry) entry.getValue()).id == streamId) {
            return (StreamConfig) entry.getKey();
         }
      }
      return null;
   }

   /**
    * Releases each resource by kind: AutoCloseable ones are closed, and executor services are shut
    * down through ExecutorUtils. Any other kind calls Errors2.unsupported, and if that returns,
    * the break leaves the remaining resources untouched.
    */
   @Override
   public final void close() {
      Iterator iterator = this.resources.values().iterator();

      while (iterator.hasNext()) {
         ManagedResource resource = (ManagedResource) iterator.next();
         if (resource instanceof AutoCloseable) {
            resource.close();
         } else if (resource instanceof ExecutorService) {
            ExecutorUtils.shutdown((ExecutorService) resource);
         } else {
            Errors2.unsupported();
            break;
         }
      }

   }

   @Override
   public final String toString() {
      // Only the config-to-stream map is printed.
      return "StreamGraph(" + this.streamMap + ')';
   }

   /**
    * Orders streams by the highest bitOrder index among their outputs, ascending. A stream with
    * format 0 and some other format scores max(0, -1) = 0 and sorts before one with
    * FormatId.alternate, which scores 1. A stream with no outputs reaches Unreachable.fail.
    */
   private static final class BitComparator implements Comparator {
      @Override
      public final int compare(Object s1, Object s2) {
         Iterator iterator = ((StreamEntry) s1).outputs.iterator();
         if (iterator.hasNext()) {
            Integer maxBit = StreamGraph.bitOrder.indexOf(new FormatId(((OutputEntry) iterator.next()).format));

            while (iterator.hasNext()) {
               Integer key = StreamGraph.bitOrder.indexOf(new FormatId(((OutputEntry) iterator.next()).format));
               if (maxBit.compareTo(key) < 0) {
                  maxBit = key;
               }
            }

            Iterator otherIterator = ((StreamEntry) s2).outputs.iterator();
            if (otherIterator.hasNext()) {
               Integer paramMask = StreamGraph.bitOrder.indexOf(new FormatId(((OutputEntry) otherIterator.next()).format));

               while (otherIterator.hasNext()) {
                  Integer b = StreamGraph.bitOrder.indexOf(new FormatId(((OutputEntry) otherIterator.next()).format));
                  if (paramMask.compareTo(b) < 0) {
                     paramMask = b;
                  }
               }

               return maxBit.compareTo(paramMask);
            }

            Unreachable.fail();
            return 0;
         }

         Unreachable.fail();
         return 0;
      }
   }

   public static final class Companion {
      /**
       * The int argument is ignored; this constructor only delegates to the private one.
       */
      public Companion(int marker) {
         this();
      }

      private Companion() {}
   }

   /**
    * Uses the same scheme as BitComparator, scoring each output by its sentinel's index in
    * priorityOrder.
    */
   private static final class PriorityComparator implements Comparator {
      @Override
      public final int compare(Object s1, Object s2) {
         Iterator iterator = ((StreamEntry) s1).outputs.iterator();
         if (iterator.hasNext()) {
            Integer maxPriority = StreamGraph.priorityOrder.indexOf(((OutputEntry) iterator.next()).sentinel);

            while (iterator.hasNext()) {
               Integer key = StreamGraph.priorityOrder.indexOf(((OutputEntry) iterator.next()).sentinel);
               if (maxPriority.compareTo(key) < 0) {
                  maxPriority = key;
               }
            }

            Iterator otherIterator = ((StreamEntry) s2).outputs.iterator();
            if (otherIterator.hasNext()) {
               Integer otherMax = StreamGraph.priorityOrder.indexOf(((OutputEntry) otherIterator.next()).sentinel);

               while (otherIterator.hasNext()) {
                  Integer b = StreamGraph.priorityOrder.indexOf(((OutputEntry) otherIterator.next()).sentinel);
                  if (otherMax.compareTo(b) < 0) {
                     otherMax = b;
                  }
               }

               return maxPriority.compareTo(otherMax);
            }

            Unreachable.fail();
            return 0;
         }

         Unreachable.fail();
         return 0;
      }
   }
}
