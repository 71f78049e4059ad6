/*
 * Dialog fragment that shows the batch-tracked lines of a PrintLabelData and lets the user print
 * labels for them. When the view is created, it copies printLabelData into the view model state,
 * wires the back and print-all buttons, and hides the list behind a loading animation. It then
 * cancels any earlier load job and launches loadItemsAsync in its lifecycle scope on the primary
 * executor. getItems filters the state's lines to batch-tracked types, and showPrinterDialog wraps
 * a list of lines in a label print request. printLabelData should be assigned before the view is
 * created, since onViewCreated copies it only once.
 */
package com.dorlelia.pos.fragments.content;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dorlelia.pos.R;
import com.dorlelia.pos.utilities.printing.AppLocation;
import com.dorlelia.pos.utilities.printing.LabelPrintHolder;
import com.dorlelia.pos.utilities.printing.PrintRequest;
import com.dorlelia.pos.utilities.printing.PrintRequestType;
import com.dorlelia.pos.utilities.printing.PrinterDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

import unnamed.AppContext;
import androidx.fragment.app.DialogFragment;
import unnamed.CartEditStateHolder;
import unnamed.SingleClickKt;
import unnamed.CoroutineBuilders;
import unnamed.DefaultCreationExtrasProvider;
import unnamed.DialogConfig;
import unnamed.ActionDispatcher0;
import unnamed.ExecutorHolder2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import unnamed.LabelPrintEventLogger;
import unnamed.LayoutSizes;
import unnamed.PrintLabelState;
import unnamed.PrintLabelTreeAdapter;
import unnamed.PrinterDialog;
import unnamed.ProviderLambda;
import kotlin.jvm.internal.Reflection;
import unnamed.SupplierWrapper;
import unnamed.SwitchingFunction;
import unnamed.UuidConstants;
import kotlin.Lazy;
import unnamed.Unreachable;
import unnamed.ViewModelFactoryLambda;

/**
 * Dialog for selecting one or more products to print labels for.
 */
public class PrintLabelForProductListDialog extends DialogFragment {

    public static final Companion Companion = new Companion(0);

    /**
     * The state holder is built in the instance initializer below, so it exists before any
     * lifecycle callback runs.
     */
    public final CartEditStateHolder<PrintLabelState> viewModel;

