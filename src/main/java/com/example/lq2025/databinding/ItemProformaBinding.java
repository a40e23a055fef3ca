/*
 * Wraps one inflated item_proforma row and exposes its LinearLayout root, a Button and eight
 * TextViews as typed fields, so callers skip repeated ID lookups. Both inflate overloads end in
 * bind, which finds every child by ID once and either builds the binding or throws, naming the
 * first view it could not find.
 */
package com.example.lq2025.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lq2025.R;

public final class ItemProformaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cmdCEli;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView txtCCan;

  @NonNull
  public final TextView txtCCod;

  @NonNull
  public final TextView txtCDes;

  @NonNull
  public final TextView txtCImp;

  @NonNull
  public final TextView txtCNum;

  @NonNull
  public final TextView txtCPie;

  @NonNull
  public final TextView txtCPre;

  /**
   * Private, so instances come only from bind, which passes only views it actually found under
   * rootView.
   */
  private ItemProformaBinding(@NonNull LinearLayout rootView, @NonNull Button cmdCEli,
      @NonNull TextView textView1, @NonNull TextView txtCCan, @NonNull TextView txtCCod,
      @NonNull TextView txtCDes, @NonNull TextView txtCImp, @NonNull TextView txtCNum,
      @NonNull TextView txtCPie, @NonNull TextView txtCPre) {
    this.rootView = rootView;
    this.cmdCEli = cmdCEli;
    this.textView1 = textView1;
    this.txtCCan = txtCCan;
    this.txtCCod = txtCCod;
    this.txtCDes = txtCDes;
    this.txtCImp = txtCImp;
    this.txtCNum = txtCNum;
    this.txtCPie = txtCPie;
    this.txtCPre = txtCPre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProformaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProformaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs, while a given parent still supplies layout params. When attachToParent is true,
    // parent must be non-null because the next line dereferences it.
    View root = inflater.inflate(R.layout.item_proforma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProformaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the missing
    // view; e.g. if txt_c_can is absent, id equals R.id.txt_c_can and the six later lookups are
    // skipped.
    missingId: {
      id = R.id.cmd_c_eli;
      Button cmdCEli = ViewBindings.findChildViewById(rootView, id);
      if (cmdCEli == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.txt_c_can;
      TextView txtCCan = ViewBindings.findChildViewById(rootView, id);
      if (txtCCan == null) {
        break missingId;
      }

      id = R.id.txt_c_cod;
      TextView txtCCod = ViewBindings.findChildViewById(rootView, id);
      if (txtCCod == null) {
        break missingId;
      }

      id = R.id.txt_c_des;
      TextView txtCDes = ViewBindings.findChildViewById(rootView, id);
      if (txtCDes == null) {
        break missingId;
      }

      id = R.id.txt_c_imp;
      TextView txtCImp = ViewBindings.findChildViewById(rootView, id);
      if (txtCImp == null) {
        break missingId;
      }

      id = R.id.txt_c_num;
      TextView txtCNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCNum == null) {
        break missingId;
      }

      id = R.id.txt_c_pie;
      TextView txtCPie = ViewBindings.findChildViewById(rootView, id);
      if (txtCPie == null) {
        break missingId;
      }

      id = R.id.txt_c_pre;
      TextView txtCPre = ViewBindings.findChildViewById(rootView, id);
      if (txtCPre == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemProformaBinding((LinearLayout) rootView, cmdCEli, textView1, txtCCan, txtCCod,
          txtCDes, txtCImp, txtCNum, txtCPie, txtCPre);
    }
    // Reached only by a break; getResourceName gives the message a readable name instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
