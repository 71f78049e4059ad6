package com.dorlelia.pos.utilities.printing;

import com.dorlelia.pos.constants.enums.PrinterEnums;
import com.dorlelia.pos.exceptions.POSException;
import com.dorlelia.pos.models.printing.IPOSPrinter;
import com.dorlelia.pos.models.printing.IPrinterUtility;
import com.dorlelia.pos.models.printing.PrinterSettings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.apache.log4j.Logger;

import unnamed.AppContext;
import java.util.Objects;
import kotlin.Unit;

/**
 * The logger is transient, so a deserialized instance returns null from getLogger until setLogger
 * is called.
 */
public abstract class PrinterUtilityBase implements IPrinterUtility, Serializable
{
    public static final PrinterUtilityCompanion Companion = new PrinterUtilityCompanion(0);
    private PrinterSettings _settings;
    private transient Logger logger;
    public static final int $stable = 8;

    /**
     * Default cash drawer action does nothing and completes at once.
     */
    public static Object OpenCashDrawer$suspendImpl(PrinterUtilityBase base, Continuation continuation)
    {
        return Unit.INSTANCE;
    }

    @Override
    public Object OpenCashDrawer(Continuation $completion) throws POSException
    {
        return OpenCashDrawer$suspendImpl(this, $completion);
    }

    public final Logger getLogger()
    {
        return this.logger;
    }

    public final void setLogger(Logger logger)
    {
        this.logger = logger;
    }

    @Override
    public void setSettings(PrinterSettings printerSettings)
    {
        this.set_settings(printerSettings);
    }

    public final PrinterSettings get_settings()
    {
        return this._settings;
    }

    public final void set_settings(PrinterSettings value)
    {
        this._settings = value;
    }

    @Override
    public boolean hasPrinter(boolean forceSynchronous)
    {
        // Defaults to reusing a printer found earlier.
        boolean allowFromCache = true;
        return this.hasPrinter(forceSynchronous, allowFromCache);
    }

    // searches again when there is no printer yet or the cached one may not be used
    @Override
    public boolean hasPrinter(boolean forceSynchronous, boolean allowFromCache)
    {
        if (getPrinterObject() == null || !allowFromCache)
        {
            try
            {
                // Any lookup exception is reported as no printer.
                findPrinter(forceSynchronous);
            } catch (Exception e)
            {
                return false;
            }
        }
        // Read again, since the lookup may have set the printer.
        return getPrinterObject() != null;
    }

    public PrinterUtilityBase(PrinterSettings settings)
    {
        super();
        // Named after the concrete subclass, not this base class.
        this.logger = Logger.getLogger(this.getClass());
        this._settings = settings;
    }

    /**
     * Same as printersByUsage; i is a usage flag set.
     */
    public static final List<IPOSPrinter> getItems(int i)
    {
        return PrinterUtilityBase.PrinterUtilityCompanion.printersByUsage(i);
    }

    public static final class PrinterUtilityCompanion
    {
        // all printers for Any, otherwise those whose usage flags contain every requested flag
        public static ArrayList printersByUsage(int printerUsage)
        {
            ArrayList result = new ArrayList();
            Collection list = Objects.requireNonNull(AppContext.container.getPrinters());

            for (IPOSPrinter printer : (Collection<IPOSPrinter>) list)
            {
                int printerLocations = printer.getSettings().getUsage();
                // Example: usage 0b0110 matches request 0b0010, but not request 0b1010, since bit
                // 0b1000 is missing.
                if (printerUsage != PrinterEnums.PrinterUsage.Any.getValue() && (printerLocations & printerUsage) != printerUsage)
                {
                    continue;
                }
                result.add(printer);
            }

            return result;
        }

        private PrinterUtilityCompanion()
        {
        }

        public PrinterUtilityCompanion(int defaultMarker)
        {
            this();
        }
    }

}
