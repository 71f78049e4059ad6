// Out of the build: SpecificationValueSupplier's default (every kind but 0-6), moved whole and unchanged: paging's
// PageEvent.Insert.Refresh of one page over the fields (androidx.paging internals, shrunk p.g); nothing builds another kind
// (`grep -rn "SpecificationValueSupplier(" src/main/java`: ProductDetailsMapper's kinds 0-6 only). This file stays out of the build.
package unnamed;

import java.util.List;

final class SpecificationValueSupplierLibraryCases {
    Object invoke(List specFields) {
        switch (0) {
      default:
         // Other kinds wrap specFields in a single page at index 0 with the default load state.
         PageEventFactory factory = androidx.paging.p.g;
         List pages = AdapterFactory.listOf(new IndexedPage(0, specFields));
         DefaultLoadState.companion.getClass();
         DefaultLoadState loadState = DefaultLoadState.defaultValue;
         factory.getClass();
         return PageEventFactory.create(pages, 0, 0, loadState, null);
        }
    }
}
