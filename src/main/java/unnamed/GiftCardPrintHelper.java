/*
 * Gift-card helpers. They print a gift-card receipt through a printer dialog shown over the
 * current screen, and report from location settings whether the configured provider counts as
 * active or pending. The instance constructor looks up a gift-card service from the application
 * graph. The two provider checks share the same lazy read of the provider setting. That read
 * parses the stored setting once and caches it on the shared LocationSettings object, so later
 * calls skip the settings store.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.constants.enums.giftcards.GiftCardProvider;
import com.dorlelia.pos.models.PSG.GiftCardReceipt;
import com.dorlelia.pos.models.PSG.GiftCardResponse;
import com.dorlelia.pos.models.PSG.ReceiptLine;
import com.dorlelia.pos.utilities.printing.AppLocation;
import com.dorlelia.pos.utilities.printing.PrintRequest;
import com.dorlelia.pos.utilities.printing.PrintRequestType;
import com.dorlelia.pos.utilities.printing.PrinterDialogFragment;
import com.dorlelia.pos.utilities.settings.SettingType;
import com.dorlelia.pos.utilities.settings.location.Setting;
import com.dorlelia.pos.utilities.settings.location.LocationSettings;

import org.apache.log4j.Logger;

public final class GiftCardPrintHelper {
    public final Logger log = Logger.getLogger(GiftCardPrintHelper.class);
    public final GiftCardApi printService;

    /**
     * The service stays null when there is no application instance or no app graph, so callers
     * must handle a null printService.
     */
    public GiftCardPrintHelper() {
        POSApplication instance = POSApplication.getInstance();
        AppGraph appGraph;
        GiftCardApi service;
        if (instance != null && (appGraph = instance.getAppGraph()) != null) {
            service = (GiftCardApi) ((SalesServiceLocator) appGraph).serviceHolder.get();
        } else {
            service = null;
        }
        printService = service;
        new GiftCardPrintDelegate();
    }

    /**
     * Does nothing when the response has no receipt, a null line array or zero lines, and also
     * when no fragment is current.
     */
    public static void printReceipt(GiftCardResponse giftCardResponse) {
        GiftCardReceipt receipt = giftCardResponse.getReceipt();
        ReceiptLine[] lines;
        int length;
        if (receipt != null && (lines = receipt.getReceipt()) != null) {
            length = lines.length;
        } else {
            length = 0;
        }
        if (length > 0) {
            Fragment fragment = ((ConsoleNavController) ((SalesServiceLocator) POSApplication.getInstance().getAppGraph())
                    .getNavController()).currentFragment;
            if (fragment != null) {
                PrintRequest printRequest = new PrintRequest(PrintRequestType.GiftCardReceipt, null, giftCardResponse, 1, false,
                        false, AppLocation.GiftCard, 50, null);
                PrinterDialog dialog = PrinterDialogFragment.PrinterDialogFragmentFactory
                        .newInstanceOf(AdapterFactory.createList(printRequest));
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                // Hosting the dialog in the current fragment's child manager ties it to that
                // fragment's lifecycle; the tag "printerDialog" identifies it there.
                dialog.show(childFragmentManager, "printerDialog");
            }
        }
    }

    public static boolean isProviderActive() {
        LocationSettings settings = AppContext.locationSettings;
        GiftCardProvider provider = settings.giftCardProvider;
        if (provider == null) {
            // Enum valueOf throws IllegalArgumentException if the stored text is not a constant
            // name; an absent setting yields Unknown.
            provider = GiftCardProvider.valueOf(SettingsStore.getString(SettingType.LOCATION, Setting.GIFT_CARD_PROVIDER_ID,
                    GiftCardProvider.Unknown.toString()));
            settings.giftCardProvider = provider;
        }
        int index;
        if (provider == null) {
            index = -1;
        } else {
            index = GiftCardProviderSwitchMap.$SwitchMap$com$dorlelia$pos$constants$enums$giftcards$GiftCardProvider[provider.ordinal()];
        }
        // Mapped indices 1, 3 and 4 count as active and 2 does not; any other index reaches
        // Unreachable.noWhenBranchMatched, and false is returned if that call returns.
        switch (index) {
            case 1:
            case 3:
            case 4:
                return true;
            case 2:
                return false;
            default:
                Unreachable.noWhenBranchMatched();
                return false;
        }
    }

    public static boolean isProviderPending() {
        LocationSettings settings = AppContext.locationSettings;
        GiftCardProvider provider = settings.giftCardProvider;
        if (provider == null) {
            provider = GiftCardProvider.valueOf(SettingsStore.getString(SettingType.LOCATION, Setting.GIFT_CARD_PROVIDER_ID,
                    GiftCardProvider.Unknown.toString()));
            settings.giftCardProvider = provider;
        }
        int index;
        if (provider == null) {
            index = -1;
        } else {
            index = GiftCardProviderSwitchMap.$SwitchMap$com$dorlelia$pos$constants$enums$giftcards$GiftCardProvider[provider.ordinal()];
        }
        // A provider at index 3 or 4 is both active and pending, index 1 is active but not
        // pending, and index 2 is neither.
        switch (index) {
            case 1:
            case 2:
                return false;
            case 3:
            case 4:
                return true;
            default:
                Unreachable.noWhenBranchMatched();
                return false;
        }
    }
}
