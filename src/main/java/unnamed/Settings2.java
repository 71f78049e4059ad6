/*
 * The no-argument constructor sets mode 2, retry count 0 and an empty label. The int constructor
 * leaves the Java defaults of 0, 0 and a null label.
 */
package unnamed;

public class Settings2 {
   public byte mode;
   public int retryCount;
   public String label;

   public Settings2() {
      this.mode = 2;
      this.retryCount = 0;
      this.label = "";
   }

   public Settings2(int marker) {
   }
}
