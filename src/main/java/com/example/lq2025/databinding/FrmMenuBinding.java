/*
 * Binds the frm_menu layout, whose root is a LinearLayout, to ten fields: four Buttons, a
 * ListView, two EditTexts, a TableLayout, a TableRow and a TextView. inflate creates the tree from
 * the layout resource and passes the root to bind. bind looks up each id in turn and either builds
 * the binding or throws with the name of the first absent id. No field is reassigned after
 * construction, so one instance stays tied to one inflated tree.
 */
package com.example.lq2025.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lq2025.R;

public final class FrmMenuBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button CmdMEBus;

  public final Button CmdMnuCon;

  public final Button CmdMnuEla;

  public final Button CmdMnuSal;

  public final ListView LvMESel;

  public final TableLayout MiTabla;

  public final EditText TxtMECod;

  public final EditText TxtMEDes;

  public final TableRow tableRow1;

  public final TextView textView1;

  /**
   * Reached only from bind after all ten lookups have succeeded, so none of the arguments is null.
   */
  private FrmMenuBinding(LinearLayout rootView, Button CmdMEBus, Button CmdMnuCon, Button CmdMnuEla,
      Button CmdMnuSal, ListView LvMESel, TableLayout MiTabla, EditText TxtMECod,
      EditText TxtMEDes, TableRow tableRow1, TextView textView1) {
    this.rootView = rootView;
    this.CmdMEBus = CmdMEBus;
    this.CmdMnuCon = CmdMnuCon;
    this.CmdMnuEla = CmdMnuEla;
    this.CmdMnuSal = CmdMnuSal;
    this.LvMESel = LvMESel;
    this.MiTabla = MiTabla;
    this.TxtMECod = TxtMECod;
    this.TxtMEDes = TxtMEDes;
    this.tableRow1 = tableRow1;
    this.textView1 = textView1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FrmMenuBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached, with no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  public static FrmMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching the root; attachment, if asked for, is done by
    // addView, so the same root is passed to bind either way.
    View root = inflater.inflate(R.layout.frm_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrmMenuBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      Button CmdMEBus = ViewBindings.findChildViewById(rootView, R.id.CmdME_Bus);
      if (CmdMEBus == null) {
        id = R.id.CmdME_Bus;
        break missingId;
      }

      // Each Button id keeps an underscore that its field drops: CmdMnu_Con, CmdMnu_Ela and
      // CmdMnu_Sal bind to CmdMnuCon, CmdMnuEla and CmdMnuSal.
      Button CmdMnuCon = ViewBindings.findChildViewById(rootView, R.id.CmdMnu_Con);
      if (CmdMnuCon == null) {
        id = R.id.CmdMnu_Con;
        break missingId;
      }

      Button CmdMnuEla = ViewBindings.findChildViewById(rootView, R.id.CmdMnu_Ela);
      if (CmdMnuEla == null) {
        id = R.id.CmdMnu_Ela;
        break missingId;
      }

      Button CmdMnuSal = ViewBindings.findChildViewById(rootView, R.id.CmdMnu_Sal);
      if (CmdMnuSal == null) {
        id = R.id.CmdMnu_Sal;
        break missingId;
      }

      ListView LvMESel = ViewBindings.findChildViewById(rootView, R.id.LvME_Sel);
      if (LvMESel == null) {
        id = R.id.LvME_Sel;
        break missingId;
      }

      TableLayout MiTabla = ViewBindings.findChildViewById(rootView, R.id.MiTabla);
      if (MiTabla == null) {
        id = R.id.MiTabla;
        break missingId;
      }

      EditText TxtMECod = ViewBindings.findChildViewById(rootView, R.id.TxtME_Cod);
      if (TxtMECod == null) {
        id = R.id.TxtME_Cod;
        break missingId;
      }

      EditText TxtMEDes = ViewBindings.findChildViewById(rootView, R.id.TxtME_Des);
      if (TxtMEDes == null) {
        id = R.id.TxtME_Des;
        break missingId;
      }

      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, R.id.tableRow1);
      if (tableRow1 == null) {
        id = R.id.tableRow1;
        break missingId;
      }

      TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.textView1);
      if (textView1 == null) {
        id = R.id.textView1;
        break missingId;
      }

      // The LinearLayout cast matches the return type of getRoot; a layout with another root class
      // would throw ClassCastException here.
      return new FrmMenuBinding((LinearLayout) rootView, CmdMEBus, CmdMnuCon, CmdMnuEla, CmdMnuSal,
          LvMESel, MiTabla, TxtMECod, TxtMEDes, tableRow1, textView1);
    }
    // Only the first missing id is reported. If both TxtME_Cod and TxtME_Des were absent, the
    // message would end in id/TxtME_Cod, because the lookups run in this order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
