/*
 * Saved-state provider whose a() result depends on which constructor built it. The activity
 * constructor's bundle is empty, made after reading the activity's delegate. The registry
 * constructor passes itself to registry.c under the androidx.savedstate.Restarter key, and its
 * bundle carries the tracked classes under classes_to_restore.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

// Mode 0 serves an activity; mode 1 tracks the classes to restore.
public final class SavedStateRestarter implements tk9 {
 public final byte mode;
 public final Object target;

 public SavedStateRestarter(uk9 registry) {
  mode = 1;
  target = new LinkedHashSet();
  registry.c("androidx.savedstate.Restarter", this);
 }

 @Override
 public Bundle a() {
  byte mode = this.mode;
  Object target = this.target;
  switch (mode) {
   case 0: {
    Bundle bundle = new Bundle();
    ((AppCompatActivity) target).getDelegate().getClass();
    return bundle;
   }
   default: {
    Pair[] pairs;
    // With emptyMap, pairs ends up as a zero-length array, so the bundle starts with no entries.
    Map map = kotlin.collections.MapsKt.emptyMap();
    if (map.isEmpty()) {
     pairs = new Pair[0];
    } else {
     ArrayList list = new ArrayList(map.size());

     for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      CommonUtils2.addPair((String) entry.getKey(), entry.getValue(), list);
     }

     pairs = (Pair[]) list.toArray(new Pair[0]);
    }

    Bundle bundle = km2.u(Arrays.copyOf(pairs, pairs.length));
    // The LinkedHashSet is copied to a list, which keeps the classes in the order they were added.
    zh7.t(bundle, "classes_to_restore", kotlin.collections.CollectionsKt.toList((LinkedHashSet) target));
    return bundle;
   }
  }
 }

 public SavedStateRestarter(AppCompatActivity activity) {
  mode = 0;
  target = activity;
 }
}
