/*
 * Reacts to a broadcast for one document row by hiding its progress view, showing its content view
 * and then opening holder.pdfFile in an external viewer. The file is shared through a FileProvider
 * content URI. If DocumentViewHolder.canOpenPdf reports no usable viewer, a toast asks the user to
 * install a PDF reader instead. The holder's pdfFile must be set before the broadcast arrives, or
 * an uninitialized-property exception is thrown.
 */
package com.dorlelia.pos.adapters.viewHolders;

import com.dorlelia.pos.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dorlelia.pos.POSApplication;

import java.io.File;

import unnamed.DocumentViewHolder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;

public final class DocumentViewHolderReceiver extends BroadcastReceiver {
   public final DocumentViewHolder holder;

   @Override
   public final void onReceive(Context context, Intent intent) {
      DocumentViewHolder documentHolder = this.holder;
      View view = documentHolder.progressView;
      // Either view may be absent, so each is toggled only when present.
      if(view != null) {
         view.setVisibility(View.GONE);
      }

      view = documentHolder.contentView;
      if(view != null) {
         view.setVisibility(View.VISIBLE);
      }

      if(DocumentViewHolder.canOpenPdf(context)) {
         Intent intent1 = new Intent("android.intent.action.VIEW");
         Context appContext = POSApplication.getInstance().getApplicationContext();
         // The package name serves as the FileProvider authority, so the manifest's provider must
         // declare exactly that authority.
         String packageName = POSApplication.getInstance().getPackageName();
         File pdfFile = documentHolder.pdfFile;
         if(pdfFile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pdfFile");
            throw null;
         }

         intent1.setDataAndType(FileProvider.getUriForFile(appContext, packageName, pdfFile), "application/pdf");
         // NEW_TASK is needed because the activity starts from the application context; the read
         // grant lets the viewer open the content URI.
         intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
         POSApplication.getInstance().startActivity(intent1);
      } else {
         Toast.makeText(POSApplication.getInstance().getApplicationContext(), StringUtils.getString(R.string.customers_please_install_a_pdf_reader), Toast.LENGTH_LONG).show();
      }

   }

   public DocumentViewHolderReceiver(DocumentViewHolder holder) {
      super();
      this.holder = holder;
   }
}
