package unnamed;

import java.util.Map;

/**
 * The AAMVA driver's licence / ID card barcode (PDF417) handlers of the customer-ID chain, one per
 * way the standard's versions give the name: kind 2 the family name (DCS) with the first and middle
 * names (DAC, DAD); kind 1 the family name with the given names together (DCT: first, then middle);
 * kind 0 the full name in one element (DAA: "LAST,FIRST,MIDDLE"). A date the barcode holds in no
 * known form goes to the invalid-date logger (ComposeLambdaRenderer kind 4).
 */
public final class RendererStep implements ChainHandler {
    public final ComposeLambdaRenderer invalidDateLogger;
    public final byte kind;

    public RendererStep(ComposeLambdaRenderer invalidDateLogger, byte kind) {
        this.invalidDateLogger = invalidDateLogger;
        this.kind = kind;
    }

    @Override
    public boolean matches(String text) {
        if (!IdentificationFields.isAamva(text)) {
            return false;
        }
        Map<String, String> elements = IdentificationFields.elements(text);
        switch (kind) {
            case 2:
                return elements.containsKey("DCS") && elements.containsKey("DAC");
            case 1:
                return elements.containsKey("DCS") && elements.containsKey("DCT");
            default:
                return elements.containsKey("DAA");
        }
    }

    @Override
    public ScannedIdentificationModel2 toModel(String text) {
        Map<String, String> e = IdentificationFields.elements(text);
        String first;
        String middle;
        String last;
        if (kind == 2) {
            first = e.get("DAC");
            middle = e.get("DAD");
            last = e.get("DCS");
        } else {
            String[] names = kind == 1 ? e.get("DCT").split("[, ]+", 2) : e.get("DAA").split(",", 3);
            int offset = kind == 1 ? 0 : 1;
            last = kind == 1 ? e.get("DCS") : names[0].trim();
            first = names.length > offset ? names[offset].trim() : null;
            middle = names.length > offset + 1 ? names[offset + 1].trim() : null;
        }
        return IdentificationFields.model(first, middle, last, e.get("DAQ"),
                IdentificationFields.date(e.get("DBB"), text, invalidDateLogger), e.get("DCG"), e.get("DAG"), e.get("DAI"),
                e.get("DAJ"), e.get("DAK"), IdentificationFields.date(e.get("DBA"), text, invalidDateLogger), e.get("DAL"),
                null, null, text);
    }
}
