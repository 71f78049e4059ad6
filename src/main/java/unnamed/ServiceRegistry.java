/*
 * Keeps registered plugins in order and maps each of twenty node classes to a plugin. register
 * adds the plugin to items first, then offers it for every node class through putIfAbsent, so a
 * class stays with the first plugin that claimed it. dispatchStart and dispatchStop run a
 * PluginCallback with code 3 or 2 over every plugin in registration order.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class ServiceRegistry {

   public final HashMap index = new HashMap(32);
   public final ArrayList items = new ArrayList();


   public final void register(RegistryPlugin plugin) {
      this.items.add(plugin);
      // These are the twenty node classes every plugin is offered, and the HashSet below has to
      // accept each one exactly once.
      Class[] nodeTypes = new Class[20];
      int i = 0;
      nodeTypes[0] = BlockQuoteNode.class;
      nodeTypes[1] = BulletListNode.class;
      nodeTypes[2] = DocumentNode.class;
      nodeTypes[3] = CodeNode.class;
      nodeTypes[4] = EmphasisNode.class;
      nodeTypes[5] = FencedCodeBlockNode.class;
      nodeTypes[6] = HardLineBreakNode.class;
      nodeTypes[7] = HeadingNode.class;
      nodeTypes[8] = ThematicBreakNode.class;
      nodeTypes[9] = HtmlInlineNode.class;
      nodeTypes[10] = HtmlBlockNode.class;
      nodeTypes[11] = ImageNode.class;
      nodeTypes[12] = IndentedCodeBlockNode.class;
      nodeTypes[13] = LinkNode.class;
      nodeTypes[14] = ListItemNode.class;
      nodeTypes[15] = LiteralNode.class;
      nodeTypes[16] = OrderedListNode.class;
      nodeTypes[17] = ParagraphNode.class;
      nodeTypes[18] = VisitableNode.class;
      nodeTypes[19] = SoftLineBreakNode.class;
      HashSet set = new HashSet(20);

      for(; i < 20; i++) {
         Class nodeType = nodeTypes[i];
         Objects.requireNonNull(nodeType);
         // A repeated class goes to ArgumentErrors.fail, and the method returns with the plugin
         // already in items but no class mapped to it.
         if(!set.add(nodeType)) {
            ArgumentErrors.fail(nodeType, "duplicate element: ");
            return;
         }
      }

      Iterator iterator = Collections.unmodifiableSet(set).iterator();

      // HashSet order is unspecified, but putIfAbsent keeps any earlier mapping, so the order does
      // not change the outcome.
      while(iterator.hasNext()) {
         this.index.putIfAbsent((Class)iterator.next(), plugin);
      }
   }

   public final void dispatchStart(ChainedNode node) {
      PluginCallback callback = new PluginCallback((byte)3);
      this.items.forEach(callback);
   }

   public final void dispatchStop(ChainedNode node) {
      PluginCallback callback = new PluginCallback((byte)2);
      this.items.forEach(callback);
   }
}
