/*
 * Adapter with two row kinds, fixed per instance by the constructor used. Kind 0 shows print-label
 * lines, each with a print button whose click handler gets the adapter, the button and the row
 * position. Kind 1 shows tree nodes indented by depth, with a selected mark when selection is
 * enabled and the node is in the selected list. The list field holds the dialog for kind 0 and the
 * selected nodes for kind 1, so each branch casts it to its own type.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.fragments.content.PrintLabelDataLine;
import com.dorlelia.pos.fragments.content.PrintLabelForProductListDialog;
import com.dorlelia.pos.models.TreeNode;

import java.util.ArrayList;
import java.util.List;

public final class PrintLabelTreeAdapter extends ArrayAdapter {
    // 0: print label rows with a print button, 1: tree node rows
    public final byte viewType;
    // The owning dialog for view type 0, the selected nodes for view type 1
    public Object list;
    /**
     * Selected nodes are marked only while this is true, even if they sit in the list.
     */
    public boolean selectionEnabled;

    public PrintLabelTreeAdapter(FragmentActivity fragmentActivity, List list, PrintLabelForProductListDialog printLabelForProductListDialog) {
        // The resource id is -1 because getView inflates its own layout.
        super(fragmentActivity, -1, list);
        viewType = 0;
        printLabelForProductListDialog.getClass();
        this.list = printLabelForProductListDialog;
    }

    public PrintLabelTreeAdapter(int viewType, Context context, List list) {
        // The int argument goes to ArrayAdapter as the resource id, while this instance always
        // uses row kind 1.
        super(context, viewType, list);
        this.viewType = 1;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        switch (viewType) {
            case 0:
                viewGroup.getClass();
                // Recycled rows are reused as they are, and only their text and listener are
                // reset.
                if (view == null) {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.buton_select_list_row, viewGroup, false);
                }
                View findViewById = view.findViewById(R.id.ListText);
                findViewById.getClass();
                TextView textView = (PlatformTextView) findViewById;
                View findViewById2 = view.findViewById(R.id.buttonSelected);
                findViewById2.getClass();
                Button button = (Button) findViewById2;
                // The button label and listener are set on every bind, so a recycled row can't
                // keep an old position.
                button.setText(R.string.all_print);
                SingleClickKt.setOnSingleClickListener(button, new com.dorlelia.pos.fragments.content.ItemButtonClickListener(this, button, i));
                PrintLabelDataLine printLabelDataLine = (PrintLabelDataLine) getItem(i);
                if (printLabelDataLine != null) {
                    ((com.dorlelia.pos.fragments.content.PrintLabelForProductListDialog) this.list).getClass();
                    String productName = printLabelDataLine.getProductName();
                    String packageNumber = printLabelDataLine.getPackageNumber();
                    // The package number is added in parentheses only when present, for example a
                    // name followed by " (12)".
                    textView.setText(productName + (packageNumber != null ? CommonUtils2.concatStrings(" (", packageNumber, ")") : ""));
                }
                return view;
            default:
                viewGroup.getClass();
                // Tree rows are inflated anew on every call, ignoring the recycled view.
                View view2 = LayoutInflater.from(getContext()).inflate(R.layout.tree_node_view, viewGroup, false);
                TextView txtIcon = (TextView) view2.findViewById(R.id.txtIcon);
                TextView listItemDescription = (TextView) view2.findViewById(R.id.list_item_description);
                TextView iconSelected = (TextView) view2.findViewById(R.id.icon_selected);
                LinearLayout rootView = (LinearLayout) view2.findViewById(R.id.rootView);
                TreeNode treeNode = (TreeNode) getItem(i);
                treeNode.getClass();
                // The row label is the node's display string with its count in parentheses.
                listItemDescription.setText(treeNode.Value.getDisplayString() + " (" + treeNode.Value.getCount() + ")");
                if (!StringUtils.isBlank(treeNode.Value.getIcon())) {
                    txtIcon.setText(treeNode.Value.getIcon());
                } else {
                    // A blank icon hides the icon view so the text is not pushed to the right.
                    txtIcon.setVisibility(View.GONE);
                }
                int level = treeNode.level;
                // Indentation is 20 dp per level, so a level 2 node gets 40 dp of left padding.
                rootView.setPadding(PosViewUtils.dpToPixels(20) * level, rootView.getPaddingTop(), rootView.getPaddingRight(), rootView.getPaddingBottom());
                // Default styling is applied first (unselected, secondary color, normal weight),
                // so that earlier state never carries over.
                iconSelected.setVisibility(View.GONE);
                listItemDescription.setTextColor(POSApplication.getInstance().getResources().getColor(net.elrozo.compose.R.color.secondary_text));
                listItemDescription.setTypeface(listItemDescription.getTypeface(), 0);
                ArrayList poll = (ArrayList) this.list;
                // A null selection list means nothing is shown as selected.
                if (poll != null && poll.contains(treeNode) && this.selectionEnabled) {
                    iconSelected.setVisibility(View.VISIBLE);
                    listItemDescription.setTextColor(POSApplication.getInstance().getResources().getColor(net.elrozo.compose.R.color.primary));
                }
                if (treeNode.level == 0) {
                    // Style 1 is bold, so top-level nodes stand out from their children.
                    listItemDescription.setTypeface(listItemDescription.getTypeface(), 1);
                }
                return view2;
        }
    }
}
