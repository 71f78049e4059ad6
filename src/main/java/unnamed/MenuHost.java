/*
 * Host that menu providers can be added to and removed from.
 */
package unnamed;

public interface MenuHost {
   void addMenuProvider(MenuProvider provider);

   void removeMenuProvider(MenuProvider provider);
}
