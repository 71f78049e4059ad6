/*
 * Shows the customer queue in a RecyclerView, where each row appears either in its regular form
 * (name, avatar and medical marker) or in its swiped form in place of it. The adapter keeps the
 * customers list it is given without copying it, and it reads from and removes from that same
 * list, so row positions are indexes into the caller's list. onBindViewHolder picks a row's form
 * by looking up the customer's id string in swipedIds. removeCustomer clears that id, starts the
 * server-side removal and drops the row. The serve and undo buttons are wired once per holder in
 * onCreateViewHolder.
 */
package com.dorlelia.pos.adapters;

import com.dorlelia.pos.R;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.models.customer.QueuedCustomer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.GlobalScope;

import unnamed.AppContext;
import unnamed.CoroutineBuilders;
import unnamed.CustomerRowClickListener;
import unnamed.CustomerRowViewHolder;
import unnamed.EmptyHolder2;
import unnamed.ExecutorHolder2;
import unnamed.PosViewUtils;
import unnamed.QueueCustomerListener;
import unnamed.SecurityService;
import unnamed.UserSession;

public final class CustomerQueueAdapter extends RecyclerView.Adapter {
   public final HashMap pendingRequests;
   public SecurityService touchHelper;
   /**
    * Holds customerId.toString() values, so lookups compare strings and the same UUID always
    * matches the same entry.
    */
   public final ArrayList swipedIds;
   /**
    * Shared with the caller; getItemCount and every position argument refer to this list.
    */
   public final List customers;
   public final QueueCustomerListener listener;
   public final Handler handler;

   static {
      new EmptyHolder2(0);
   }

   @Override
   public final int getItemCount() {
      return this.customers.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder is the only source of holders for this adapter.
      CustomerRowViewHolder vh = (CustomerRowViewHolder)holder;
      View deletingRow = vh.swipedRow;
      QueuedCustomer customer = (QueuedCustomer)this.customers.get(position);
      String name = customer.component4();
      boolean isMedicalPatient = customer.component5();
      String avatarUrl = customer.component6();
      String customerId = ((QueuedCustomer)this.customers.get(position)).getCustomerId().toString();
      // Holders are recycled across positions, so the id is rewritten on every bind to keep the
      // holder tied to the customer it now shows.
      vh.customerId = customerId;
      View regularRow = vh.regularRow;
      // Both branches set the visibility of both rows, because a recycled holder still carries the
      // state of its last customer; the swiped branch leaves the name and avatar untouched, since
      // they are hidden.
      if(this.swipedIds.contains(customerId)) {
         regularRow.setVisibility(View.GONE);
         deletingRow.setVisibility(View.VISIBLE);
      } else {
         regularRow.setVisibility(View.VISIBLE);
         deletingRow.setVisibility(View.GONE);
         vh.nameText.setText(name);
         PosViewUtils.loadAvatar$default(vh.avatarImage, avatarUrl, 8);
         if(isMedicalPatient) {
            vh.medicalIcon.setVisibility(View.VISIBLE);
         } else {
            // INVISIBLE keeps the icon's space, so names line up whether or not the marker shows.
            vh.medicalIcon.setVisibility(View.INVISIBLE);
         }
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView attaches the row itself.
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.queue_customer_row, parent, false);
      CustomerRowViewHolder vh = new CustomerRowViewHolder(v);
      vh.regularRow = (ConstraintLayout)v.findViewById(R.id.queue_customer_row_regular);
      vh.nameText = (TextView)v.findViewById(R.id.customer_name_textview);
      vh.medicalIcon = (TextView)v.findViewById(R.id.medical_patient_icon_textview);
      vh.avatarImage = (ImageView)v.findViewById(R.id.customer_rounded_image_view);
      Button serveButton = (Button)v.findViewById(R.id.serve_button);
      vh.swipedRow = (ConstraintLayout)v.findViewById(R.id.queue_customer_row_swiped);
      Button undoButton = (Button)v.findViewById(R.id.undo_button);
      // The two listeners differ only in the trailing byte, 0 for the serve button and 1 for undo,
      // and both get the holder and this adapter.
      serveButton.setOnClickListener(new CustomerRowClickListener(vh, this, (byte)0));
      undoButton.setOnClickListener(new CustomerRowClickListener(vh, this, (byte)1));
      return vh;
   }

   /**
    * Does nothing when the customer is not in the list, matching by equals. The row is removed
    * only while a user is logged in; otherwise just the swiped id is cleared.
    */
   public final void removeCustomer(QueuedCustomer customer) {
      if(this.customers.contains(customer)) {
         // The index is taken before removal, because indexOf returns -1 once the customer is
         // gone; for a customer at index 2, row 2 is reported as removed.
         int customerPos = this.customers.indexOf(customer);
         String customerId = customer.getCustomerId().toString();
         if(this.swipedIds.contains(customerId)) {
            this.swipedIds.remove(customerId);
         }

         if(this.customers.contains(customer)) {
            UserSession.getInstance();
            if(AppContext.instance.loggedInUser() != null) {
               UUID customerUuid = customer.getCustomerId();
               GlobalScope scope = GlobalScope.INSTANCE;
               ExecutorHolder2.INSTANCE.getClass();
               // The queue removal runs as a GlobalScope coroutine and is not awaited, so the
               // local list and the view change right away, whatever the server call later does.
               CoroutineBuilders.launch(scope, ExecutorHolder2.primaryExecutor, null, (Function2) (launched, continuation) -> CustomerQueueAdapterRemoveCustomerFromQueueKt.removeCustomerFromQueue(this, customerUuid, (Continuation) continuation), 2);
               this.customers.remove(customer);
               // notify observers that one row was removed at this position
               notifyItemRangeRemoved(customerPos, 1);
            }
         }
      }

   }

   public CustomerQueueAdapter(List customers, QueueCustomerListener listener) {
      super();
      this.customers = customers;
      this.listener = listener;
      // A Handler built with no arguments binds to the current thread's Looper, so the adapter has
      // to be constructed on a thread that has one, such as the main thread.
      this.handler = new Handler();
      this.pendingRequests = new HashMap();
      this.swipedIds = new ArrayList();
   }
}
