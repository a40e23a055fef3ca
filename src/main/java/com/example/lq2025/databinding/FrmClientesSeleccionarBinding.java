/*
 * Binds the frm_clientes_seleccionar layout, whose root is a LinearLayout, to fields for one
 * Button, one ListView, three EditTexts, a TableLayout, a TableRow and a TextView. Both inflate
 * overloads end in bind, which checks the eight ids in a fixed order and throws on the first one
 * that is missing. Only a full match reaches the private constructor. Callers then read the views
 * through the public final fields and attach getRoot, the LinearLayout, as content.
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

public final class FrmClientesSeleccionarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button CmdCSBus;

  public final ListView LvCliSel;

  public final TableLayout MiTabla;

  public final EditText TxtCSCli;

  public final EditText TxtCSDni;

  public final EditText TxtCSRuc;

  public final TableRow tableRow1;

  public final TextView textView1;

  /**
   * Stores nine references, the root plus eight children; all fields are final, so they are never
   * reassigned.
   */
  private FrmClientesSeleccionarBinding(LinearLayout rootView, Button CmdCSBus, ListView LvCliSel,
      TableLayout MiTabla, EditText TxtCSCli, EditText TxtCSDni, EditText TxtCSRuc,
      TableRow tableRow1, TextView textView1) {
    this.rootView = rootView;
    this.CmdCSBus = CmdCSBus;
    this.LvCliSel = LvCliSel;
    this.MiTabla = MiTabla;
    this.TxtCSCli = TxtCSCli;
    this.TxtCSDni = TxtCSDni;
    this.TxtCSRuc = TxtCSRuc;
    this.tableRow1 = tableRow1;
    this.textView1 = textView1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FrmClientesSeleccionarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrmClientesSeleccionarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.frm_clientes_seleccionar, parent, false);
    // When attachToParent is true, the root is added as the parent's last child; a null parent in
    // that case fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrmClientesSeleccionarBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      Button CmdCSBus = ViewBindings.findChildViewById(rootView, R.id.CmdCS_Bus);
      if (CmdCSBus == null) {
        id = R.id.CmdCS_Bus;
        break missingId;
      }

      ListView LvCliSel = ViewBindings.findChildViewById(rootView, R.id.LvCli_Sel);
      if (LvCliSel == null) {
        id = R.id.LvCli_Sel;
        break missingId;
      }

      // MiTabla, tableRow1 and textView1 are ids that this layout shares with the menu and product
      // layouts. The lookup is scoped to rootView, so only the copy inside this tree is bound.
      TableLayout MiTabla = ViewBindings.findChildViewById(rootView, R.id.MiTabla);
      if (MiTabla == null) {
        id = R.id.MiTabla;
        break missingId;
      }

      EditText TxtCSCli = ViewBindings.findChildViewById(rootView, R.id.TxtCS_Cli);
      if (TxtCSCli == null) {
        id = R.id.TxtCS_Cli;
        break missingId;
      }

      // Example: if TxtCS_Dni is absent, the lookups for CmdCS_Bus, LvCli_Sel, MiTabla and
      // TxtCS_Cli succeed, the block breaks with id set to R.id.TxtCS_Dni, and TxtCS_Ruc,
      // tableRow1 and textView1 are never looked up.
      EditText TxtCSDni = ViewBindings.findChildViewById(rootView, R.id.TxtCS_Dni);
      if (TxtCSDni == null) {
        id = R.id.TxtCS_Dni;
        break missingId;
      }

      EditText TxtCSRuc = ViewBindings.findChildViewById(rootView, R.id.TxtCS_Ruc);
      if (TxtCSRuc == null) {
        id = R.id.TxtCS_Ruc;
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

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new FrmClientesSeleccionarBinding((LinearLayout) rootView, CmdCSBus, LvCliSel,
          MiTabla, TxtCSCli, TxtCSDni, TxtCSRuc, tableRow1, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
