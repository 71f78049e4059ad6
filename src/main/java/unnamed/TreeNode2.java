/*
 * Builds an indented text dump of a string-keyed tree whose nodes hold only children. Each level
 * writes a null value line, then either an empty marker or each child's key followed by that
 * child's dump, indented one more tab.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TreeNode2 {
    public final HashMap<String, TreeNode2> children = new HashMap<>();

    public final String dump(String str) {
        String m = str.concat("<value>: null\n");
        HashMap<String, TreeNode2> hashMap = this.children;
        if (hashMap.isEmpty()) {
            return CommonUtils2.concatStrings(m, str, "<empty>");
        }
        String str2 = m;
        // HashMap iteration order is unspecified, so the order of siblings in the dump can vary.
        for (Map.Entry<String, TreeNode2> entry : hashMap.entrySet()) {
            str2 = CommonUtils4.buildPair(str2, str).append(entry.getKey()).append(":\n").append(entry.getValue().dump(str.concat("\t"))).append("\n").toString();
        }
        return str2;
    }
}
