package unnamed;

import net.elrozo.domain.covaresult.CovaResult;

import kotlin.Unit;

/**
 * Reads a customer identification barcode (the graph's customer identification parser,
 * HandlerChain): the scanned identification it holds, or a failure when no handler reads it.
 */
public interface HandlerSource {
    CovaResult<ScannedIdentificationModel2, Unit> parse(String barcode, boolean isManual);
}
