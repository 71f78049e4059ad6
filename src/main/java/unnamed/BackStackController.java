package unnamed;

/**
 * The back stack a console keeps its content fragments on (POSConsoleBase holds one from onCreate
 * on; the console clears it through the fragment manager it wraps).
 */
public interface BackStackController {
}