    {
        final ActionDispatcher0 dispatcher = new ActionDispatcher0(this, (byte) 1);
        // The lazy uses LazyThreadSafetyMode.NONE, so it has no locking. The store,
        // creation-extras and factory producers all read this same lazy, so they resolve against
        // one owner.
        final Lazy retained = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(dispatcher, (byte) 14));
        final KClass stateClass = Reflection.getOrCreateKotlinClass(PrintLabelState.class);
        final SupplierWrapper storeProducer = new SupplierWrapper(retained, (byte) 23);
        final DefaultCreationExtrasProvider extrasProducer = new DefaultCreationExtrasProvider(retained);
        final ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, retained, (byte) 20);

        viewModel = new CartEditStateHolder(
                stateClass,
                storeProducer,
                factoryProducer,
                extrasProducer
        );
    }

    /**
     * Reference to the PrintLabelData containing the list of data for print lines.
     */
    public PrintLabelData printLabelData;
    /**
     * Header List view to go back to an earlier view
     */
    public LinearLayout backButton;
    /**
     * Used to display a list of print label lines.
     */
    public AbsListView listView;
    /**
     * "Save" button, used here to print all labels.
     */
    public Button saveButton;
    /**
     * Used to display a list of the correct product type.
     */
    public PrintLabelTreeAdapter itemAdapter;
    /**
     * Filtered list of print label lines inside of the printLabelData.
     */
    public ArrayList<PrintLabelDataLine> items;
    /**
     * Used to present a loading animiation while we load the print label lines.
     */
    public LinearLayout loadingAnimation;
    /**
     * Used to contain the actual searched list display.
     */
    public LinearLayout listContainer;
    /**
     * List layout inflated into the list container.
     */
    public View listLayout;
    /**
     * Keep a reference to the currently launched load job, so that it can be cancelled.
     */
    public kotlinx.coroutines.Job loadJob;
    public DialogConfig dialogConfig;

    /**
     * Gets the batch-tracked lines of the print label data.
     *
     * @return the batch-tracked lines, or an empty list when there is no data.
     */
    public final List<PrintLabelDataLine> getItems() {
        // Reads the view model state, not the printLabelData field, so it reflects whatever
        // onViewCreated copied in.
        final PrintLabelData labelData = viewModel.getValue().labelData;

        if (labelData != null) {
            Iterable lines = labelData.getLines();
            if (lines != null) {
                ArrayList items = new ArrayList<>();
                for (Object printLabel : lines) {
                    PrintLabelDataLineType lineProductType = ((PrintLabelDataLine) printLabel).getLineProductType();
                    // Batch-tracked each and gram lines are the only ones kept.
                    if (Intrinsics.areEqual(lineProductType,
                            PrintLabelDataLineType.BatchTrackedEach.INSTANCE) ||
                            Intrinsics.areEqual(lineProductType,
                                    PrintLabelDataLineType.BatchTrackedGram.INSTANCE)) {
                        items.add(printLabel);
                        continue;
                    }

                    // Every other known line type is skipped without being added.
                    if (Intrinsics.areEqual(lineProductType,
                            PrintLabelDataLineType.IntegratedGiftCard.INSTANCE) ||
                            Intrinsics.areEqual(lineProductType,
                                    PrintLabelDataLineType.NonStockProductEach.INSTANCE) ||
                            Intrinsics.areEqual(lineProductType,
                                    PrintLabelDataLineType.NonStockProductGram.INSTANCE) ||
                            Intrinsics.areEqual(lineProductType,
                                    PrintLabelDataLineType.RegularEach.INSTANCE) ||
                            Intrinsics.areEqual(lineProductType,
                                    PrintLabelDataLineType.RegularGram.INSTANCE))
                        continue;

                    // An unknown line type calls noWhenBranchMatched, and if that returns, the
                    // method returns null instead of a list.
                    Unreachable.noWhenBranchMatched();
                    return null;
                }
                return items;
            }
        }

        // Returned when the state has no label data or the data has no lines.
        return EmptyList.INSTANCE;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle bundle) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.print_label_for_product_list_layout, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Stays null when there is no dialog or window, and then the width change below is
        // skipped.
        WindowManager.LayoutParams params = null;

        Dialog dialog = getDialog();
        if(dialog != null && dialog.getWindow() != null)
            params = dialog.getWindow().getAttributes();

        if(params != null) {
            // Only the width changes, and height keeps its existing value. The attributes are
            // written back below so the window applies the new width.
            params.width = LayoutSizes.INSTANCE.dialogWidth;
        }

        Dialog dialog1 = getDialog();
        if(dialog1 != null) {
            Window window = dialog1.getWindow();
            if(window != null)
                window.setAttributes(params);
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This copy happens before the load job starts, so the loader and getItems see the data
        // passed to this dialog.
        viewModel.getValue().labelData = printLabelData;
        // Get UI elements from the inflated view. We can now reference these and build our display.
        saveButton = (Button) view.findViewById(R.id.btnSave);
        backButton = (LinearLayout) view.findViewById(R.id.backButton);
        loadingAnimation = (LinearLayout) view.findViewById(R.id.searchResultsLoadingAnimation);
        listContainer = (LinearLayout) view.findViewById(R.id.ListContainer);
        listLayout = View.inflate(getActivity(), R.layout.select_list_list_layout, null);

        // Creating the Searched List Display
        if (listContainer != null) {
            // Clearing the container first keeps a re-created view from stacking a second list
            // layout.
            listContainer.removeAllViews();
        }
        if (listContainer != null) {
            listContainer.addView(listLayout);
        }
        // listView is null when the list layout failed to inflate.
        listView = listLayout != null ? (AbsListView) listLayout.findViewById(R.id.List) : null;

        // Listener to go back
        if(backButton != null) {
            SingleClickKt.setOnSingleClickListener(backButton, new SwitchingFunction(this, (byte) 21));
        }

        // Save button prints all labels.
        if (saveButton != null) {
            saveButton.setVisibility(View.VISIBLE);
        }
        if (saveButton != null) {
            saveButton.setText(getString(R.string.all_print_all));
        }

        if (saveButton != null) {
            // The save button acts as "print all" for every line.
            SingleClickKt.setOnSingleClickListener(saveButton, new FragmentActionHandler(this, (byte) 1));
        }

        // Show the loading animation while the items load.
        items = null;
        // The list is hidden and the loading animation shown only while the fragment is attached
        // to an activity.
        if (getActivity() != null) {
            if (listContainer != null) {
                listContainer.setVisibility(View.GONE);
            }
            if (loadingAnimation != null) {
                loadingAnimation.setVisibility(View.VISIBLE);
            }
        }

        ArrayList currentItems = items;
        kotlinx.coroutines.Job currentJob = this.loadJob;
        // Cancelling the previous job keeps two loads from both writing the list, for example when
        // the view is re-created.
        if(currentJob != null) {
            currentJob.cancel(null);
        }

        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // The job is stored in loadJob so the next onViewCreated can cancel it. It runs on the
        // primary executor inside the lifecycle scope, so it is also cancelled when the fragment's
        // lifecycle ends.
        this.loadJob = CoroutineBuilders.launchInScopeWithDefaults(
                scope,
                ExecutorHolder2.primaryExecutor,
                null,
                (kotlin.jvm.functions.Function2) (launched, continuation) -> LoadItemsAsyncKt.loadItemsAsync(this, currentItems, this, (kotlin.coroutines.Continuation) continuation), 2);
    }

    public final void showPrinterDialog(final List printLabelData, AppLocation location) {
        final PrinterDialogFragment.PrinterDialogFragmentFactory factory = PrinterDialogFragment.factory;
        final ArrayList printRequests = new ArrayList<>();
        // An empty list adds no request, so the printer dialog receives an empty request list.
        if (!printLabelData.isEmpty()) {
            // A single Label request carries every line together. requireNonNull throws
            // NullPointerException if the label print id or the app's printer config is null.
            printRequests.add(new PrintRequest(PrintRequestType.Label, Objects.requireNonNull(UuidConstants.labelPrintId),
                    new LabelPrintHolder(printLabelData, Objects.requireNonNull(AppContext.getInstance().getPrinterConfig()),
                    true, new LabelPrintEventLogger(printLabelData, location, (byte) 1)), 1, true, true, location));
        }

        List requests = kotlin.collections.CollectionsKt.toList(printRequests);

        factory.getClass();
        PrinterDialog printerDialog = ((PrinterDialogFragment.PrinterDialogFragmentFactory) null).newInstanceOf(requests);

        FragmentManager childFragmentManager = getChildFragmentManager();

        // The printer dialog is shown as a child of this dialog under the tag "PrinterDialog", so
        // it is tied to this fragment's lifecycle.
        printerDialog.show(childFragmentManager, "PrinterDialog");
    }

    public static final class Companion {
        /**
         * The int argument is ignored, and the constructor only delegates to the private
         * no-argument constructor.
         */
        public Companion(int i) {
            this();
        }

        private Companion() {
        }
    }
}
