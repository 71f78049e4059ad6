/*
 * Two singleton options, OptionA and OptionB, each exposing one shared INSTANCE; their
 * constructors reach the private no-argument constructor through the int one.
 */
package unnamed;

public abstract class SealedOption {

  public SealedOption(int i) {
    this();
  }

  private SealedOption() {
  }

  public static final class OptionA extends SealedOption {
    public static final OptionA INSTANCE = new OptionA();

    private OptionA() {
      super(0);
    }
  }

  public static final class OptionB extends SealedOption {
    public static final OptionB INSTANCE = new OptionB();

    private OptionB() {
      super(0);
    }
  }
}
